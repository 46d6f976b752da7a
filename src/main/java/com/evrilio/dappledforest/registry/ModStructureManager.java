/*
 * Holds one shared class_3485 in a static field; get returns null until set has been called.
 */
package com.evrilio.dappledforest.registry;

import net.minecraft.class_3485;

public class ModStructureManager
{
	private static class_3485 manager;

	public static void set(class_3485 structureManager)
	{
		manager = structureManager;
	}

	public static class_3485 get()
	{
		return manager;
	}
}
