/*
 * A sapling that stands on one block tag or one named block, always reports itself fertilizable,
 * and grows into one of three configured tree features. A bone-meal attempt passes only one time
 * in three, and only when no poplar log sits in a sparse grid around it. Growth picks a variant at
 * random and looks it up in the world's dynamic registry. It then clears the site and generates
 * the tree, writing the sapling back if generation fails or throws. A missing registry entry
 * leaves the block untouched.
 */
package com.evrilio.dappledforest.block;

import com.evrilio.dappledforest.DappledForestMod;
import com.evrilio.dappledforest.registry.ModBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

/**
 * Poplar sapling. Grows into one of 3 color-variant Poplar trees:
 *   1. Look up the chosen ConfiguredFeature via the dynamic registry.
 *   2. Place air at the sapling site.
 *   3. Call ConfiguredFeature.generate() directly.
 *   4. If generate returns false (no space for tree), revert to sapling.
 */
public class PoplarSaplingBlock extends class_2261 implements class_2256 {
    /**
     * Hitbox spans 3 to 13 on x and z and 0 to 12 on y, so it is 10 by 12 by 10 pixels and centred
     * in the block.
     */
    private static final class_265 SHAPE = method_9541(3, 0, 3, 13, 12, 13);

    /**
     * Keys of the three planted tree features; growth picks one by a random index into this array.
     */
    private static final class_5321<class_2975<?, ?>>[] TREE_VARIANTS = new class_5321[]{
            class_5321.method_29179(class_7924.field_41239, new class_2960(DappledForestMod.MOD_ID, "red_poplar_tree_planted")),
            class_5321.method_29179(class_7924.field_41239, new class_2960(DappledForestMod.MOD_ID, "orange_poplar_tree_planted")),
            class_5321.method_29179(class_7924.field_41239, new class_2960(DappledForestMod.MOD_ID, "yellow_poplar_tree_planted"))
    };

    public PoplarSaplingBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // A floor is accepted if it carries this tag or is the one block named; SimplePlantBlock
        // uses the same rule.
        return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // nextInt(3) returns 0, 1 or 2, so only 0, one try in three, goes on to the neighbour
        // check.
        if (random.method_43048(3) != 0) return false;
        return !hasNearbyTree(world, pos);
    }

    /**
     * Samples with a step of 2: dx and dz take -3, -1, 1, 3 and dy takes -2, 0, 2, 4, giving 64
     * positions, and returns true at the first POPLAR_LOG found. Because of the odd horizontal
     * offsets, the sapling's own column is never sampled and a log at dx = 2 goes unseen.
     */
    private boolean hasNearbyTree(class_1937 world, class_2338 pos) {
        int radius = 3;
        for (int dx = -radius; dx <= radius; dx += 2) {
            for (int dz = -radius; dz <= radius; dz += 2) {
                for (int dy = -2; dy <= 4; dy += 2) {
                    class_2338 check = pos.method_10069(dx, dy, dz);
                    if (world.method_8320(check).method_27852(ModBlocks.POPLAR_LOG)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // nextInt(3) picks index 0, 1 or 2; for example, 1 selects the orange variant.
        class_5321<class_2975<?, ?>> chosenVariant = TREE_VARIANTS[random.method_43048(TREE_VARIANTS.length)];
        var entry = world.method_30349().method_30530(class_7924.field_41239).method_40264(chosenVariant);
        // Returns before the sapling is touched, so a missing key leaves the block as it was.
        if (entry.isEmpty()) {
            DappledForestMod.LOGGER.warn("Sapling grow: could not find configured feature {} - sapling left as-is", chosenVariant);
            return;
        }
        class_2975<?, ?> feature = entry.get().comp_349();

        // Clear the sapling site before generating the tree.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 2);

        boolean placed;
        try {
            // An exception from generation is caught and treated like a false result, so the
            // restore below still runs.
            placed = feature.method_12862(world, world.method_14178().method_12129(), random, pos);
        } catch (Exception e) {
            DappledForestMod.LOGGER.error("Sapling grow: exception while generating tree at {}", pos, e);
            placed = false;
        }
        // Every growth attempt is logged at info level with its position, variant and result.
        DappledForestMod.LOGGER.info("Sapling grow at {}: variant {} generate() returned {}",
                pos, chosenVariant, placed);

        if (!placed) {
            // Restore the sapling when the tree could not be placed
            world.method_8652(pos, state, 2);
        }
    }
}
