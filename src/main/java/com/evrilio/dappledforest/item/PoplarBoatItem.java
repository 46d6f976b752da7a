/*
 * Item that places a poplar boat, or a poplar chest boat when chest is true, at the block the
 * player is looking at. method_7836 ray-casts with field_1347 and stops on a field_1333 result. It
 * also stops if the user's eye lies inside the enlarged box of any nearby entity that passes
 * RIDERS. On a field_1332 block hit it builds the entity through createEntity, turns it to the
 * user's yaw and checks its box with method_8587. It spawns the entity and uses up the item only
 * when world.field_9236 is false.
 */
package com.evrilio.dappledforest.item;

import com.evrilio.dappledforest.entity.PoplarBoatEntity;
import com.evrilio.dappledforest.entity.PoplarChestBoatEntity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

public class PoplarBoatItem extends class_1792 {
    /**
     * Uses and() to combine the two tests, so an entity has to satisfy both class_1301.field_6155
     * and method_5863 before it can block placement.
     */
    private static final Predicate<class_1297> RIDERS =
            class_1301.field_6155.and(class_1297::method_5863);
    /**
     * Fixed at construction; createEntity reads it to pick which entity class to create.
     */
    private final boolean chest;

    public PoplarBoatItem(boolean chest, class_1792.class_1793 settings) {
        super(settings);
        this.chest = chest;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1347);

        // When the hit type is field_1333, the stack is returned through method_22430 and nothing
        // is spawned or consumed.
        if (hitResult.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(stack);
        }

        class_243 lookDirection = user.method_5828(1.0F);
        // The search box starts from the user's box, is passed through method_18804 with the look
        // vector after method_1021(5.0), and then through method_1014(1.0). RIDERS filters the
        // entities found, and the user is excluded.
        List<class_1297> entities = world.method_8333(
                user,
                user.method_5829().method_18804(lookDirection.method_1021(5.0)).method_1014(1.0),
                RIDERS
        );

        if (!entities.isEmpty()) {
            class_243 eyePosition = user.method_33571();

            // Each entity's box goes through method_1014 with that entity's own method_5871 value.
            // The first box that contains the eye position ends the use with a pass result.
            for (class_1297 entity : entities) {
                class_238 box = entity.method_5829().method_1014(entity.method_5871());

                if (box.method_1006(eyePosition)) {
                    return class_1271.method_22430(stack);
                }
            }
        }

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_1690 boat = createEntity(world, hitResult.method_17784());
            // Both entity classes override method_47884 to store field_7727 whatever value is
            // given.
            boat.method_47884(class_1690.class_1692.field_7727);
            boat.method_36456(user.method_36454());

            // If method_8587 rejects the box, method_22431 is returned before anything is spawned,
            // any event is emitted or the stack is shrunk.
            if (!world.method_8587(boat, boat.method_5829())) {
                return class_1271.method_22431(stack);
            }

            // Spawning, the field_28738 game event and shrinking the stack happen only when
            // field_9236 is false. The statistic and the result further down run in either case.
            if (!world.field_9236) {
                world.method_8649(boat);
                world.method_43275(user, class_5712.field_28738, hitResult.method_17784());

                // The stack loses one item unless the user's method_31549() abilities have
                // field_7477 set.
                if (!user.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }

            user.method_7259(class_3468.field_15372.method_14956(this));

            // method_29237 receives world.method_8608(), so the result carries a flag that differs
            // between the two world sides.
            return class_1271.method_29237(stack, world.method_8608());
        }

        // Reached for any hit type other than field_1333 and field_1332, and returns the stack
        // untouched.
        return class_1271.method_22430(stack);
    }

    /**
     * Both branches pass the hit position's field_1352, field_1351 and field_1350 to the
     * coordinate constructor, which also sets the entity type from ModEntities.
     */
    private class_1690 createEntity(class_1937 world, class_243 position) {
        if (chest) {
            return new PoplarChestBoatEntity(world, position.field_1352, position.field_1351, position.field_1350);
        }

        return new PoplarBoatEntity(world, position.field_1352, position.field_1351, position.field_1350);
    }
}
