/*
 * Places up to eight red shrub blocks at random surface positions within seven blocks of the
 * feature origin on the x and z axes. It skips spots that are occupied or hold fluid, and spots
 * where the shrub cannot survive, and reports success when at least one shrub was placed.
 */
package com.evrilio.dappledforest.world.feature;

import com.mojang.serialization.Codec;
import com.evrilio.dappledforest.registry.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Scatters a small patch of red shrubs on the surface around the origin.
 */
public class RedShrubPatchFeature extends class_3031<class_3111> {

    private static final int TARGET_COUNT = 8;
    /**
     * The try cap is separate from the target count, so a crowded or unsuitable area ends the loop
     * after 40 tries even when fewer than eight shrubs were placed.
     */
    private static final int MAX_ATTEMPTS = 40;
    private static final int SPREAD = 7;

    public RedShrubPatchFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_2680 shrub = ModBlocks.RED_SHRUB.method_9564();

        int placed = 0;
        for (int attempt = 0; attempt < MAX_ATTEMPTS && placed < TARGET_COUNT; attempt++) {
            // The offset is drawn from 15 values, 0 to 14, minus 7, which gives -7 to 7 around the
            // origin.
            int x = origin.method_10263() + random.method_43048(SPREAD * 2 + 1) - SPREAD;
            int z = origin.method_10260() + random.method_43048(SPREAD * 2 + 1) - SPREAD;
            // The height is read from the world's heightmap for this column, so each try lands at
            // the surface.
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 pos = new class_2338(x, y, z);
            // The spot is rejected if it is not air, if it holds fluid, or if the block below
            // holds fluid, so shrubs never sit in or on fluid.
            if (!world.method_8320(pos).method_26215()
                    || !world.method_8316(pos).method_15769()
                    || !world.method_8316(pos.method_10074()).method_15769()) {
                continue;
            }
            // Only place where the shrub can survive.
            if (shrub.method_26184(world, pos)) {
                world.method_8652(pos, shrub, 2);
                placed++;
            }
        }
        // False means that none of the tries placed a shrub.
        return placed > 0;
    }
}
