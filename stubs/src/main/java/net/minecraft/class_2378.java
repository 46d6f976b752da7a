// Stand-in for Minecraft's Registry (class_2378): entries by id, optionally read on demand from data files.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<class_2378<T>> key;
    private final Function<class_2960, T> loader;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    class_2378(class_5321<class_2378<T>> key, Function<class_2960, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Refuses only duplicate ids; Minecraft also refuses duplicate values and additions after
        // freezing.
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key);
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value, entry);
    }

    public class_2960 method_10221(T entry) {
        // Gives null for unknown entries; defaulted Minecraft registries give the default id.
        return ids.get(entry);
    }

    public T method_10223(class_2960 id) {
        T entry = byId.get(id);
        if (entry == null && loader != null && (entry = loader.apply(id)) != null) method_10230(this, id, entry);
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(method_10223(entryKey.value)).map(entry -> new class_6880.class_6883<>(entryKey, entry));
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
