/*
 * Places a structure template loaded by ModStructureManager at a feature origin, with an optional
 * random rotation and mirror, then adjusts the blocks it placed. generate wraps doGenerate so that
 * any exception is logged and counts as a failed attempt. doGenerate rejects the spot, builds the
 * placement data and shifts the origin by the configured offset. It then places the template and
 * runs the post-passes in a fixed order: leaf distances for standing poplars, then loot tables for
 * empty chests, then a random chance of a shelf mushroom on a poplar trunk.
 */
package com.evrilio.dappledforest.world.feature;

import com.mojang.serialization.Codec;
import com.evrilio.dappledforest.DappledForestMod;
import com.evrilio.dappledforest.registry.ModBlocks;
import com.evrilio.dappledforest.registry.ModStructureManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3481;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class NbtStructureFeature extends class_3031<NbtStructureFeatureConfig> {
   private static final class_2960 FALLBACK_CAMP_LOOT_TABLE = new class_2960("dappledforest", "chests/abandoned_camp");

   public NbtStructureFeature(Codec<NbtStructureFeatureConfig> codec) {
      super(codec);
   }

   /**
    * Any exception from doGenerate is logged with the template id and turned into false, so one
    * broken template skips this attempt instead of escaping to the caller.
    */
   public boolean method_13151(class_5821<NbtStructureFeatureConfig> context) {
      try {
         return this.doGenerate(context);
      } catch (Exception e) {
         DappledForestMod.LOGGER.error("Failed to place structure {} - skipping this attempt", context.method_33656().structure(), e);
         return false;
      }
   }

   private boolean doGenerate(class_5821<NbtStructureFeatureConfig> context) {
      class_5281 world = context.method_33652();
      NbtStructureFeatureConfig config = context.method_33656();
      class_5819 random = context.method_33654();
      class_2338 origin = context.method_33655();
      // Templates whose path contains "poplar_tree" must pass a sapling placement check at the
      // origin and have no fluid at the origin or the block below it.
      if (config.structure().method_12832().contains("poplar_tree") && !ModBlocks.POPLAR_SAPLING.method_9564().method_26184(world, origin)) {
         return false;
      } else if (config.structure().method_12832().contains("poplar_tree") && (!world.method_8316(origin).method_15769() || !world.method_8316(origin.method_10074()).method_15769())) {
         return false;
      } else {
         // The manager can be null early in startup, and that case is treated as a failed attempt
         // rather than an error.
         class_3485 templateManager = ModStructureManager.get();
         if (templateManager == null) {
            DappledForestMod.LOGGER.warn("Structure template manager not ready yet - skipping this attempt");
            return false;
         } else {
            Optional<class_3499> templateOpt = templateManager.method_15094(config.structure());
            if (templateOpt.isEmpty()) {
               DappledForestMod.LOGGER.warn("Could not find structure template: {}", config.structure());
               return false;
            } else {
               class_3499 template = templateOpt.get();
               // Rotation is drawn from random only when randomRotation is set, and mirroring
               // happens on a 50% coin flip only when randomMirror is set; otherwise both stay at
               // their identity values.
               class_2470 rotation = config.randomRotation() ? class_2470.method_16548(random) : class_2470.field_11467;
               class_2415 mirror = config.randomMirror() && random.method_43056() ? class_2415.field_11300 : class_2415.field_11302;
               class_3492 placementData = new class_3492().method_15123(rotation).method_15125(mirror).method_15133(false);
               // The offset is negated and pushed through the same placement transform, then
               // added to the origin. This makes the template's offset point land on the
               // origin whatever the rotation or mirror. For example, offset (2,0,3) with a
               // transform that leaves the point unchanged gives anchor (-2,0,-3) and placePos =
               // origin - (2,0,3), so the template's point (2,0,3) lands on the origin.
               class_2338 localAnchor = new class_2338(-config.offset().method_10263(), -config.offset().method_10264(), -config.offset().method_10260());
               class_2338 transformedAnchor = class_3499.method_15171(placementData, localAnchor);
               class_2338 placePos = origin.method_10069(transformedAnchor.method_10263(), transformedAnchor.method_10264(), transformedAnchor.method_10260());
               // Poplar trees are checked against the world before placing, using the same
               // placePos and placementData, so the positions tested are the ones the logs will
               // occupy.
               if (config.structure().method_12832().contains("poplar_tree") && !this.allLowestLogsHaveGround(world, template, placePos, placementData)) {
                  return false;
               } else {
                  // Flag 2 is passed both here and to every later setBlockState call in this
                  // class.
                  boolean placed = template.method_15172(world, placePos, placePos, placementData, random, 2);
                  if (placed) {
                     // This runs after placement so that it reads back the leaf states that are
                     // now in the world.
                     if (this.isStandingPoplar(config)) {
                        this.normalizeNaturalPoplarLeaves(world, template, placePos, placementData);
                     }

                     // A rotated or mirrored template reaches back from placePos, so the box scans
                     // below start at the placed box's lowest corner.
                     class_2382 size = template.method_15166(class_2470.field_11467);
                     class_2338 far = class_3499.method_15171(placementData, new class_2338(size.method_10263() - 1, 0, size.method_10260() - 1));
                     // Only negative components of far move the start. For example, far = (-2,0,4)
                     // gives boxStart = placePos + (-2,0,0).
                     class_2338 boxStart = placePos.method_10069(Math.min(0, far.method_10263()), 0, Math.min(0, far.method_10260()));
                     this.fillEmptyChests(world, template, boxStart, rotation, random);
                     // About 40% of standing poplars that were placed get a mushroom attempt.
                     if (this.isStandingPoplar(config) && random.method_43057() < 0.4F) {
                        this.maybeAddMushroomToTrunk(world, template, boxStart, rotation, random);
                     }
                  }

                  return placed;
               }
            }
         }
      }
   }

   /**
    * Leaves from the template are set to non-persistent, and each gets a distance equal to the
    * shortest path through template leaves to a poplar log or stripped poplar log, so they later
    * behave like naturally grown leaves. Positions come from the template, not from a world scan,
    * so nearby leaves placed by anything else are left alone.
    */
   private void normalizeNaturalPoplarLeaves(class_5281 world, class_3499 template, class_2338 placePos, class_3492 placementData) {
      Set<class_2338> leaves = new HashSet<>();
      this.addPositions(leaves, template.method_16445(placePos, placementData, ModBlocks.POPLAR_LEAVES_RED));
      this.addPositions(leaves, template.method_16445(placePos, placementData, ModBlocks.POPLAR_LEAVES_ORANGE));
      this.addPositions(leaves, template.method_16445(placePos, placementData, ModBlocks.POPLAR_LEAVES_YELLOW));
      if (!leaves.isEmpty()) {
         Set<class_2338> logs = new HashSet<>();
         this.addPositions(logs, template.method_16445(placePos, placementData, ModBlocks.POPLAR_LOG));
         this.addPositions(logs, template.method_16445(placePos, placementData, ModBlocks.STRIPPED_POPLAR_LOG));
         // Breadth-first walk from the logs gives each leaf its distance to the nearest log, capped at 7.
         Map<class_2338, Integer> distances = new HashMap<>();
         Queue<class_2338> queue = new ArrayDeque<>();

         for (class_2338 log : logs) {
            for (class_2350 direction : class_2350.values()) {
               class_2338 adjacent = log.method_10093(direction);
               // putIfAbsent makes sure a leaf touching several logs is seeded only once, at
               // distance 1.
               if (leaves.contains(adjacent) && distances.putIfAbsent(adjacent, 1) == null) {
                  queue.add(adjacent);
               }
            }
         }

         while(!queue.isEmpty()) {
            class_2338 current = queue.remove();
            int distance = distances.get(current);
            // A leaf at distance 6 is not expanded, because its neighbours would reach 7, which is
            // the cap.
            if (distance < 6) {
               for (class_2350 direction : class_2350.values()) {
                  class_2338 neighbor = current.method_10093(direction);
                  int nextDistance = distance + 1;
                  // A neighbour is only updated and queued again when this path is shorter, so
                  // distances can only go down and the loop ends.
                  if (leaves.contains(neighbor) && nextDistance < distances.getOrDefault(neighbor, 7)) {
                     distances.put(neighbor, nextDistance);
                     queue.add(neighbor);
                  }
               }
            }
         }

         // Leaves the walk never reached keep the default of 7.
         for (class_2338 leafPos : leaves) {
            class_2680 state = world.method_8320(leafPos);
            // The property checks guard against positions where the block in the world is no
            // longer a leaf with these properties.
            if (state.method_28498(class_2741.field_12514)) {
               state = state.method_11657(class_2741.field_12514, false);
            }

            if (state.method_28498(class_2741.field_12541)) {
               state = state.method_11657(class_2741.field_12541, distances.getOrDefault(leafPos, 7));
            }

            world.method_8652(leafPos, state, 2);
         }

      }
   }

   /**
    * Each position is stored as an immutable copy, so the set keys cannot change later.
    */
   private void addPositions(Set<class_2338> positions, List<class_3499.class_3501> blockInfos) {
      for (class_3499.class_3501 info : blockInfos) {
         positions.add(info.comp_1341().method_10062());
      }

   }

   /**
    * Returns false when the template has no poplar logs. Otherwise, each log on the lowest layer
    * must have no fluid at its own position or the one below, and the block below must be in the
    * field_29822 tag. Higher logs are not checked.
    */
   private boolean allLowestLogsHaveGround(class_5281 world, class_3499 template, class_2338 placePos, class_3492 placementData) {
      List<class_3499.class_3501> logs = new ArrayList<>(template.method_16445(placePos, placementData, ModBlocks.POPLAR_LOG));
      logs.addAll(template.method_16445(placePos, placementData, ModBlocks.STRIPPED_POPLAR_LOG));
      if (logs.isEmpty()) {
         return false;
      } else {
         int lowestY = logs.stream().mapToInt(logInfo -> logInfo.comp_1341().method_10264()).min().orElse(Integer.MAX_VALUE);

         for (class_3499.class_3501 info : logs) {
            if (info.comp_1341().method_10264() == lowestY) {
               class_2338 base = info.comp_1341();
               class_2338 ground = base.method_10074();
               if (!world.method_8316(base).method_15769() || !world.method_8316(ground).method_15769()) {
                  return false;
               }

               if (!world.method_8320(ground).method_26164(class_3481.field_29822)) {
                  return false;
               }
            }
         }

         return true;
      }
   }

   /**
    * For example, "poplar_tree_1" counts as standing, while "fallen_poplar_tree" does not.
    */
   private boolean isStandingPoplar(NbtStructureFeatureConfig config) {
      String path = config.structure().method_12832();
      return path.contains("poplar_tree") && !path.startsWith("fallen_");
   }

   /**
    * Only plain poplar logs in the bottom six layers of the box are candidates. One is chosen at
    * random, and the mushroom goes on its first air side.
    */
   private void maybeAddMushroomToTrunk(class_5281 world, class_3499 template, class_2338 boxStart, class_2470 rotation, class_5819 random) {
      class_2382 rotatedSize = template.method_15166(rotation);
      int width = Math.abs(rotatedSize.method_10263());
      int height = Math.abs(rotatedSize.method_10264());
      int depth = Math.abs(rotatedSize.method_10260());
      List<class_2338> logPositions = new ArrayList<>();

      for(int dx = 0; dx < width; ++dx) {
         // Capping dy at 6 keeps the mushroom near the base of the trunk.
         for(int dy = 0; dy < Math.min(height, 6); ++dy) {
            for(int dz = 0; dz < depth; ++dz) {
               class_2338 pos = boxStart.method_10069(dx, dy, dz);
               if (world.method_8320(pos).method_27852(ModBlocks.POPLAR_LOG)) {
                  logPositions.add(pos);
               }
            }
         }
      }

      if (!logPositions.isEmpty()) {
         class_2338 logPos = logPositions.get(random.method_43048(logPositions.size()));
         for (class_2350 side : class_2350.values()) {
            // Only horizontal sides are tried, in the enum's order, and the mushroom faces away
            // from the log in that direction.
            if (!side.method_10166().method_10178()) {
               class_2338 adjacent = logPos.method_10093(side);
               if (world.method_8320(adjacent).method_26215()) {
                  world.method_8652(adjacent, ModBlocks.SHELF_MUSHROOM.method_9564().method_11657(class_2741.field_12481, side), 2);
                  return;
               }
            }
         }

      }
   }

   /**
    * This scans the rotated template size as a box from boxStart in the positive direction on
    * every axis, using absolute sizes. Only field_10034 blocks whose block entity is a class_2595
    * are considered.
    */
   private void fillEmptyChests(class_5281 world, class_3499 template, class_2338 boxStart, class_2470 rotation, class_5819 random) {
      class_2382 rotatedSize = template.method_15166(rotation);
      int width = Math.abs(rotatedSize.method_10263());
      int height = Math.abs(rotatedSize.method_10264());
      int depth = Math.abs(rotatedSize.method_10260());

      for(int dx = 0; dx < width; ++dx) {
         for(int dy = 0; dy < height; ++dy) {
            for(int dz = 0; dz < depth; ++dz) {
               class_2338 pos = boxStart.method_10069(dx, dy, dz);
               if (world.method_8320(pos).method_27852(class_2246.field_10034)) {
                  class_2586 blockEntity = world.method_8321(pos);
                  if (blockEntity instanceof class_2595 chest) {
                     // Only empty chests get the fallback loot table, each with its own random
                     // seed, so chests that already hold items are left as they are.
                     if (chest.method_5442()) {
                        chest.method_11285(FALLBACK_CAMP_LOOT_TABLE, random.method_43055());
                     }
                  }
               }
            }
         }
      }

   }
}
