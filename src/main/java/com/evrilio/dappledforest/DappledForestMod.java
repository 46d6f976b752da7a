/*
 * Registers the mod's shared content at start-up in a fixed order (wood types, blocks, entities,
 * items, features, then falling-tree compatibility), and only then attaches strip, flammability
 * and compost data to the blocks and items those calls created. Two server lifecycle hooks follow.
 * The first passes a value from the starting server to ModStructureManager. The second runs once
 * the server has started and checks that the biome, both boat entity types, the tree tags, an
 * optional falling-trees integration and fifteen recipes are really present. These checks only
 * write to LOGGER and never stop the server or change any state.
 */
package com.evrilio.dappledforest;

import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModEntities;
import com.evrilio.dappledforest.registry.ModFeatures;
import com.evrilio.dappledforest.registry.ModItems;
import com.evrilio.dappledforest.registry.ModStructureManager;
import com.evrilio.dappledforest.registry.ModWoodTypes;
import com.evrilio.dappledforest.world.PoplarFallingTreeCompatibility;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1959;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DappledForestMod implements ModInitializer {
    public static final String MOD_ID = "dappledforest";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registry key for the mod's biome, built from MOD_ID and the path dappled_forest; the
     * start-up check compares biome source entries against it.
     */
    public static final class_5321<class_1959> DAPPLED_FOREST =
            class_5321.method_29179(class_7924.field_41236, new class_2960(MOD_ID, "dappled_forest"));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Dappled Forest backport");
        // registerStrippables, registerFlammability and registerComposting read fields of
        // ModBlocks and ModItems, so they are called only after those classes' register calls.
        ModWoodTypes.register();
        ModBlocks.register();
        ModEntities.register();
        ModItems.register();
        ModFeatures.register();
        PoplarFallingTreeCompatibility.register();
        registerStrippables();
        registerFlammability();
        registerComposting();

        // SERVER_STARTING fires before SERVER_STARTED, so ModStructureManager is set before any of
        // the checks below run.
        ServerLifecycleEvents.SERVER_STARTING.register(server ->
                ModStructureManager.set(server.method_27727()));

        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Streams the biome entries reachable from this world's generator and sets biomeReady
            // if any entry is keyed DAPPLED_FOREST; false means the biome cannot be picked by that
            // source.
            boolean biomeReady = server.method_30002().method_14178().method_12129()
                    .method_12098().method_28443().stream()
                    .anyMatch(entry -> entry.method_40225(DAPPLED_FOREST));

            if (biomeReady) {
                LOGGER.info("Dappled Forest is available in the Overworld biome source");
            } else {
                LOGGER.error("Dappled Forest was not added to the Overworld biome source");
            }

            // Each boat type is tested by asking it to create an entity in the world, and a null
            // from either makes boatsReady false; && short-circuits, so the chest boat is only
            // tried when the plain boat succeeded.
            boolean boatsReady = ModEntities.POPLAR_BOAT.method_5883(server.method_30002()) != null
                    && ModEntities.POPLAR_CHEST_BOAT.method_5883(server.method_30002()) != null;
            if (boatsReady) {
                LOGGER.info("Poplar boat entity types are ready");
            } else {
                LOGGER.error("Poplar boat entity types could not be created");
            }

            // The log's default state is tested against one block tag and each of the three leaf
            // colours against another; all four tests must pass.
            boolean treeTagsReady = ModBlocks.POPLAR_LOG.method_9564().method_26164(class_3481.field_15475)
                    && ModBlocks.POPLAR_LEAVES_RED.method_9564().method_26164(class_3481.field_15503)
                    && ModBlocks.POPLAR_LEAVES_ORANGE.method_9564().method_26164(class_3481.field_15503)
                    && ModBlocks.POPLAR_LEAVES_YELLOW.method_9564().method_26164(class_3481.field_15503);
            if (treeTagsReady) {
                LOGGER.info("Poplar tree tags are ready for falling-tree mods");
            } else {
                LOGGER.error("Poplar tree tags are incomplete");
            }
            // Returns at once unless the fallingtrees mod is loaded, so it logs nothing on servers
            // without it.
            verifyPandaFallingTreesRecognition();

            // Recipe paths under MOD_ID that must resolve in the server's recipe manager; each
            // missing one is logged by its name.
            String[] poplarRecipeIds = {
                    "poplar_planks", "poplar_wood", "stripped_poplar_wood",
                    "poplar_button", "poplar_door", "poplar_fence",
                    "poplar_fence_gate", "poplar_hanging_sign", "poplar_pressure_plate",
                    "poplar_sign", "poplar_slab", "poplar_stairs",
                    "poplar_trapdoor", "poplar_boat", "poplar_chest_boat"
            };
            int loadedRecipes = 0;
            for (String recipeId : poplarRecipeIds) {
                if (server.method_3772().method_8130(new class_2960(MOD_ID, recipeId)).isPresent()) {
                    loadedRecipes++;
                } else {
                    LOGGER.error("Missing poplar recipe: {}", recipeId);
                }
            }
            // The summary is logged only when all fifteen were found; for example, 14 of 15 gives
            // one error line and no summary.
            if (loadedRecipes == poplarRecipeIds.length) {
                LOGGER.info("All {} poplar recipes are ready", loadedRecipes);
            }
        });
    }

    /**
     * FlammableBlockRegistry.add takes burn chance then spread chance: 5/5 for logs and wood, 5/20
     * for planks and shaped wood, 30/60 for the three leaves, and 60/100 for the sapling and
     * shrub.
     */
    private void registerFlammability() {
        FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();
        registry.add(ModBlocks.POPLAR_LOG, 5, 5);
        registry.add(ModBlocks.STRIPPED_POPLAR_LOG, 5, 5);
        registry.add(ModBlocks.POPLAR_WOOD, 5, 5);
        registry.add(ModBlocks.STRIPPED_POPLAR_WOOD, 5, 5);
        registry.add(ModBlocks.POPLAR_PLANKS, 5, 20);
        registry.add(ModBlocks.POPLAR_STAIRS, 5, 20);
        registry.add(ModBlocks.POPLAR_SLAB, 5, 20);
        registry.add(ModBlocks.POPLAR_FENCE, 5, 20);
        registry.add(ModBlocks.POPLAR_FENCE_GATE, 5, 20);
        registry.add(ModBlocks.POPLAR_DOOR, 5, 20);
        registry.add(ModBlocks.POPLAR_TRAPDOOR, 5, 20);
        registry.add(ModBlocks.POPLAR_LEAVES_RED, 30, 60);
        registry.add(ModBlocks.POPLAR_LEAVES_ORANGE, 30, 60);
        registry.add(ModBlocks.POPLAR_LEAVES_YELLOW, 30, 60);
        registry.add(ModBlocks.POPLAR_SAPLING, 60, 100);
        registry.add(ModBlocks.RED_SHRUB, 60, 100);
    }

    /**
     * Lets an axe turn the poplar log into its stripped log and poplar wood into stripped wood;
     * only these two pairs are registered.
     */
    private void registerStrippables() {
        StrippableBlockRegistry.register(ModBlocks.POPLAR_LOG, ModBlocks.STRIPPED_POPLAR_LOG);
        StrippableBlockRegistry.register(ModBlocks.POPLAR_WOOD, ModBlocks.STRIPPED_POPLAR_WOOD);
    }

    /**
     * Chances are keyed by item, looked up through ModItems.BLOCK_ITEMS, so each block listed here
     * needs an entry in that map; leaves and sapling get 0.3 and the shrub 0.65.
     */
    private void registerComposting() {
        CompostingChanceRegistry compost = CompostingChanceRegistry.INSTANCE;
        compost.add(ModItems.BLOCK_ITEMS.get(ModBlocks.POPLAR_LEAVES_RED), 0.3F);
        compost.add(ModItems.BLOCK_ITEMS.get(ModBlocks.POPLAR_LEAVES_ORANGE), 0.3F);
        compost.add(ModItems.BLOCK_ITEMS.get(ModBlocks.POPLAR_LEAVES_YELLOW), 0.3F);
        compost.add(ModItems.BLOCK_ITEMS.get(ModBlocks.POPLAR_SAPLING), 0.3F);
        compost.add(ModItems.BLOCK_ITEMS.get(ModBlocks.RED_SHRUB), 0.65F);
    }

    /**
     * Calls the falling-trees mod's getTree by reflection, so this class has no compile-time
     * reference to that mod; a non-null tree for the poplar log's default state means the log is
     * recognised. A missing class or method ends in a warning, not a thrown exception.
     */
    private void verifyPandaFallingTreesRecognition() {
        // This early return keeps Class.forName from running when the mod is absent.
        if (!FabricLoader.getInstance().isModLoaded("fallingtrees")) return;
        try {
            Class<?> registries = Class.forName("dev.pandasystems.fallingtrees.FallingTreesRegistriesKt");
            // invoke with a null receiver calls getTree as a static method.
            Object tree = registries.getMethod("getTree", class_2680.class)
                    .invoke(null, ModBlocks.POPLAR_LOG.method_9564());
            if (tree != null) {
                LOGGER.info("Panda's Falling Trees recognizes poplar logs");
            } else {
                LOGGER.error("Panda's Falling Trees did not recognize poplar logs");
            }
        } catch (ReflectiveOperationException exception) {
            LOGGER.warn("Could not verify Panda's Falling Trees recognition", exception);
        }
    }
}
