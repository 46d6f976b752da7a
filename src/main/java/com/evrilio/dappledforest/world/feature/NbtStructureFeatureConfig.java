/*
 * Holds the settings for one placed template: its id, an offset that is applied at the origin, and
 * whether rotation and mirroring are chosen at random.
 */
package com.evrilio.dappledforest.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3037;

public record NbtStructureFeatureConfig(class_2960 structure, class_2338 offset, boolean randomRotation, boolean randomMirror) implements class_3037 {
   /**
    * The codec gives defaults when fields are missing: an offset of (0,0,0), and true for both
    * random_rotation and random_mirror. Only "structure" is required.
    */
   public static final Codec<NbtStructureFeatureConfig> CODEC = RecordCodecBuilder.create((instance) -> {
      return instance.group(class_2960.field_25139.fieldOf("structure").forGetter(NbtStructureFeatureConfig::structure), class_2338.field_25064.optionalFieldOf("offset", class_2338.field_10980).forGetter(NbtStructureFeatureConfig::offset), Codec.BOOL.optionalFieldOf("random_rotation", true).forGetter(NbtStructureFeatureConfig::randomRotation), Codec.BOOL.optionalFieldOf("random_mirror", true).forGetter(NbtStructureFeatureConfig::randomMirror)).apply(instance, NbtStructureFeatureConfig::new);
   });
}
