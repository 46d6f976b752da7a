/*
 * Steps down from the origin through air to find ground, and gives up if the block under the base
 * fails method_26212. It then builds the camp around the base, writing every block with flag 3.
 * Posts, roof and chest are written without checking what is already there; only the floor and the
 * campfire test their spots first.
 */
package com.evrilio.dappledforest.world.feature;

import com.mojang.serialization.Codec;
import com.evrilio.dappledforest.registry.ModBlocks;

import net.minecraft.class_1767;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_2778;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Places a small abandoned camp: fence posts under a white wool roof, a poplar log floor
 * where the ground below is open, a loot chest, and a campfire beside it.
 */
public class AbandonedCampFeature extends class_3031<class_3111>
{
	/**
	 * Loot table id handed to the chest below, with a seed drawn from the feature's random.
	 */
	private static final class_2960 LOOT_TABLE = new class_2960(
		"dappledforest",
		"chests/abandoned_camp"
	);

	public AbandonedCampFeature(Codec<class_3111> codec)
	{
		super(codec);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context)
	{
		class_5281 world = context.method_33652();
		class_2338 origin = context.method_33655();
		class_5819 random = context.method_33654();

		class_2338.class_2339 pos = origin.method_25503();
		// Stops on the first non-air block or at one above the world bottom, so the base is never
		// lower than the bottom plus two.
		while (pos.method_10264() > world.method_31607() + 1 && world.method_8320(pos).method_26215())
		{
			pos.method_10098(class_2350.field_11033);
		}

		class_2338 base = pos.method_10084();
		// Returning false here places nothing at all.
		if (!world.method_8320(base.method_10074())
			.method_26212(world, base.method_10074()))
		{
			return false;
		}

		class_2248 woolStairs = ModBlocks.WOOL_STAIRS.get(class_1767.field_7952);
		class_2248 log = ModBlocks.POPLAR_LOG;
		class_2248 fence = ModBlocks.POPLAR_FENCE;

		// Four corner posts, each two blocks tall, at base and base+1.
		for (int[] corner : new int[][]{
			{-1, -1}, {1, -1}, {-1, 1}, {1, 1}
		})
		{
			for (int y = 0; y < 2; y++)
			{
				world.method_8652(
					base.method_10069(corner[0], y, corner[1]),
					fence.method_9564(),
					3
				);
			}
		}

		// Roof rows sit at z -1 and z +1 at y+2: the -x and middle columns face one way and the +x
		// column the other, while the middle row stays open under the slab at y+3.
		setStairs(world, base.method_10069(-1, 2, -1), woolStairs, class_2350.field_11034, class_2778.field_12710);
		setStairs(world, base.method_10069(0, 2, -1), woolStairs, class_2350.field_11034, class_2778.field_12710);
		setStairs(world, base.method_10069(1, 2, -1), woolStairs, class_2350.field_11039, class_2778.field_12710);
		setStairs(world, base.method_10069(-1, 2, 1), woolStairs, class_2350.field_11034, class_2778.field_12710);
		setStairs(world, base.method_10069(0, 2, 1), woolStairs, class_2350.field_11034, class_2778.field_12710);
		setStairs(world, base.method_10069(1, 2, 1), woolStairs, class_2350.field_11039, class_2778.field_12710);
		world.method_8652(
			base.method_10069(0, 3, 0),
			ModBlocks.WOOL_SLABS.get(class_1767.field_7952)
				.method_9564()
				.method_11657(class_2741.field_12485, class_2771.field_12679),
			3
		);

		// Fills only air under the 3x3 footprint; the centre is the support block already checked,
		// so it is never replaced.
		for (int dx = -1; dx <= 1; dx++)
		{
			for (int dz = -1; dz <= 1; dz++)
			{
				class_2338 floorPos = base.method_10069(dx, -1, dz);
				if (world.method_8320(floorPos).method_26215())
				{
					world.method_8652(floorPos, log.method_9564(), 3);
				}
			}
		}

		class_2338 chestPos = base;
		// The chest stands in the centre, with one of the four horizontal facings chosen at
		// random.
		world.method_8652(
			chestPos,
			class_2246.field_10034.method_9564().method_11657(
				class_2281.field_10768,
				class_2350.class_2353.field_11062.method_10183(random)
			),
			3
		);

		class_2586 blockEntity = world.method_8321(chestPos);
		// The loot table is set only if the block entity there is a class_2595.
		if (blockEntity instanceof class_2595 chest)
		{
			chest.method_11285(LOOT_TABLE, random.method_43055());
		}

		// The campfire goes two blocks toward +x, only on air above a block passing method_26212;
		// if it is skipped, the feature still returns true.
		class_2338 campfirePos = base.method_10069(2, 0, 0);
		if (world.method_8320(campfirePos).method_26215()
			&& world.method_8320(campfirePos.method_10074()).method_26212(
				world,
				campfirePos.method_10074()
			))
		{
			world.method_8652(campfirePos, class_2246.field_17350.method_9564(), 3);
		}

		return true;
	}

	private void setStairs(
		class_5281 world,
		class_2338 pos,
		class_2248 stairsBlock,
		class_2350 facing,
		class_2778 shape
	)
	{
		class_2680 state = stairsBlock.method_9564()
			.method_11657(class_2741.field_12481, facing)
			.method_11657(class_2741.field_12503, shape);
		world.method_8652(pos, state, 3);
	}
}
