// Stand-in for Minecraft's TagKey (class_6862): block tags read from data/<ns>/tags/blocks/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    boolean contains(class_2960 entry) {
        return entries(id).contains(entry);
    }

    private static Set<class_2960> entries(class_2960 tag) {
        Set<class_2960> entries = new HashSet<>();
        // Reads the block tag folder whatever the registry is, and reads the files again on every
        // contains call.
        for (JsonObject file : class_5455.read("data/" + tag.namespace + "/tags/blocks/" + tag.path + ".json")) {
            if (file.has("replace") && file.get("replace").getAsBoolean()) entries.clear();
            for (JsonElement value : file.getAsJsonArray("values")) {
                String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (id.startsWith("#")) entries.addAll(entries(new class_2960(id.substring(1))));
                else entries.add(new class_2960(id));
            }
        }
        return entries;
    }
}
