// Stand-in for Minecraft's ChestBlock (class_2281): carries FACING.
package net.minecraft;

public class class_2281 extends class_2248 {
    public static final class_2753 field_10768 = class_2741.field_12481;

    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Minecraft also has TYPE and WATERLOGGED.
        builder.method_11667(field_10768);
    }
}
