// Stand-in for Minecraft's WallSignBlock (class_2551): a plain block.
package net.minecraft;

public class class_2551 extends class_2248 {
    public class_2551(class_4970.class_2251 settings, class_4719 type) {
        // The wood type is dropped and there is no FACING, unlike Minecraft's wall sign.
        super(settings);
    }
}
