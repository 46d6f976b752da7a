/*
 * Replaces surface blocks in a random disc around the origin with class_2246.field_10253, more
 * densely near the centre.
 */
package com.evrilio.dappledforest.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class CoarseDirtPatchFeature extends class_3031<class_3111>
{
	public CoarseDirtPatchFeature(Codec<class_3111> codec)
	{
		super(codec);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context)
	{
		class_5281 world = context.method_33652();
		class_5819 random = context.method_33654();
		class_2338 origin = context.method_33655();
		boolean placed = false;

		// The radius is 3, 4 or 5.
		int radius = 3 + random.method_43048(3);

		for (int dx = -radius; dx <= radius; dx++)
		{
			for (int dz = -radius; dz <= radius; dz++)
			{
				// Placement gets sparser toward the edge of the patch
				double distance = Math.sqrt(dx * dx + dz * dz) / radius;
				// The keep chance is 0.82 - 0.48 × normalized distance: 0.82 at the centre and
				// 0.34 at the rim; with radius 4, dx 2 and dz 0, the distance is 0.5 and the
				// chance is 0.58.
				if (distance > 1.0D || random.method_43057() > 0.82F - (float) distance * 0.48F)
				{
					continue;
				}

				int x = origin.method_10263() + dx;
				int z = origin.method_10260() + dz;
				// Takes the block one below the heightmap top, which is the topmost block of that
				// column.
				int y = world.method_8624(class_2902.class_2903.field_13194, x, z) - 1;
				class_2338 surface = new class_2338(x, y, z);
				class_2680 state = world.method_8320(surface);

				// Only those two block types are replaced, and only where neither the block nor
				// the one above it holds fluid.
				if ((state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10566))
					&& world.method_8316(surface).method_15769()
					&& world.method_8316(surface.method_10084()).method_15769())
				{
					world.method_8652(surface, class_2246.field_10253.method_9564(), 2);
					placed = true;
				}
			}
		}

		// True if at least one block was replaced.
		return placed;
	}
}
