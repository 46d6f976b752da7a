/*
 * Creates five world-generation feature instances when the class loads, but registers them in
 * class_7923.field_41144 only when register() is called. Four of them take class_3111.field_24893
 * as their constructor argument, and NBT_STRUCTURE takes NbtStructureFeatureConfig.CODEC. Unlike
 * ModBlocks and ModEntities, merely loading this class registers nothing, so register() has to be
 * called for the dappledforest ids to exist.
 */
package com.evrilio.dappledforest.registry;

import com.evrilio.dappledforest.world.feature.AbandonedCampFeature;
import com.evrilio.dappledforest.world.feature.CoarseDirtPatchFeature;
import com.evrilio.dappledforest.world.feature.NbtStructureFeature;
import com.evrilio.dappledforest.world.feature.NbtStructureFeatureConfig;
import com.evrilio.dappledforest.world.feature.PoplarTreeFeature;
import com.evrilio.dappledforest.world.feature.RedShrubPatchFeature;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

public class ModFeatures {
    public static final class_3031<class_3111> ABANDONED_CAMP =
            new AbandonedCampFeature(class_3111.field_24893);

    /**
     * NBT_STRUCTURE is the only one of the five typed on its own config class, so its generic
     * parameter differs from the others.
     */
    public static final class_3031<NbtStructureFeatureConfig> NBT_STRUCTURE =
            new NbtStructureFeature(NbtStructureFeatureConfig.CODEC);

    public static final class_3031<class_3111> COARSE_DIRT_PATCH =
            new CoarseDirtPatchFeature(class_3111.field_24893);

    public static final class_3031<class_3111> RED_SHRUB_PATCH =
            new RedShrubPatchFeature(class_3111.field_24893);

    public static final class_3031<class_3111> POPLAR_TREE =
            new PoplarTreeFeature(class_3111.field_24893);

    /**
     * Each call registers one field under dappledforest with a path that is the lowercase form of
     * the field name, and anything that looks these features up by id depends on those exact
     * paths.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41144, new class_2960("dappledforest", "abandoned_camp"), ABANDONED_CAMP);
        class_2378.method_10230(class_7923.field_41144, new class_2960("dappledforest", "nbt_structure"), NBT_STRUCTURE);
        class_2378.method_10230(class_7923.field_41144, new class_2960("dappledforest", "coarse_dirt_patch"), COARSE_DIRT_PATCH);
        class_2378.method_10230(class_7923.field_41144, new class_2960("dappledforest", "red_shrub_patch"), RED_SHRUB_PATCH);
        class_2378.method_10230(class_7923.field_41144, new class_2960("dappledforest", "poplar_tree"), POPLAR_TREE);
    }
}
