/*
 * Reads the values that the mod's start-up left in shared registries and compares them with fixed
 * numbers and lists. These cover fire burn and spread chances, stripping pairs, compost chances,
 * the creative tab's title key, icon and item order, and render layers. The tests change no
 * registry, so they depend only on start-up having already run.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** After the start, the host registries hold the fire, stripping, compost, tab and render-layer values the mod hands them. */
class ContentRegistrationTest {
    /**
     * The block's text is passed as the failure message, so a failing check names its block; a
     * block with no entry gets a null entry and fails with an exception instead of an assertion.
     */
    private static void assertFlammable(int burn, int spread, class_2248... blocks) {
        for (class_2248 block : blocks) {
            FlammableBlockRegistry.Entry entry = FlammableBlockRegistry.getDefaultInstance().get(block);
            assertEquals(burn, entry.getBurnChance(), block.toString());
            assertEquals(spread, entry.getSpreadChance(), block.toString());
        }
    }

    @Test
    void flammabilityStrippingAndCompostingHoldTheModValues() {
        // Four tiers, checked as burn and spread: logs and wood 5 and 5, plank-based blocks 5 and
        // 20, the three leaf colours 30 and 60, and the sapling and red shrub 60 and 100.
        assertFlammable(5, 5, ModBlocks.POPLAR_LOG, ModBlocks.STRIPPED_POPLAR_LOG, ModBlocks.POPLAR_WOOD, ModBlocks.STRIPPED_POPLAR_WOOD);
        assertFlammable(5, 20, ModBlocks.POPLAR_PLANKS, ModBlocks.POPLAR_STAIRS, ModBlocks.POPLAR_SLAB, ModBlocks.POPLAR_FENCE,
                ModBlocks.POPLAR_FENCE_GATE, ModBlocks.POPLAR_DOOR, ModBlocks.POPLAR_TRAPDOOR);
        assertFlammable(30, 60, ModBlocks.POPLAR_LEAVES_RED, ModBlocks.POPLAR_LEAVES_ORANGE, ModBlocks.POPLAR_LEAVES_YELLOW);
        assertFlammable(60, 100, ModBlocks.POPLAR_SAPLING, ModBlocks.RED_SHRUB);
        // The sign, button and pressure plate must have no flammability entry at all, so
        // registering one for them would fail here.
        for (class_2248 block : List.of(ModBlocks.POPLAR_SIGN, ModBlocks.POPLAR_BUTTON, ModBlocks.POPLAR_PRESSURE_PLATE)) {
            assertNull(FlammableBlockRegistry.getDefaultInstance().get(block));
        }

        // The unstripped log and wood map to their stripped forms, and the stripped forms map to
        // nothing, so a stripped block has no further result.
        assertEquals(ModBlocks.STRIPPED_POPLAR_LOG, StrippableBlockRegistry.get(ModBlocks.POPLAR_LOG));
        assertEquals(ModBlocks.STRIPPED_POPLAR_WOOD, StrippableBlockRegistry.get(ModBlocks.POPLAR_WOOD));
        assertNull(StrippableBlockRegistry.get(ModBlocks.STRIPPED_POPLAR_LOG));
        assertNull(StrippableBlockRegistry.get(ModBlocks.STRIPPED_POPLAR_WOOD));

        for (class_2248 block : List.of(ModBlocks.POPLAR_LEAVES_RED, ModBlocks.POPLAR_LEAVES_ORANGE,
                ModBlocks.POPLAR_LEAVES_YELLOW, ModBlocks.POPLAR_SAPLING)) {
            // Compost chances are stored for the block items, reached through
            // ModItems.BLOCK_ITEMS, not for the blocks themselves.
            assertEquals(0.3F, CompostingChanceRegistry.INSTANCE.get(ModItems.BLOCK_ITEMS.get(block)));
        }
        assertEquals(0.65F, CompostingChanceRegistry.INSTANCE.get(ModItems.BLOCK_ITEMS.get(ModBlocks.RED_SHRUB)));
    }

    @Test
    void creativeTabHasItsTranslatedTitleTheSaplingIconAndEveryItemInOrder() throws Exception {
        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("dappledforest", "dappled_forest"));
        // The tab's title must be built from this translation key; the key is then looked up in
        // the bundled English language file.
        String key = tab.method_7737().key();
        assertEquals("itemGroup.dappledforest.dappled_forest", key);
        // The file is read from the class path; if it is missing, getResourceAsStream returns null
        // and the InputStreamReader constructor throws.
        try (Reader lang = new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("assets/dappledforest/lang/en_us.json"), StandardCharsets.UTF_8)) {
            JsonObject names = JsonParser.parseReader(lang).getAsJsonObject();
            assertEquals("Dappled Forest", names.get(key).getAsString());
        }
        // The icon is compared by item, so its stack size does not matter.
        assertEquals(ModItems.BLOCK_ITEMS.get(ModBlocks.POPLAR_SAPLING), tab.method_7747().method_7909());

        // The tab is called with a new class_1761.class_8128 before its item list is read; the
        // comparison below uses the list as it is after this call.
        tab.method_47306(new class_1761.class_8128());
        List<class_1792> expected = new ArrayList<>();
        // The expected order is every block of ModBlocks.ALL_BLOCKS in list order, each as its
        // block item, followed by the two sign items and the two boats; a block added to
        // ALL_BLOCKS is therefore expected in the tab at the same position.
        for (class_2248 block : ModBlocks.ALL_BLOCKS) {
            expected.add(ModItems.BLOCK_ITEMS.get(block));
        }
        expected.addAll(List.of(ModItems.POPLAR_SIGN_ITEM, ModItems.POPLAR_HANGING_SIGN_ITEM, ModItems.POPLAR_BOAT, ModItems.POPLAR_CHEST_BOAT));
        // The comparison is made on items, so order and duplicates count while stack sizes do not.
        assertEquals(expected, tab.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void saplingShrubAndMushroomUseTheCutoutLayer() {
        // All three plants must report the layer returned by class_1921.method_23581(), while the
        // red leaves must have no entry.
        for (class_2248 block : List.of(ModBlocks.POPLAR_SAPLING, ModBlocks.RED_SHRUB, ModBlocks.SHELF_MUSHROOM)) {
            assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(block));
        }
        assertNull(BlockRenderLayerMap.INSTANCE.get(ModBlocks.POPLAR_LEAVES_RED));
    }
}
