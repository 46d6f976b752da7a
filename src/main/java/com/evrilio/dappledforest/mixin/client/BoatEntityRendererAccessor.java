/*
 * Mixin accessor that reads and writes the class_881 field field_27758, which maps each
 * class_1690.class_1692 to a pair of class_2960 and class_4595. PoplarBoatEntityRenderer reads
 * this map, copies it and writes it back through these two methods.
 */
package com.evrilio.dappledforest.mixin.client;

import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_4595;
import net.minecraft.class_881;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_881.class)
public interface BoatEntityRendererAccessor {
    @Accessor("field_27758")
    Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> dappledforest$getTexturesAndModels();

    @Mutable
    @Accessor("field_27758")
    void dappledforest$setTexturesAndModels(
            Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> texturesAndModels
    );
}
