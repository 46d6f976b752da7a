/*
 * Creates every block of the mod and registers it in class_7923.field_41175 under the
 * dappledforest namespace as the static fields initialize. Most blocks copy settings from an
 * existing class_2246 block through method_9630. Blocks that go through register are also
 * collected in ALL_BLOCKS, while the four sign blocks use registerNoItem and stay out of it. A
 * static block then adds a stairs block and a slab block for each class_1767 value, stored in
 * WOOL_STAIRS and WOOL_SLABS. The empty register() only forces the class to load so these
 * initializers run.
 */
package com.evrilio.dappledforest.registry;

import com.evrilio.dappledforest.block.PoplarSaplingBlock;
import com.evrilio.dappledforest.block.ShelfMushroomBlock;
import com.evrilio.dappledforest.block.SimplePlantBlock;
import com.evrilio.dappledforest.block.StrawBedBlock;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1767;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2508;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2551;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

public class ModBlocks {
    /**
     * This must stay above every block field. Static initializers run top to bottom and register()
     * adds to this list, so declaring it later would leave it null when the first block is
     * registered.
     */
    public static final List<class_2248> ALL_BLOCKS = new ArrayList<>();

    // Logs
    public static final class_2248 POPLAR_LOG = register("poplar_log", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10431)));
    public static final class_2248 STRIPPED_POPLAR_LOG = register("stripped_poplar_log", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10519)));
    public static final class_2248 POPLAR_WOOD = register("poplar_wood", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10126)));
    public static final class_2248 STRIPPED_POPLAR_WOOD = register("stripped_poplar_wood", new class_2465(class_4970.class_2251.method_9630(class_2246.field_10250)));

    // Planks and variants
    public static final class_2248 POPLAR_PLANKS = register("poplar_planks", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10161)));
    /**
     * The stairs are built from POPLAR_PLANKS.method_9564(), which only works because
     * POPLAR_PLANKS is declared, and so initialized, above this line.
     */
    public static final class_2248 POPLAR_STAIRS = register("poplar_stairs", new class_2510(POPLAR_PLANKS.method_9564(), class_4970.class_2251.method_9630(class_2246.field_10563)));
    public static final class_2248 POPLAR_SLAB = register("poplar_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10119)));
    public static final class_2248 POPLAR_FENCE = register("poplar_fence", new class_2354(class_4970.class_2251.method_9630(class_2246.field_10620)));
    public static final class_2248 POPLAR_FENCE_GATE = register("poplar_fence_gate", new class_2349(class_4970.class_2251.method_9630(class_2246.field_10188), class_4719.field_21676));
    public static final class_2248 POPLAR_DOOR = register("poplar_door",
            new class_2323(class_4970.class_2251.method_9630(class_2246.field_10149), class_8177.field_42823));
    public static final class_2248 POPLAR_TRAPDOOR = register("poplar_trapdoor",
            new class_2533(class_4970.class_2251.method_9630(class_2246.field_10137), class_8177.field_42823));
    public static final class_2248 POPLAR_PRESSURE_PLATE = register("poplar_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.method_9630(class_2246.field_10484), class_8177.field_42823));
    public static final class_2248 POPLAR_BUTTON = register("poplar_button",
            new class_2269(class_4970.class_2251.method_9630(class_2246.field_10057), class_8177.field_42823, 30, true));
    /**
     * Registered without being added to ALL_BLOCKS, as are the other three sign blocks below.
     */
    public static final class_2248 POPLAR_SIGN = registerNoItem("poplar_sign",
            new class_2508(class_4970.class_2251.method_9630(class_2246.field_10121), ModWoodTypes.POPLAR));
    /**
     * POPLAR_SIGN is passed into method_16228, so it must already be initialized; the same
     * ordering holds for POPLAR_HANGING_SIGN further down.
     */
    public static final class_2248 POPLAR_WALL_SIGN = registerNoItem("poplar_wall_sign",
            new class_2551(class_4970.class_2251.method_9630(class_2246.field_10187).method_16228(POPLAR_SIGN), ModWoodTypes.POPLAR));
    public static final class_2248 POPLAR_HANGING_SIGN = registerNoItem("poplar_hanging_sign",
            new class_7713(class_4970.class_2251.method_9630(class_2246.field_40262), ModWoodTypes.POPLAR));
    public static final class_2248 POPLAR_WALL_HANGING_SIGN = registerNoItem("poplar_wall_hanging_sign",
            new class_7715(class_4970.class_2251.method_9630(class_2246.field_40272).method_16228(POPLAR_HANGING_SIGN), ModWoodTypes.POPLAR));

    // Leaves
    public static final class_2248 POPLAR_LEAVES_RED = register("poplar_leaves_red", leaves());
    /**
     * Each color calls leaves() separately, giving three separate block instances whose settings
     * are all copied from field_10503.
     */
    public static final class_2248 POPLAR_LEAVES_ORANGE = register("poplar_leaves_orange", leaves());
    public static final class_2248 POPLAR_LEAVES_YELLOW = register("poplar_leaves_yellow", leaves());
    public static final class_2248 POPLAR_SAPLING = register("poplar_sapling", new PoplarSaplingBlock(class_4970.class_2251.method_9630(class_2246.field_10394)));

    public static final class_2248 RED_SHRUB = register("red_shrub", new SimplePlantBlock(class_4970.class_2251.method_9630(class_2246.field_10394)));
    /**
     * Unlike its neighbours, this block's settings are built from method_9637 and chained calls
     * rather than copied from an existing block.
     */
    public static final class_2248 SHELF_MUSHROOM = register("shelf_mushroom", new ShelfMushroomBlock(class_4970.class_2251.method_9637().method_9634().method_9618().method_9626(class_2498.field_22154).method_22488()));

    public static final class_2248 STRAW_BED = register("straw_bed", new StrawBedBlock(class_4970.class_2251.method_9630(class_2246.field_10446).method_22488()));

    // Wool stairs and slabs — all colors
    public static final Map<class_1767, class_2248> WOOL_STAIRS = new EnumMap<>(class_1767.class);
    public static final Map<class_1767, class_2248> WOOL_SLABS = new EnumMap<>(class_1767.class);

    static {
        // Ids come from method_7792() plus a suffix, so a color whose name is n yields
        // dappledforest:n_wool_stairs and dappledforest:n_wool_slab. The stairs use the wool's
        // default state and both blocks copy the wool's settings.
        for (class_1767 color : class_1767.values()) {
            class_2248 wool = woolBlockFor(color);
            class_2248 stairs = register(color.method_7792() + "_wool_stairs",
                    new class_2510(wool.method_9564(), class_4970.class_2251.method_9630(wool)));
            class_2248 slab = register(color.method_7792() + "_wool_slab",
                    new class_2482(class_4970.class_2251.method_9630(wool)));
            WOOL_STAIRS.put(color, stairs);
            WOOL_SLABS.put(color, slab);
        }
    }

    private static class_2248 woolBlockFor(class_1767 color) {
        // With no default branch, the compiler requires this switch expression to list every
        // class_1767 constant, so the 16 cases here cover the whole enum.
        return switch (color) {
            case field_7952 -> class_2246.field_10446;
            case field_7946 -> class_2246.field_10095;
            case field_7958 -> class_2246.field_10215;
            case field_7951 -> class_2246.field_10294;
            case field_7947 -> class_2246.field_10490;
            case field_7961 -> class_2246.field_10028;
            case field_7954 -> class_2246.field_10459;
            case field_7944 -> class_2246.field_10423;
            case field_7967 -> class_2246.field_10222;
            case field_7955 -> class_2246.field_10619;
            case field_7945 -> class_2246.field_10259;
            case field_7966 -> class_2246.field_10514;
            case field_7957 -> class_2246.field_10113;
            case field_7942 -> class_2246.field_10170;
            case field_7964 -> class_2246.field_10314;
            case field_7963 -> class_2246.field_10146;
        };
    }

    private static class_2248 leaves() {
        return new class_2397(class_4970.class_2251.method_9630(class_2246.field_10503));
    }

    /**
     * Not called anywhere.
     */
    private static SimplePlantBlock sapling() {
        return new SimplePlantBlock(class_4970.class_2251.method_9630(class_2246.field_10394));
    }

    /**
     * The path becomes dappledforest:<path>, and the block object returned by the registry is what
     * gets stored in ALL_BLOCKS and returned to the field.
     */
    private static class_2248 register(String path, class_2248 block) {
        class_2248 registered = class_2378.method_10230(class_7923.field_41175, new class_2960("dappledforest", path), block);
        ALL_BLOCKS.add(registered);
        return registered;
    }

    private static class_2248 registerNoItem(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("dappledforest", path), block);
    }

    /**
     * Does no work itself; calling it loads the class, which runs every static registration above.
     */
    public static void register() {
    }
}
