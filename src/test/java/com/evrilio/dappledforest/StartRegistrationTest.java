/*
 * Looks up the mod's ids in the game's registries after start-up and checks what each holds, then
 * checks the effect of each of the two mixins: one through a renderer accessor and one through
 * reflection. The block list is the twenty named blocks plus a stairs and a slab for each
 * class_1767 value. Its size must equal ModBlocks.ALL_BLOCKS, so a block that is registered but
 * missing from the list, or listed but not registered, fails the count.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrilio.dappledforest.block.SimplePlantBlock;
import com.evrilio.dappledforest.mixin.client.BoatEntityRendererAccessor;
import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModEntities;
import com.evrilio.dappledforest.registry.ModItems;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1690;
import net.minecraft.class_1767;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** After the start, the registries hold the mod's content and both mixins are applied. */
class StartRegistrationTest {
    private static class_2960 id(String path) {
        return new class_2960("dappledforest", path);
    }

    @Test
    void registriesHoldTheModContentUnderItsIds() {
        List<String> blocks = new ArrayList<>(List.of("poplar_log", "stripped_poplar_log", "poplar_wood",
                "stripped_poplar_wood", "poplar_planks", "poplar_stairs", "poplar_slab", "poplar_fence",
                "poplar_fence_gate", "poplar_door", "poplar_trapdoor", "poplar_pressure_plate", "poplar_button",
                "poplar_leaves_red", "poplar_leaves_orange", "poplar_leaves_yellow", "poplar_sapling", "red_shrub",
                "shelf_mushroom", "straw_bed"));
        for (class_1767 color : class_1767.values()) {
            // Names are built from method_7792 of each value with the _wool_stairs or _wool_slab
            // suffix, so the list grows by two per value.
            blocks.add(color.method_7792() + "_wool_stairs");
            blocks.add(color.method_7792() + "_wool_slab");
        }
        for (String path : blocks) {
            // Each id must give a block, and the item registry under the same id must give that
            // block's item from ModItems.BLOCK_ITEMS.
            class_2248 block = class_7923.field_41175.method_10223(id(path));
            assertNotNull(block, path);
            assertEquals(ModItems.BLOCK_ITEMS.get(block), class_7923.field_41178.method_10223(id(path)), path);
        }
        assertEquals(blocks.size(), ModBlocks.ALL_BLOCKS.size());
        assertInstanceOf(SimplePlantBlock.class, class_7923.field_41175.method_10223(id("red_shrub")));
        // The four sign blocks are only checked for presence; the two sign items below sit under
        // the poplar_sign and poplar_hanging_sign ids.
        for (String sign : List.of("poplar_sign", "poplar_wall_sign", "poplar_hanging_sign", "poplar_wall_hanging_sign")) {
            assertNotNull(class_7923.field_41175.method_10223(id(sign)), sign);
        }
        assertEquals(ModItems.POPLAR_SIGN_ITEM, class_7923.field_41178.method_10223(id("poplar_sign")));
        assertEquals(ModItems.POPLAR_HANGING_SIGN_ITEM, class_7923.field_41178.method_10223(id("poplar_hanging_sign")));
        assertEquals(ModItems.POPLAR_BOAT, class_7923.field_41178.method_10223(id("poplar_boat")));
        assertEquals(ModItems.POPLAR_CHEST_BOAT, class_7923.field_41178.method_10223(id("poplar_chest_boat")));
        // The entity types share their ids with the boat items.
        assertEquals(ModEntities.POPLAR_BOAT, class_7923.field_41177.method_10223(id("poplar_boat")));
        assertEquals(ModEntities.POPLAR_CHEST_BOAT, class_7923.field_41177.method_10223(id("poplar_chest_boat")));
        // Five ids must exist in the field_41144 registry, and the creative tab is checked last.
        for (String feature : List.of("abandoned_camp", "nbt_structure", "coarse_dirt_patch", "red_shrub_patch", "poplar_tree")) {
            assertNotNull(class_7923.field_41144.method_10223(id(feature)), feature);
        }
        assertNotNull(class_7923.field_44687.method_10223(id("dappled_forest")));
    }

    @Test
    void bothMixinsAreApplied() {
        // The cast only succeeds if the accessor mixin was applied to the renderer class; the
        // texture read through it must be the chest boat's poplar texture.
        var accessor = (BoatEntityRendererAccessor) Main.RENDERERS.get(ModEntities.POPLAR_CHEST_BOAT);
        assertEquals(id("textures/entity/chest_boat/poplar.png"),
                accessor.dappledforest$getTexturesAndModels().get(class_1690.class_1692.field_7727).getFirst());
        // The second mixin is detected through a method declared on class_4970 whose name ends
        // with dappledforest$preparePoplarCanopy, so renaming that handler fails this check.
        assertTrue(Arrays.stream(class_4970.class.getDeclaredMethods())
                .anyMatch(method -> method.getName().endsWith("dappledforest$preparePoplarCanopy")));
    }
}
