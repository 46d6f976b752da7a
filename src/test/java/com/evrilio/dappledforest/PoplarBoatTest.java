/*
 * Has a player use each boat item from a fixed spot and checks the result code, the stack left in
 * hand and the entities that appear in a box around that spot. use positions and equips the player
 * with two of the item, checks the result code and returns the stack. boats lists every entity in
 * the box, so each case needs its own x to be counted on its own. The last test reads the texture
 * and model pair that each registered renderer holds for the field_7727 boat type.
 */
package com.evrilio.dappledforest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evrilio.dappledforest.entity.PoplarBoatEntity;
import com.evrilio.dappledforest.mixin.client.BoatEntityRendererAccessor;
import com.evrilio.dappledforest.registry.ModEntities;
import com.evrilio.dappledforest.registry.ModItems;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Using the poplar boat items on the Overworld (x 2000-2999), and the boat renderers built at the start. */
class PoplarBoatTest {
    private static final class_3218 WORLD = Main.SERVER.method_30002();

    /** A player at (x + 0.5, 64, 10.5) facing north with two of the item in hand uses it. */
    private static class_1799 use(class_1792 item, int x, float pitch, boolean creative, class_1269 expected) {
        class_1657 player = new class_1657(WORLD);
        // The player stands at z 10.5 and every block the tests place is at z 8, so anything
        // placed lies in front of the player at a distance.
        player.method_5814(x + 0.5, 64, 10.5);
        player.method_36456(180);
        // Pitch is the only aim the tests change: 45 with water ahead, -90 for the sky case, and 0
        // toward a block at y 65.
        player.method_36457(pitch);
        // Only the chest boat case turns this on, and it expects both items still in hand
        // afterwards.
        player.method_31549().field_7477 = creative;
        // Starting with two lets the count show whether the use consumed an item (1 left) or did
        // not (2 left).
        player.method_6122(class_1268.field_5808, new class_1799(item, 2));
        class_1271<class_1799> result = item.method_7836(WORLD, player, class_1268.field_5808);
        assertEquals(expected, result.method_5467());
        return result.method_5466();
    }

    private static List<class_1297> boats(int x) {
        // The box spans x-3 to x+4, y 60 to 70 and z 5 to 14, which covers both the player's spot
        // and the water at z 8; the predicate accepts every entity.
        return WORLD.method_8333(null, new class_238(x - 3, 60, 5, x + 4, 70, 14), entity -> true);
    }

    private static void set(int x, int y, class_2248 block) {
        WORLD.method_8652(new class_2338(x, y, 8), block.method_9564(), 3);
    }

    @Test
    void boatAndChestBoatArePlacedOnWaterAheadAndUseAnItem() {
        set(2010, 63, class_2246.field_10382);
        // A use without creative mode consumes one of the two items.
        assertEquals(1, use(ModItems.POPLAR_BOAT, 2010, 45, false, class_1269.field_21466).method_7947());
        // The first entity found must be the mod's boat class; the next line then checks it is the
        // only one.
        class_1690 boat = assertInstanceOf(PoplarBoatEntity.class, boats(2010).get(0));
        assertEquals(1, boats(2010).size());
        assertEquals(180, boat.method_36454());
        // The bottom of the boat's box must sit exactly at y 64, on top of the water placed at y
        // 63.
        assertEquals(64, boat.method_5829().minY(), 1e-9);
        assertEquals(class_1690.class_1692.field_7727, boat.method_47885());
        // method_7557 must return the poplar boat item rather than another boat item.
        assertEquals(ModItems.POPLAR_BOAT, boat.method_7557());
        // Setting the boat's variant by name throws ClassCastException here.
        assertThrows(ClassCastException.class, () -> ((PoplarBoatEntity) boat).method_47826("oak"));

        set(2020, 63, class_2246.field_10382);
        // In creative mode the use succeeds and both items stay in hand.
        assertEquals(2, use(ModItems.POPLAR_CHEST_BOAT, 2020, 45, true, class_1269.field_21466).method_7947());
        assertEquals(ModItems.POPLAR_CHEST_BOAT, ((class_1690) boats(2020).get(0)).method_7557());
    }

    @Test
    void skyAndABoatAtTheEyesPassAndAWallTheBoatCutsIntoFails() {
        // With pitch -90 and nothing built at x 2030, the use returns field_5811, keeps both items
        // and spawns no boat.
        assertEquals(2, use(ModItems.POPLAR_BOAT, 2030, -90, false, class_1269.field_5811).method_7947());
        set(2040, 63, class_2246.field_10382);
        // An existing boat is added at the player's x and z with its bottom at y 65.2; the next
        // use also returns field_5811, and the count for x 2040 stays at that one boat.
        WORLD.method_8649(new PoplarBoatEntity(WORLD, 2040.5, 65.2, 10.5));
        assertEquals(2, use(ModItems.POPLAR_BOAT, 2040, 45, false, class_1269.field_5811).method_7947());
        set(2050, 65, class_2246.field_10161);
        // A block at y 65 ahead of a level view makes the chest boat use return field_5814,
        // keeping both items and spawning nothing.
        assertEquals(2, use(ModItems.POPLAR_CHEST_BOAT, 2050, 0, false, class_1269.field_5814).method_7947());
        assertEquals(List.of(0, 1, 0), List.of(boats(2030).size(), boats(2040).size(), boats(2050).size()));
    }

    @Test
    void eachRendererDrawsOakWithItsPoplarTexture() {
        for (String kind : List.of("boat", "chest_boat")) {
            // kind selects both the entity type and the texture folder, so the boat and the chest
            // boat go through the same checks.
            var type = kind.equals("boat") ? ModEntities.POPLAR_BOAT : ModEntities.POPLAR_CHEST_BOAT;
            // Reading through the accessor only works on a renderer class that implements it; only
            // the field_7727 entry of the map is checked.
            var pair = ((BoatEntityRendererAccessor) Main.RENDERERS.get(type)).dappledforest$getTexturesAndModels()
                    .get(class_1690.class_1692.field_7727);
            String path = "textures/entity/" + kind + "/poplar.png";
            assertEquals(new class_2960("dappledforest", path), pair.getFirst());
            assertNotNull(pair.getSecond());
            // The texture file itself must be on the class path, not just an id that names it.
            assertNotNull(getClass().getClassLoader().getResource("assets/dappledforest/" + path), path);
        }
    }
}
