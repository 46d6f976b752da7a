/*
 * Places three of the mod's block items into fixed cells of the running server world and checks
 * the block states that result, one outline shape, and what is removed when a supporting block is
 * cleared. The helper set writes a block's default state and returns its position. The helper use
 * builds a player, a hit result and a usage context, then calls the item's placement method and
 * returns its result. Each test keeps to its own x band, so tests sharing the one world never
 * write to the same cells, and nothing placed is cleaned up afterwards.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evrilio.dappledforest.block.StrawBedBlock;
import com.evrilio.dappledforest.registry.ModBlocks;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Placing the shelf mushroom, straw bed and red shrub with their registered items on the Overworld (x 1500-1999). */
class BlockPlacementTest {
    /**
     * Read once when the class loads, so Main.SERVER must already be set before any test here
     * runs; every test writes into this same world.
     */
    private static final class_3218 WORLD = Main.SERVER.method_30002();
    private static final class_2680 AIR = class_2246.field_10124.method_9564();

    /** A player facing north uses the block's item on one face of the block at pos. */
    private static class_1269 use(String id, class_2338 pos, class_2350 side) {
        // The id is looked up under the mod namespace and cast to class_1747, so an id with no
        // placeable item behind it fails with an exception before any placement is tried.
        class_1747 item = (class_1747) class_7923.field_41178.method_10223(new class_2960("dappledforest", id));
        class_1657 player = new class_1657(WORLD);
        // The straw bed test depends on this yaw: it expects the bed's field_12481 to be
        // field_11043 and the head one step toward field_11043 from the foot.
        player.method_36456(180);
        // The hit point is always the centre of pos, whatever face is clicked; side and pos
        // together pick the neighbouring cell the tests then read.
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), side, pos, false);
        // A fresh one-item stack is built on every call, so a stack used up by one placement is
        // never carried into the next.
        return item.method_7712(new class_1750(player, class_1268.field_5808, new class_1799(item), hit));
    }

    /**
     * Only default states are written, so properties such as facing keep their defaults; the
     * returned position is what callers offset from.
     */
    private static class_2338 set(int x, int y, int z, class_2248 block) {
        class_2338 pos = new class_2338(x, y, z);
        WORLD.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    @Test
    void shelfMushroomHangsOnTheSideOfALogAndGoesWithIt() {
        class_2338 log = set(1500, 64, 0, ModBlocks.POPLAR_LOG);
        assertEquals(class_1269.field_21466, use("shelf_mushroom", log, class_2350.field_11034));
        class_2680 mushroom = WORLD.method_8320(log.method_10093(class_2350.field_11034));
        // The mushroom's field_12481 must equal the clicked face, so the placed state records
        // which side of the log holds it.
        assertEquals(ModBlocks.SHELF_MUSHROOM.method_9564().method_11657(class_2741.field_12481, class_2350.field_11034), mushroom);
        // The outline must match a fixed box built from these six numbers, so changing the
        // mushroom's shape for this facing means changing them too; the shape method is given null
        // as its last argument and must work with that.
        assertEquals(class_2248.method_9541(0, 7, 3, 7, 10, 13), mushroom.method_26204().method_9530(mushroom, WORLD, log.method_10093(class_2350.field_11034), null));
        // The mushroom must be gone immediately after this write, with no server tick in between.
        WORLD.method_8652(log, AIR, 3);
        assertEquals(AIR, WORLD.method_8320(log.method_10093(class_2350.field_11034)));
    }

    @Test
    void strawBedIsPlacedAsAFootAndAHeadThatBreakTogether() {
        // Three identical beds side by side at x 1600, 1601 and 1602, each given floor at z 0 and
        // z -1 so that both halves have ground; after placing, each bed is broken in a different
        // way.
        for (int x = 1600; x <= 1602; x++) {
            // The second floor block at z -1 lies under the head's cell;
            // nothingIsPlacedWithoutSupportOrRoom shows that placement is refused when that cell
            // has nothing beneath it.
            class_2338 ground = set(x, 63, 0, class_2246.field_10219);
            set(x, 63, -1, class_2246.field_10219);
            assertEquals(class_1269.field_21466, use("straw_bed", ground, class_2350.field_11036));
            // Clicking the top face of the ground at y 63 puts the foot at y 64 directly above it.
            class_2680 foot = WORLD.method_8320(ground.method_10084());
            // The head lies one step toward field_11043 from the foot; the break checks below
            // place it at z -1, for example (1600, 64, -1) for the first bed.
            class_2680 head = WORLD.method_8320(ground.method_10084().method_10093(class_2350.field_11043));
            // The head state must differ from the foot state only in BED, which is HEAD instead of
            // FOOT.
            assertEquals(ModBlocks.STRAW_BED.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043)
                    .method_11657(StrawBedBlock.BED, StrawBedBlock.Part.FOOT), foot);
            assertEquals(foot.method_11657(StrawBedBlock.BED, StrawBedBlock.Part.HEAD), head);
        }
        // Three ways to break: removing the head at x 1600 clears its foot, removing the foot at x
        // 1601 clears its head, and removing the ground under the head at x 1602 clears both
        // halves.
        WORLD.method_8652(new class_2338(1600, 64, -1), AIR, 3);
        assertEquals(AIR, WORLD.method_8320(new class_2338(1600, 64, 0)));
        WORLD.method_8652(new class_2338(1601, 64, 0), AIR, 3);
        assertEquals(AIR, WORLD.method_8320(new class_2338(1601, 64, -1)));
        WORLD.method_8652(new class_2338(1602, 63, -1), AIR, 3); // the ground under the head
        assertEquals(AIR, WORLD.method_8320(new class_2338(1602, 64, -1)));
        assertEquals(AIR, WORLD.method_8320(new class_2338(1602, 64, 0)));
    }

    @Test
    void redShrubStandsOnGrassDirtAndFarmlandAndGoesWithItsFloor() {
        // Of the four floors, the first three must take the shrub and the last, field_10161, must
        // refuse it; field_10161 is also the block that serves as obstacle and wall in
        // nothingIsPlacedWithoutSupportOrRoom.
        class_2248[] floors = {class_2246.field_10219, class_2246.field_10566, class_2246.field_10362, class_2246.field_10161};
        for (int i = 0; i < floors.length; i++) {
            class_2338 floor = set(1700 + i, 63, 0, floors[i]);
            // This compares identity, so stands is false only for i = 3, the floor at x 1703.
            boolean stands = floors[i] != class_2246.field_10161;
            // A refusal must return field_5814 and also leave field_10124 above the floor; the
            // item may not place anything partially.
            assertEquals(stands ? class_1269.field_21466 : class_1269.field_5814, use("red_shrub", floor, class_2350.field_11036));
            assertEquals(stands ? ModBlocks.RED_SHRUB : class_2246.field_10124, WORLD.method_8320(floor.method_10084()).method_26204());
        }
        // Clearing the first floor must clear the shrub above it within the same call.
        WORLD.method_8652(new class_2338(1700, 63, 0), AIR, 3);
        assertEquals(AIR, WORLD.method_8320(new class_2338(1700, 64, 0)));
    }

    @Test
    void nothingIsPlacedWithoutSupportOrRoom() {
        class_2338 log = set(1800, 64, 0, ModBlocks.POPLAR_LOG);
        // The top face of the log is refused, although the field_11034 face of a log was accepted
        // in the first test.
        assertEquals(class_1269.field_5814, use("shelf_mushroom", log, class_2350.field_11036));
        class_2338 leaves = set(1810, 64, 0, ModBlocks.POPLAR_LEAVES_RED);
        // A side face alone is not enough: the same field_11034 face is refused on red poplar
        // leaves.
        assertEquals(class_1269.field_5814, use("shelf_mushroom", leaves, class_2350.field_11034));
        assertEquals(AIR, WORLD.method_8320(log.method_10084()));
        assertEquals(AIR, WORLD.method_8320(leaves.method_10093(class_2350.field_11034)));

        // The head's cell at (1820, 64, -1) is filled with field_10161, so the bed has no room,
        // and the foot cell must stay empty as well.
        class_2338 ground = set(1820, 63, 0, class_2246.field_10219);
        set(1820, 64, -1, class_2246.field_10161);
        assertEquals(class_1269.field_5814, use("straw_bed", ground, class_2350.field_11036));
        assertEquals(AIR, WORLD.method_8320(ground.method_10084()));
        ground = set(1825, 63, 0, class_2246.field_10219); // nothing under the head's cell
        assertEquals(class_1269.field_5814, use("straw_bed", ground, class_2350.field_11036));
        assertEquals(AIR, WORLD.method_8320(ground.method_10084()));
        // Clicking a side face of a block at y 64 must also be refused, leaving the neighbouring
        // cell empty.
        class_2338 wall = set(1830, 64, 0, class_2246.field_10161);
        assertEquals(class_1269.field_5814, use("straw_bed", wall, class_2350.field_11034));
        assertEquals(AIR, WORLD.method_8320(wall.method_10093(class_2350.field_11034)));
    }
}
