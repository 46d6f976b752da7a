/*
 * Registers one item per block in ModBlocks.ALL_BLOCKS, plus four standalone poplar items, and a
 * creative item group that lists them all. The four static item fields are initialized when the
 * class first loads, before the body of register() runs. So they enter the item registry ahead of
 * the block items, and ModBlocks must already hold its blocks by then. register() fills
 * BLOCK_ITEMS, and the group's icon and entries lambdas read that map when the builder invokes
 * them.
 */
package com.evrilio.dappledforest.registry;

import com.evrilio.dappledforest.item.PoplarBoatItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1822;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7707;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems
{
	/**
	 * Insertion-ordered, so the group lists block items in the same order as ModBlocks.ALL_BLOCKS.
	 */
	public static final Map<class_2248, class_1792> BLOCK_ITEMS = new LinkedHashMap<>();
	public static final class_5321<class_1761> GROUP_KEY = class_5321.method_29179(
		class_7924.field_44688,
		new class_2960("dappledforest", "dappled_forest")
	);

	public static void register()
	{
		for (class_2248 block : ModBlocks.ALL_BLOCKS)
		{
			// Each item reuses its block's registry id, so a block and its item share one name.
			var id = class_7923.field_41175.method_10221(block);
			var blockItem = new class_1747(block, new class_1792.class_1793());
			class_1792 item = class_2378.method_10230(class_7923.field_41178, id, blockItem);
			BLOCK_ITEMS.put(block, item);
		}

		// The icon supplier runs lazily, and it needs POPLAR_SAPLING to be among ALL_BLOCKS so
		// that BLOCK_ITEMS holds an entry for it.
		class_2378.method_39197(
			class_7923.field_44687,
			GROUP_KEY,
			FabricItemGroup.builder()
				.method_47320(() -> new class_1799(BLOCK_ITEMS.get(ModBlocks.POPLAR_SAPLING)))
				.method_47321(class_2561.method_43471("itemGroup.dappledforest.dappled_forest"))
				.method_47317((displayContext, entries) ->
				{
					for (class_1792 item : BLOCK_ITEMS.values())
					{
						entries.method_45421(item);
					}

					// The sign, hanging sign and both boats follow every block item, and they are
					// not stored in BLOCK_ITEMS.
					entries.method_45421(POPLAR_SIGN_ITEM);
					entries.method_45421(POPLAR_HANGING_SIGN_ITEM);
					entries.method_45421(POPLAR_BOAT);
					entries.method_45421(POPLAR_CHEST_BOAT);
				})
				.method_47324()
		);
	}

	public static final class_1792 POPLAR_SIGN_ITEM = class_2378.method_10230(
		class_7923.field_41178,
		new class_2960("dappledforest", "poplar_sign"),
		new class_1822(
			new class_1792.class_1793(),
			ModBlocks.POPLAR_SIGN,
			ModBlocks.POPLAR_WALL_SIGN
		)
	);

	public static final class_1792 POPLAR_HANGING_SIGN_ITEM = class_2378.method_10230(
		class_7923.field_41178,
		new class_2960("dappledforest", "poplar_hanging_sign"),
		new class_7707(
			ModBlocks.POPLAR_HANGING_SIGN,
			ModBlocks.POPLAR_WALL_HANGING_SIGN,
			new class_1792.class_1793()
		)
	);

	/**
	 * The flag is false here and true for the chest boat; both pass method_7889(1) settings.
	 */
	public static final class_1792 POPLAR_BOAT = class_2378.method_10230(
		class_7923.field_41178,
		new class_2960("dappledforest", "poplar_boat"),
		new PoplarBoatItem(
			false,
			new class_1792.class_1793().method_7889(1)
		)
	);

	public static final class_1792 POPLAR_CHEST_BOAT = class_2378.method_10230(
		class_7923.field_41178,
		new class_2960("dappledforest", "poplar_chest_boat"),
		new PoplarBoatItem(
			true,
			new class_1792.class_1793().method_7889(1)
		)
	);
}
