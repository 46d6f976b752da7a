// Stand-in for Minecraft's RecipeManager (class_1863): a recipe is present when its data file exists.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Optional;

public final class class_1863 {
    public Optional<JsonObject> method_8130(class_2960 id) {
        return class_5455.read("data/" + id.namespace + "/recipes/" + id.path + ".json").stream().findFirst();
    }
}
