/*
 * Plants a poplar sapling with its block item, applies bone meal until the sapling is gone or a
 * use limit is reached, then inspects what grew. plant writes the floor, uses the item on its top
 * face and asserts the sapling is there. boneMeal applies the shared stack and stops early once
 * the sapling has left its cell. The three tests cover a normal tree, a log that blocks growth,
 * and a floor on which the grown tree cannot stand, so the sapling is put back.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModItems;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1752;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Planting poplar saplings with their item and growing them with bone meal on the Overworld (x 1000-1499). */
class SaplingGrowthTest {
    private static final class_3218 WORLD = Main.SERVER.method_30002();
    /**
     * One stack of 64 built once and shared by every bone meal call in the class; its item is
     * constructed directly rather than looked up in the registry.
     */
    private static final class_1799 BONE_MEAL = new class_1799(new class_1752(new class_1792.class_1793()), 64);

    /** Uses the sapling item on the top of a floor block at (x, 63, 0); the sapling goes at (x, 64, 0). */
    private static class_2338 plant(int x, class_2248 floor) {
        class_2338 ground = new class_2338(x, 63, 0);
        WORLD.method_8652(ground, floor.method_9564(), 3);
        class_1747 item = (class_1747) ModItems.BLOCK_ITEMS.get(ModBlocks.POPLAR_SAPLING);
        // The hit is at the top centre of the floor block with face field_11036, so the sapling
        // goes into the cell above.
        class_3965 hit = new class_3965(new class_243(x + 0.5, 64, 0.5), class_2350.field_11036, ground, false);
        item.method_7712(new class_1750(new class_1657(WORLD), class_1268.field_5808, new class_1799(item), hit));
        class_2338 pos = ground.method_10084();
        // Fails here, before any bone meal, if the floor refused the sapling.
        assertEquals(ModBlocks.POPLAR_SAPLING, WORLD.method_8320(pos).method_26204());
        return pos;
    }

    private static void boneMeal(class_2338 pos, int times) {
        // The loop ends after times uses or as soon as the cell no longer holds a sapling, so
        // every use that does run must be accepted, or the assert fails.
        for (int i = 0; i < times && WORLD.method_8320(pos).method_27852(ModBlocks.POPLAR_SAPLING); i++) {
            assertTrue(class_1752.method_7720(BONE_MEAL, WORLD, pos));
        }
    }

    @Test
    void boneMealGrowsAPlantedSaplingIntoAPoplarTree() {
        class_2338 pos = plant(1000, class_2246.field_10219);
        // Up to 30 uses are allowed; the checks below need the tree to have grown within them.
        boneMeal(pos, 30);
        // The bottom two cells, the sapling's spot and the one above it, must be logs with
        // field_12496 set to field_11052.
        for (int y = 0; y < 2; y++) {
            assertEquals(ModBlocks.POPLAR_LOG.method_9564().method_11657(class_2741.field_12496, class_2350.class_2351.field_11052),
                    WORLD.method_8320(pos.method_10069(0, y, 0)));
        }
        Set<class_2248> leaves = new HashSet<>();
        int top = 0;
        // Scans a 13 by 16 by 13 box from the sapling cell upward; top ends as one more than the
        // highest non-empty y offset, so a tree whose highest block is at offset 8 gives 9.
        for (int x = -6; x <= 6; x++) {
            for (int y = 0; y <= 15; y++) {
                for (int z = -6; z <= 6; z++) {
                    class_2248 block = WORLD.method_8320(pos.method_10069(x, y, z)).method_26204();
                    if (block != class_2246.field_10124) top = Math.max(top, y + 1);
                    // Anything that is neither field_10124 nor a poplar log is counted as a leaf
                    // kind, so a stray block inside the box would also show up here.
                    if (block != class_2246.field_10124 && block != ModBlocks.POPLAR_LOG) leaves.add(block);
                }
            }
        }
        // Only heights 9 and 13 pass; any other height fails with the measured value in the
        // message.
        assertTrue(top == 9 || top == 13, "height " + top);
        assertEquals(1, leaves.size(), leaves.toString());
        assertTrue(List.of(ModBlocks.POPLAR_LEAVES_RED, ModBlocks.POPLAR_LEAVES_ORANGE, ModBlocks.POPLAR_LEAVES_YELLOW).containsAll(leaves));
    }

    @Test
    void aPoplarLogAtASampledOffsetKeepsTheSapling() {
        class_2338 pos = plant(1100, class_2246.field_10219);
        // A log one cell diagonally away; since the sapling never leaves, all 30 uses run, and
        // each must still be accepted even though no tree grows.
        WORLD.method_8652(pos.method_10069(1, 0, 1), ModBlocks.POPLAR_LOG.method_9564(), 3);
        boneMeal(pos, 30);
        assertEquals(ModBlocks.POPLAR_SAPLING, WORLD.method_8320(pos).method_26204());
    }

    @Test
    void onFarmlandTheTreeCannotStandAndTheSaplingIsPutBack() {
        // field_10362 accepts the sapling, as plant checks.
        class_2338 pos = plant(1200, class_2246.field_10362);
        boneMeal(pos, 30);
        assertEquals(ModBlocks.POPLAR_SAPLING, WORLD.method_8320(pos).method_26204());
        // The cell above is empty after growth was attempted, so no part of a tree is left behind
        // when the sapling is put back.
        assertEquals(class_2246.field_10124, WORLD.method_8320(pos.method_10084()).method_26204());
    }
}
