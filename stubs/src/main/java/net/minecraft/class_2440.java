// Stand-in for Minecraft's PressurePlateBlock (class_2440): a plain block.
package net.minecraft;

public class class_2440 extends class_2248 {
    public class_2440(class_2441 rule, class_4970.class_2251 settings, class_8177 type) {
        // The rule and type arguments are dropped; Minecraft's pressure plate keeps them and
        // carries POWERED.
        super(settings);
    }

    public enum class_2441 {
        field_11361
    }
}
