/*
 * Makes the boat renderer draw a different texture for one boat type while keeping the parent
 * class_881 renderer's models. After the parent constructor fills its private texture-and-model
 * map, the map is read through BoatEntityRendererAccessor and copied into an EnumMap. The
 * field_7727 entry in the copy is replaced, and the copy is written back as the renderer's map.
 */
package com.evrilio.dappledforest.client;

import com.mojang.datafixers.util.Pair;
import com.evrilio.dappledforest.mixin.client.BoatEntityRendererAccessor;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_4595;
import net.minecraft.class_5617;
import net.minecraft.class_881;

public class PoplarBoatEntityRenderer extends class_881 {

    public PoplarBoatEntityRenderer(class_5617.class_5618 context, boolean chest) {
        super(context, chest);

        BoatEntityRendererAccessor accessor = (BoatEntityRendererAccessor) this;
        // The parent's map is copied and never edited, and the setter then points the field at the
        // copy.
        Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> models =
                new EnumMap<>(accessor.dappledforest$getTexturesAndModels());
        Pair<class_2960, class_4595<class_1690>> vanilla = models.get(class_1690.class_1692.field_7727);
        class_2960 texture = new class_2960(
                "dappledforest",
                chest ? "textures/entity/chest_boat/poplar.png" : "textures/entity/boat/poplar.png"
        );
        // Only the texture changes, because getSecond() reuses the model the parent built for
        // field_7727. If the parent map had no field_7727 entry, vanilla would be null and this
        // line would throw a NullPointerException.
        models.put(class_1690.class_1692.field_7727, Pair.of(texture, vanilla.getSecond()));
        accessor.dappledforest$setTexturesAndModels(models);
    }
}
