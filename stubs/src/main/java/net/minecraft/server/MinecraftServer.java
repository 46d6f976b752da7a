// Stand-in for Minecraft's integrated server: fires SERVER_STARTING, creates the Overworld, fires SERVER_STARTED; ticks on request.
package net.minecraft.server;

import java.util.LinkedHashSet;
import java.util.Set;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3485;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

public class MinecraftServer {
    private final class_1863 recipeManager = new class_1863();
    private final class_3485 structureTemplateManager = new class_3485();
    private class_3218 overworld;

    public void start() {
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        class_5455 registries = new class_5455();
        class_2378<class_1959> biomes = registries.method_30530(class_7924.field_41236);
        Set<class_6880<class_1959>> overworldBiomes = new LinkedHashSet<>();
        for (Region region : Regions.get(RegionType.OVERWORLD)) {
            // The climate points are dropped, and only the biomes that regions add are kept, so
            // this Overworld has no vanilla biomes.
            region.addBiomes(biomes, point -> biomes.method_40264(point.getSecond()).ifPresent(overworldBiomes::add));
        }
        overworld = new class_3218(registries, new class_3215(new class_2794(new class_1966(overworldBiomes))));
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** One server tick: each world ticks once. */
    public void tick() {
        overworld.tick();
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public class_3485 method_27727() {
        return structureTemplateManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }
}
