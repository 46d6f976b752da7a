/*
 * Client-side setup: draws the sapling, red shrub and shelf mushroom in the cutout render layer,
 * and gives both poplar boat entity types the same renderer class, told apart only by its boolean
 * argument.
 */
package com.evrilio.dappledforest;

import com.evrilio.dappledforest.client.PoplarBoatEntityRenderer;
import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;

public class DappledForestModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The cutout layer draws the transparent pixels of these blocks' textures as see-through
        // instead of filled.
        class_1921 cutout = class_1921.method_23581();
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POPLAR_SAPLING, cutout);
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.RED_SHRUB, cutout);
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SHELF_MUSHROOM, cutout);
        // false builds the renderer for the plain boat; the call below passes true for the chest
        // boat.
        EntityRendererRegistry.register(
                ModEntities.POPLAR_BOAT,
                context -> new PoplarBoatEntityRenderer(context, false)
        );
        EntityRendererRegistry.register(
                ModEntities.POPLAR_CHEST_BOAT,
                context -> new PoplarBoatEntityRenderer(context, true)
        );
    }
}
