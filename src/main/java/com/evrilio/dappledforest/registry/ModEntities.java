/*
 * Builds the two boat entity types with FabricEntityTypeBuilder and registers them in
 * class_7923.field_41177 as dappledforest:poplar_boat and dappledforest:poplar_chest_boat when the
 * class loads. Each type uses the field_17715 group and the entity's (type, world) constructor as
 * its factory. The entities' coordinate constructors read these fields, and register() is empty,
 * serving only to load the class.
 */
package com.evrilio.dappledforest.registry;

import com.evrilio.dappledforest.entity.PoplarBoatEntity;
import com.evrilio.dappledforest.entity.PoplarChestBoatEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class ModEntities {
    /**
     * Both types share dimensions of 1.375 by 0.5625, a tracking range of 10 blocks and an update
     * rate of 3, so the two boats match on these settings.
     */
    public static final class_1299<PoplarBoatEntity> POPLAR_BOAT = register(
            "poplar_boat",
            FabricEntityTypeBuilder.create(class_1311.field_17715, PoplarBoatEntity::new)
                    .dimensions(class_4048.method_18385(1.375F, 0.5625F))
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(3)
                    .build()
    );
    public static final class_1299<PoplarChestBoatEntity> POPLAR_CHEST_BOAT = register(
            "poplar_chest_boat",
            FabricEntityTypeBuilder.create(class_1311.field_17715, PoplarChestBoatEntity::new)
                    .dimensions(class_4048.method_18385(1.375F, 0.5625F))
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(3)
                    .build()
    );

    /**
     * The private constructor prevents instances, since every member is static.
     */
    private ModEntities() {
    }

    /**
     * The type parameter T carries through to the return value, so POPLAR_BOAT keeps the type
     * class_1299<PoplarBoatEntity> instead of a wildcard.
     */
    private static <T extends class_1297> class_1299<T> register(String path, class_1299<T> type) {
        class_2960 id = new class_2960("dappledforest", path);
        return class_2378.method_10230(class_7923.field_41177, id, type);
    }

    public static void register() {
    }
}
