// Stand-in for Minecraft's client start with Fabric's hooks: entrypoints, entity renderers, the integrated server.
package net.minecraft.client.main;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.server.MinecraftServer;
import terrablender.api.TerraBlenderApi;

public final class Main {
    public static final Map<class_1299<?>, class_897<?>> RENDERERS = new LinkedHashMap<>();
    public static final MinecraftServer SERVER = new MinecraftServer();

    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("terrablender", TerraBlenderApi.class).forEach(TerraBlenderApi::onTerraBlenderInitialized);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Each renderer factory runs once with an empty context, while the game builds renderers
        // from a filled context on each resource reload.
        EntityRendererRegistry.factories().forEach((type, factory) -> RENDERERS.put(type, factory.create(new class_5617.class_5618())));
        SERVER.start();
    }
}
