// Stand-in for Minecraft's SignBlock (class_2508): a plain block.
package net.minecraft;

public class class_2508 extends class_2248 {
    public class_2508(class_4970.class_2251 settings, class_4719 type) {
        // The wood type is dropped; Minecraft's sign keeps it and carries ROTATION.
        super(settings);
    }
}
