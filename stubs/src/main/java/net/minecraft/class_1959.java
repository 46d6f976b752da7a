// Stand-in for Minecraft's Biome (class_1959): the biome file as read.
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_1959 {
    final JsonObject json;

    class_1959(JsonObject json) {
        this.json = json;
    }
}
