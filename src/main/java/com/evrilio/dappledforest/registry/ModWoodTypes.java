package com.evrilio.dappledforest.registry;

import net.minecraft.class_4719;
import net.minecraft.class_8177;

public class ModWoodTypes
{
	/**
	 * Built once at class load under the id "dappledforest:poplar".
	 */
	public static final class_4719 POPLAR =
		new class_4719("dappledforest:poplar", class_8177.field_42823);

	/**
	 * Calling this forces the class to load, so the wood type
	 * constants are initialized.
	 */
	public static void register()
	{
		// no-op
	}
}
