/*
 * Defines an overworld TerraBlender region that contributes the DappledForestMod.DAPPLED_FOREST
 * biome for one band of climate parameters.
 */
package com.evrilio.dappledforest.world;

import com.mojang.datafixers.util.Pair;
import com.evrilio.dappledforest.DappledForestMod;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;

public final class DappledForestRegion extends Region
{
	public DappledForestRegion(class_2960 name, int weight)
	{
		// The caller's weight sets how often TerraBlender picks this region relative to other
		// overworld regions.
		super(name, RegionType.OVERWORLD, weight);
	}

	@Override
	public void addBiomes(
		class_2378<class_1959> registry,
		Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper
	)
	{
		// Maps the biome to cool, humid, inland, erosion level 3, mid-slice normal descending
		// weirdness at surface depth, with a 0.0 offset.
		addBiome(
			mapper,
			ParameterUtils.Temperature.COOL,
			ParameterUtils.Humidity.HUMID,
			ParameterUtils.Continentalness.INLAND,
			ParameterUtils.Erosion.EROSION_3,
			ParameterUtils.Weirdness.MID_SLICE_NORMAL_DESCENDING,
			ParameterUtils.Depth.SURFACE,
			0.0F,
			DappledForestMod.DAPPLED_FOREST
		);
	}
}
