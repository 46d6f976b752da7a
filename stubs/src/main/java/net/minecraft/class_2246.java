// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod names, plus water, under vanilla ids.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(settings().method_9634()));
    /**
     * A plain block without collision here; Minecraft's water is a fluid block with a level
     * property.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(settings().method_9634()));
    /**
     * Plain here, so it neither spreads nor takes bone meal; Minecraft's grass block does both.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(settings()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(settings()));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(settings()));
    /**
     * Only the lowered shape is kept; Minecraft's farmland also has a moisture property.
     */
    public static final class_2248 field_10362 = register("farmland", new class_2248(settings()) {
        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return method_9541(0, 0, 0, 16, 15, 16);
        }
    });
    public static final class_2248 field_10431 = register("oak_log", new class_2465(settings()));
    public static final class_2248 field_10519 = register("stripped_oak_log", new class_2465(settings()));
    public static final class_2248 field_10126 = register("oak_wood", new class_2465(settings()));
    public static final class_2248 field_10250 = register("stripped_oak_wood", new class_2465(settings()));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(settings()));
    public static final class_2248 field_10563 = register("oak_stairs", new class_2510(field_10161.method_9564(), settings()));
    public static final class_2248 field_10119 = register("oak_slab", new class_2482(settings()));
    public static final class_2248 field_10620 = register("oak_fence", new class_2354(settings()));
    public static final class_2248 field_10188 = register("oak_fence_gate", new class_2349(settings(), class_4719.field_21676));
    public static final class_2248 field_10149 = register("oak_door", new class_2323(settings().method_22488(), class_8177.field_42823));
    public static final class_2248 field_10137 = register("oak_trapdoor", new class_2533(settings().method_22488(), class_8177.field_42823));
    public static final class_2248 field_10484 = register("oak_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361, settings().method_9634(), class_8177.field_42823));
    public static final class_2248 field_10057 = register("oak_button", new class_2269(settings().method_9634(), class_8177.field_42823, 30, true));
    public static final class_2248 field_10121 = register("oak_sign", new class_2508(settings().method_9634(), class_4719.field_21676));
    public static final class_2248 field_10187 = register("oak_wall_sign",
            new class_2551(settings().method_9634().method_16228(field_10121), class_4719.field_21676));
    public static final class_2248 field_40262 = register("oak_hanging_sign", new class_7713(settings().method_9634(), class_4719.field_21676));
    public static final class_2248 field_40272 = register("oak_wall_hanging_sign",
            new class_7715(settings().method_9634().method_16228(field_40262), class_4719.field_21676));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(settings().method_22488()));
    /**
     * A plain plant here, so bone meal does nothing; Minecraft's sapling is fertilizable and grows
     * into a tree.
     */
    public static final class_2248 field_10394 = register("oak_sapling", new class_2261(settings().method_9634().method_9618()));
    public static final class_2248 field_10034 = register("chest", new class_2281(settings().method_22488()));
    /**
     * Plain here; Minecraft's campfire has lit and facing properties and a block entity.
     */
    public static final class_2248 field_17350 = register("campfire", new class_2248(settings().method_22488()));
    public static final class_2248 field_10446 = wool("white");
    public static final class_2248 field_10095 = wool("orange");
    public static final class_2248 field_10215 = wool("magenta");
    public static final class_2248 field_10294 = wool("light_blue");
    public static final class_2248 field_10490 = wool("yellow");
    public static final class_2248 field_10028 = wool("lime");
    public static final class_2248 field_10459 = wool("pink");
    public static final class_2248 field_10423 = wool("gray");
    public static final class_2248 field_10222 = wool("light_gray");
    public static final class_2248 field_10619 = wool("cyan");
    public static final class_2248 field_10259 = wool("purple");
    public static final class_2248 field_10514 = wool("blue");
    public static final class_2248 field_10113 = wool("brown");
    public static final class_2248 field_10170 = wool("green");
    public static final class_2248 field_10314 = wool("red");
    public static final class_2248 field_10146 = wool("black");

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    private static class_2248 wool(String color) {
        return register(color + "_wool", new class_2248(settings()));
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
