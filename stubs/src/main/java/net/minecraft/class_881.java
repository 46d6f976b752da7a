// Stand-in for Minecraft's BoatEntityRenderer (class_881): a texture and model pair for every boat type.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.EnumMap;
import java.util.Map;

public class class_881 extends class_897<class_1690> {
    private final Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> field_27758;

    public class_881(class_5617.class_5618 context, boolean chest) {
        super(context);
        Map<class_1690.class_1692, Pair<class_2960, class_4595<class_1690>>> map = new EnumMap<>(class_1690.class_1692.class);
        for (class_1690.class_1692 type : class_1690.class_1692.values()) {
            String folder = chest ? "chest_boat/" : "boat/";
            // Each model is a new empty instance, while the game bakes it from the context's model
            // layer.
            map.put(type, Pair.of(new class_2960("textures/entity/" + folder + type.name + ".png"), new class_4595<>()));
        }
        field_27758 = map;
    }
}
