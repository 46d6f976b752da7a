/*
 * Builds small trees of poplar logs with leaves whose field_12514 is set, triggers the mod's trunk
 * handler in two ways, and checks which leaves get rewritten. tree builds the layout and returns
 * the bottom log, and at reads a cell on the canopy row at y 66. assertRepaired expects the four
 * poplar leaves in line with the trunk to end with field_12541 equal to their distance from it and
 * field_12514 false. The other leaf at x + 5 and the stale leaf at x + 7 must stay as they were.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evrilio.dappledforest.registry.ModBlocks;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** The leaf repair when a player starts breaking a poplar trunk, on the Overworld (x 4000-4999). */
class PoplarLeafHelperTest {
    private static final class_3218 WORLD = Main.SERVER.method_30002();
    /**
     * assertRepaired requires exactly this state to remain at x + 7, beyond the unwritten cell at
     * x + 6.
     */
    private static final class_2680 STALE = ModBlocks.POPLAR_LEAVES_RED.method_9564().method_11657(class_2741.field_12514, true);

    /** A trunk of three logs at (x, 64..66, 0), a line of four stale leaves east of its top, an oak leaf after them. */
    private static class_2338 tree(int x) {
        for (int y = 64; y <= 66; y++) WORLD.method_8652(new class_2338(x, y, 0), ModBlocks.POPLAR_LOG.method_9564(), 3);
        for (int i = 1; i <= 4; i++) WORLD.method_8652(new class_2338(x + i, 66, 0), STALE, 3);
        // The different leaf block at x + 5 ends the run of poplar leaves; x + 6 is not written,
        // so x + 7 has no chain of leaves back to the trunk.
        WORLD.method_8652(new class_2338(x + 5, 66, 0), class_2246.field_10503.method_9564().method_11657(class_2741.field_12514, true), 3);
        WORLD.method_8652(new class_2338(x + 7, 66, 0), STALE, 3);
        // The log returned is at y 64, two below the canopy, yet attacking it must repair the
        // leaves beside the log at y 66, so the repair covers the trunk and not just the block
        // that was hit.
        return new class_2338(x, 64, 0);
    }

    private static class_2680 at(int x) {
        return WORLD.method_8320(new class_2338(x, 66, 0));
    }

    private static class_1269 attack(class_2338 pos) {
        // Fires the attack event with a new player on the top face and returns whatever the
        // registered listeners decide.
        return AttackBlockCallback.EVENT.invoker().interact(new class_1657(WORLD), WORLD, class_1268.field_5808, pos, class_2350.field_11036);
    }

    private static void assertRepaired(int x) {
        for (int i = 1; i <= 4; i++) {
            // The leaf i cells east of the trunk top must have distance i, for i from 1 to 4.
            assertEquals(i, at(x + i).method_11654(class_2741.field_12541));
            assertEquals(false, at(x + i).method_11654(class_2741.field_12514));
        }
        assertEquals(true, at(x + 5).method_11654(class_2741.field_12514));
        assertEquals(STALE, at(x + 7));
    }

    @Test
    void attackingATrunkRepairsItsLeaves() {
        // The event returns field_5811 even though leaves were changed.
        assertEquals(class_1269.field_5811, attack(tree(4000)));
        assertRepaired(4000);
    }

    @Test
    void breakingDeltaOfATrunkRepairsItsLeaves() {
        class_2338 log = tree(4100);
        // The second trigger: asking the log state for its breaking delta runs the same repair
        // without any attack event.
        WORLD.method_8320(log).method_26165(new class_1657(WORLD), WORLD, log);
        assertRepaired(4100);
    }

    @Test
    void repeatedAttackWaitsForTheCooldownAndOtherBlocksAreSkipped() {
        class_2338 log = tree(4200);
        attack(log);
        // The first leaf is made stale again after the first repair, to see when a later attack
        // rewrites it.
        WORLD.method_8652(new class_2338(4201, 66, 0), STALE, 3);
        // After 20 ticks the next attack still leaves the leaf stale, but one more tick lets the
        // third attack repair it, so the wait after an attack is more than 20 ticks and at most
        // 21.
        for (int tick = 0; tick < 20; tick++) Main.SERVER.tick();
        attack(log);
        assertEquals(STALE, at(4201));
        Main.SERVER.tick();
        attack(log);
        assertEquals(1, at(4201).method_11654(class_2741.field_12541));
        assertEquals(false, at(4201).method_11654(class_2741.field_12514));

        // The middle log of a fresh tree, at y 65, is replaced with field_10161; attacking that
        // block leaves the leaves stale, so a block that is not a trunk log does not start the
        // repair.
        class_2338 planks = tree(4300).method_10069(0, 1, 0);
        WORLD.method_8652(planks, class_2246.field_10161.method_9564(), 3);
        attack(planks);
        assertEquals(STALE, at(4301));
    }
}
