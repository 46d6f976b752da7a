/*
 * Chest-boat counterpart of PoplarBoatEntity, built on class_7264 and likewise fixed to the
 * field_7727 type, with ModItems.POPLAR_CHEST_BOAT as its item. Every type write goes through the
 * argument-ignoring method_47884 override. The coordinate constructor needs
 * ModEntities.POPLAR_CHEST_BOAT to be initialized, because it passes that type to the other
 * constructor.
 */
package com.evrilio.dappledforest.entity;

import com.evrilio.dappledforest.registry.ModEntities;
import com.evrilio.dappledforest.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class PoplarChestBoatEntity extends class_7264 {
    public PoplarChestBoatEntity(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
        // This goes straight to super, skipping the override, and the result is the same as going
        // through it.
        super.method_47884(class_1690.class_1692.field_7727);
    }

    public PoplarChestBoatEntity(class_1937 world, double x, double y, double z) {
        this(ModEntities.POPLAR_CHEST_BOAT, world);
        this.method_5814(x, y, z);
        // Seeded with the spawn coordinates so they agree with the position set by method_5814.
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    @Override
    public class_1792 method_7557() {
        return ModItems.POPLAR_CHEST_BOAT;
    }

    @Override
    public class_1692 method_47885() {
        return class_1692.field_7727;
    }

    @Override
    public void method_47884(class_1692 boatType) {
        // The incoming boatType is dropped, so callers cannot select any other type.
        super.method_47884(class_1692.field_7727);
    }

    // Untyped variant accessors delegating to the boat type accessors.
    public Object method_47827() {
        return this.method_47885();
    }

    public void method_47826(Object boatType) {
        // This cast fails with ClassCastException for any other object, and valid values are
        // ignored afterwards anyway.
        this.method_47884((class_1692) boatType);
    }
}
