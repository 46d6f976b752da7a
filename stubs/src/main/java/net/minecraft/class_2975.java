// Stand-in for Minecraft's ConfiguredFeature (class_2975): a feature and its decoded config.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Optional;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) {
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        return feature.method_13151(new class_5821<>(Optional.<class_2975<?, ?>>of(this), world, generator, random, origin, config));
    }

    static class_2975<?, ?> decode(JsonObject json) {
        class_2960 type = new class_2960(json.get("type").getAsString());
        class_3031<?> feature = class_7923.field_41144.method_10223(type);
        if (feature == null) throw new IllegalArgumentException("Unknown feature " + type);
        return of(feature, json.get("config"));
    }

    private static <FC extends class_3037> class_2975<FC, class_3031<FC>> of(class_3031<FC> feature, JsonElement config) {
        return new class_2975<>(feature, feature.method_28627().decode(config));
    }
}
