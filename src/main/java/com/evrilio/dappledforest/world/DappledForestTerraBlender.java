/*
 * TerraBlender entrypoint that registers the Dappled Forest region once TerraBlender is
 * initialized, then logs the registration.
 */
package com.evrilio.dappledforest.world;

import com.evrilio.dappledforest.DappledForestMod;

import net.minecraft.class_2960;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public final class DappledForestTerraBlender implements TerraBlenderApi
{
	@Override
	public void onTerraBlenderInitialized()
	{
		// Region id dappledforest:overworld, with weight 2.
		Regions.register(new DappledForestRegion(
			new class_2960("dappledforest", "overworld"),
			2
		));

		DappledForestMod.LOGGER.info("Registered Dappled Forest TerraBlender region");
	}
}
