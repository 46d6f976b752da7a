/*
 * Runs the mod's world-gen features directly on ground built in the Overworld and checks the
 * blocks they leave. A named feature is reached from the biome file's feature list, through its
 * placed feature file, to the configured feature in the server's registry, so a feature missing
 * from that biome list fails before it runs. The NBT feature is built here with its own config,
 * using a template saved from blocks placed well above the test area. find is the shared probe: it
 * lists matching cells of a 17 by 18 by 17 box in a fixed order, so lists of positions or loot
 * tables can be compared exactly.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModFeatures;
import com.evrilio.dappledforest.world.feature.NbtStructureFeatureConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import net.minecraft.class_1767;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** World-gen features run as the game runs them, on ground built on the Overworld (x 3000-3999). */
class WorldGenFeaturesTest {
    private static final class_3218 WORLD = Main.SERVER.method_30002();
    private static final class_2248 GRASS = class_2246.field_10219;
    private static final class_2248 LOG = ModBlocks.POPLAR_LOG;
    private static final class_2248 WATER = class_2246.field_10382;
    /**
     * The NBT test expects the template's empty chest to come out holding this table, next to the
     * chest saved with the dungeon table.
     */
    private static final class_2960 CAMP_LOOT = new class_2960("dappledforest", "chests/abandoned_camp");

    private static boolean run(class_2975<?, ?> feature, int x, long seed) {
        // Each run is at (x, 64, 0) with a random built from seed, so a test's fixed seed always
        // picks the same outcome.
        return feature.method_12862(WORLD, WORLD.method_14178().method_12129(), new class_5819(seed), new class_2338(x, 64, 0));
    }

    /** Runs the configured feature of the placed feature that the biome's vegetal step lists. */
    private static boolean run(String name, int x, long seed) {
        // Index 9 of the biome's features array is the step that is searched; its text must
        // contain the quoted id, for example "dappledforest:poplar_tree".
        assertTrue(json("worldgen/biome/dappled_forest.json").getAsJsonArray("features").get(9).toString().contains("\"dappledforest:" + name + "\""));
        // The placed feature file's feature field holds the configured feature id, which is then
        // looked up in the world's registry.
        var id = new class_2960(json("worldgen/placed_feature/" + name + ".json").get("feature").getAsString());
        return run(WORLD.method_30349().method_30530(class_7924.field_41239).method_10223(id), x, seed);
    }

    private static boolean nbt(String path, int x, long seed, boolean random) {
        // Offset (1, 0, 1) is the trunk's cell in the saved template, so the trunk lands on the
        // origin; random sets both boolean flags together.
        var config = new NbtStructureFeatureConfig(new class_2960("dappledforest", path), new class_2338(1, 0, 1), random, random);
        return run(new class_2975<>(ModFeatures.NBT_STRUCTURE, config), x, seed);
    }

    private static JsonObject json(String path) {
        var file = WorldGenFeaturesTest.class.getClassLoader().getResourceAsStream("data/dappledforest/" + path);
        // A missing file gives a null stream and fails when the reader is built.
        return JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject();
    }

    /** A square at y 63 around (x, 0). */
    private static void ground(int x, int radius, class_2248 block) {
        // Covers (2r + 1) squared cells: radius 0 is a single block, 3 a 7 by 7 square, and 8 a 17
        // by 17 square, the whole width of find's box.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) set(x + dx, 63, dz, block.method_9564());
        }
    }

    private static void set(int x, int y, int z, class_2680 state) {
        WORLD.method_8652(new class_2338(x, y, z), state, 3);
    }

    private static class_2680 at(int x, int y) {
        return WORLD.method_8320(new class_2338(x, y, 0));
    }

    private static Predicate<class_2680> is(class_2248 block) {
        return s -> s.method_27852(block);
    }

    /** Matching positions within 8 blocks of (x, 0), y 63-80, by x, then y, then z. */
    private static List<class_2338> find(int x, Predicate<class_2680> match) {
        // i runs over 17·18·17 = 5202 cells; i / 306 gives x from x-8 to x+8, i / 17 % 18 gives y
        // from 63 to 80, and i % 17 gives z from -8 to 8; for example i = 325 gives (x-7, 64, -6).
        return IntStream.range(0, 17 * 18 * 17).mapToObj(i -> new class_2338(x - 8 + i / 306, 63 + i / 17 % 18, i % 17 - 8))
                .filter(pos -> match.test(WORLD.method_8320(pos))).toList();
    }

    private static List<class_2960> chestLoot(int x) {
        // Returns the loot table field of each chest's block entity, in find's order.
        return find(x, is(class_2246.field_10034)).stream().map(pos -> ((class_2595) WORLD.method_8321(pos)).lootTable).toList();
    }

    /** A small poplar: trunk at (1, 0-2, 1), six persistent leaves, an empty and a filled chest. */
    private static class_2960 saveTemplate() {
        set(3602, 100, 0, class_2246.field_10034.method_9564());
        set(3600, 100, 2, class_2246.field_10034.method_9564());
        // Returned so that tests can check this table survives placement of the template.
        class_2960 dungeon = new class_2960("minecraft", "chests/simple_dungeon");
        ((class_2595) WORLD.method_8321(new class_2338(3600, 100, 2))).method_11285(dungeon, 1);
        // Trunk at template cells (1, 0-2, 1), counted from (3600, 100, 0).
        for (int y = 100; y <= 102; y++) set(3601, y, 1, LOG.method_9564());
        // Four leaves at y +2 touch the top log and (1, 3, 1) sits on it; (1, 3, 0) touches only
        // leaves, so it is the one later expected at distance 2.
        for (int[] l : new int[][] {{0, 2, 1}, {2, 2, 1}, {1, 2, 0}, {1, 2, 2}, {1, 3, 1}, {1, 3, 0}}) {
            set(3600 + l[0], 100 + l[1], l[2], ModBlocks.POPLAR_LEAVES_RED.method_9564().method_11657(class_2741.field_12514, true));
        }
        // The region of size (3, 4, 3) from (3600, 100, 0), chests included, is taken into the
        // template under dappledforest:test_poplar_tree, the id the nbt calls load.
        Main.SERVER.method_27727().method_15091(new class_2960("dappledforest", "test_poplar_tree"))
                .method_15174(WORLD, new class_2338(3600, 100, 0), new class_2382(3, 4, 3), false, null);
        return dungeon;
    }

    @Test
    void poplarTreeStandsOnTheOriginWithOneLeafColour() {
        ground(3000, 0, GRASS);
        assertTrue(run("poplar_tree", 3000, 7));
        assertTrue(at(3000, 64).method_27852(LOG));
        // Every cell that is neither empty by method_26215 nor GRASS counts as tree.
        var tree = find(3000, s -> !s.method_26215() && !s.method_27852(GRASS));
        // Height is measured from the ground at y 63: a highest block at y 72 gives 9.
        int height = tree.stream().mapToInt(class_2338::method_10264).max().getAsInt() - 63;
        assertTrue(height == 9 || height == 13);
        assertEquals(2, tree.stream().map(p -> WORLD.method_8320(p).method_26204()).distinct().count()); // the log and one leaf colour
    }

    @Test
    void coarseDirtPatchTurnsSomeGrassWithinFiveBlocks() {
        // Grass reaches 6 blocks out, one more than the allowed distance, so a patch that spread
        // too far would be caught.
        ground(3100, 6, GRASS);
        assertTrue(run("coarse_dirt_patch", 3100, 3));
        var coarse = find(3100, is(class_2246.field_10253));
        assertFalse(coarse.isEmpty());
        // Every coarse cell must be on the ground layer and satisfy dx² + dz² ≤ 25: (3, 4) passes,
        // (4, 4) does not.
        assertTrue(coarse.stream().allMatch(p -> p.method_10264() == 63
                && Math.pow(p.method_10263() - 3100, 2) + Math.pow(p.method_10260(), 2) <= 25));
    }

    @Test
    void redShrubPatchPlantsOneToEightShrubsOnGrassWithinSevenBlocks() {
        // Radius 8 fills the whole width of find's box with grass.
        ground(3200, 8, GRASS);
        assertTrue(run("red_shrub_patch", 3200, 5));
        var shrubs = find(3200, is(ModBlocks.RED_SHRUB));
        assertTrue(shrubs.size() >= 1 && shrubs.size() <= 8);
        // The limit is 7 on each axis, a square rather than a circle, and each shrub must stand on
        // GRASS.
        assertTrue(shrubs.stream().allMatch(p -> Math.abs(p.method_10263() - 3200) <= 7 && Math.abs(p.method_10260()) <= 7
                && WORLD.method_8320(p.method_10074()).method_27852(GRASS)));
    }

    @Test
    void abandonedCampHasFencesRoofLootChestAndCampfire() {
        ground(3300, 3, GRASS);
        assertTrue(run("abandoned_camp", 3300, 9));
        // Exactly eight fences anywhere in the box.
        assertEquals(8, find(3300, is(ModBlocks.POPLAR_FENCE)).size());
        // Six stairs of the field_7952 wool, all at y 66, three above the ground.
        assertEquals(List.of(66, 66, 66, 66, 66, 66), find(3300, is(ModBlocks.WOOL_STAIRS.get(class_1767.field_7952))).stream().map(class_2338::method_10264).toList());
        // At (3300, 67, 0) there must be a slab of the same wool with field_12485 set to
        // field_12679.
        assertEquals(ModBlocks.WOOL_SLABS.get(class_1767.field_7952).method_9564().method_11657(class_2741.field_12485, class_2771.field_12679),
                at(3300, 67));
        // The chest sits on the origin; the next line checks that the loot file it names exists
        // and has type minecraft:chest.
        assertEquals(CAMP_LOOT, ((class_2595) WORLD.method_8321(new class_2338(3300, 64, 0))).lootTable);
        assertEquals("minecraft:chest", json("loot_tables/chests/abandoned_camp.json").get("type").getAsString());
        // field_17350 sits two cells along +x from the chest.
        assertTrue(at(3302, 64).method_27852(class_2246.field_17350));
    }

    @Test
    void nbtStructurePutsTheOffsetOnTheOriginAndSettlesLeavesAndChests() {
        var dungeon = saveTemplate();
        ground(3700, 3, GRASS);
        // Seed 1 with random off places the template unrotated and unmirrored.
        assertTrue(nbt("test_poplar_tree", 3700, 1, false));
        assertTrue(at(3700, 64).method_27852(LOG));
        // Five leaves touch the trunk, one is two away.
        var leaves = find(3700, is(ModBlocks.POPLAR_LEAVES_RED)).stream().map(WORLD::method_8320).toList();
        assertEquals(List.of(1, 1, 1, 1, 1, 2), leaves.stream().map(l -> l.method_11654(class_2741.field_12541)).sorted().toList());
        // The leaves were saved with field_12514 true; after placement none has it set, and their
        // distances are recomputed from the placed trunk.
        assertTrue(leaves.stream().noneMatch(l -> l.method_11654(class_2741.field_12514)));
        // Sorted by x: the dungeon chest from template x 0 comes first at x 3699, then the
        // formerly empty chest from template x 2 at x 3701, now holding CAMP_LOOT.
        assertEquals(List.of(dungeon, CAMP_LOOT), chestLoot(3700));

        // Seeds giving rotation 3, then 0, 2 and 1 mirrored.
        for (int i : new int[] {1, 2, 3, 5}) {
            // Trees at x 3730, 3750, 3770 and 3810 are 20 or more apart, so their 17-wide find
            // boxes never overlap.
            int x = 3710 + 20 * i;
            ground(x, 3, GRASS);
            assertTrue(nbt("test_poplar_tree", x, i * 1000006000009L, true));
            assertTrue(at(x, 64).method_27852(LOG));
            // Rotating and mirroring move cells, so only the leaf count and the set of loot tables
            // are checked, not their order.
            assertEquals(6, find(x, is(ModBlocks.POPLAR_LEAVES_RED)).size());
            assertTrue(chestLoot(x).containsAll(List.of(dungeon, CAMP_LOOT)));
        }
    }

    @Test
    void featuresFailOverWaterAndNbtOnAMissingTemplateOrBadGround() {
        ground(3400, 8, WATER);
        // Over water every named feature must return false.
        for (String name : List.of("poplar_tree", "coarse_dirt_patch", "red_shrub_patch", "abandoned_camp")) assertFalse(run(name, 3400, 1), name);
        // Nothing but water and empty cells may be left in the box.
        assertEquals(List.of(), find(3400, s -> !s.method_26215() && !s.method_27852(WATER)));
        // Saved again so that test_poplar_tree exists in whatever order the tests run.
        saveTemplate();
        ground(3850, 0, GRASS);
        var err = System.err;
        var log = new ByteArrayOutputStream();
        // Standard error is captured around the missing-template run and restored on the line
        // after it.
        System.setErr(new PrintStream(log, true));
        boolean placed = nbt("missing_poplar_tree", 3850, 1, false);
        System.setErr(err);
        assertFalse(placed);
        assertTrue(log.toString().contains("Could not find structure template: dappledforest:missing_poplar_tree"));
        // Placement also fails on field_10362 ground under the origin, even though the template
        // exists.
        ground(3870, 0, class_2246.field_10362);
        assertFalse(nbt("test_poplar_tree", 3870, 1, false));
        // Dirt of field_10566 with water in the trunk's cell at y 64 also makes placement fail.
        ground(3890, 0, class_2246.field_10566);
        set(3890, 64, 0, WATER.method_9564());
        assertFalse(nbt("test_poplar_tree", 3890, 1, false));
        // None of the three failed cases may leave a log in its box.
        for (int x : new int[] {3850, 3870, 3890}) assertEquals(List.of(), find(x, is(LOG)));
    }
}
