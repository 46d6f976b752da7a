// Stand-in for Minecraft's DynamicRegistryManager (class_5455): biomes and configured features read from data files.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        // Only the biome and configured feature registries exist here, while the game's manager
        // holds every dynamic registry.
        add(class_7924.field_41236, class_1959::new);
        add(class_7924.field_41239, class_2975::decode);
    }

    private <E> void add(class_5321<class_2378<E>> key, Function<JsonObject, E> decoder) {
        registries.put(key, new class_2378<>(key, id -> {
            List<JsonObject> files = read("data/" + id.namespace + "/" + key.value.path + "/" + id.path + ".json");
            // Only the first class-path match is decoded, while in the game a higher data pack's
            // file overrides the lower ones.
            return files.isEmpty() ? null : decoder.apply(files.get(0));
        }));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<class_2378<E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }

    /** Every class-path resource at this path, parsed as JSON. */
    static List<JsonObject> read(String path) {
        List<JsonObject> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(class_5455.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    files.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }
}
