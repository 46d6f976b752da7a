// Stand-in for Minecraft's HangingSignItem (class_7707): places the hanging sign.
package net.minecraft;

public class class_7707 extends class_1747 {
    public class_7707(class_2248 hanging, class_2248 wall, class_1792.class_1793 settings) {
        // The wall block is ignored; Minecraft places it against walls.
        super(hanging, settings);
    }
}
