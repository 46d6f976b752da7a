/*
 * When a player attacks a poplar log, recomputes the distance of the poplar leaves around that
 * tree and writes it, along with the field_12514 flag. The listener calls
 * prepareForFallingTreeDetection, which checks a per-world cooldown and then flood-fills the
 * connected logs. It then runs a breadth-first search from those logs through the three leaf
 * colours and writes each leaf it reaches. RECENT_REPAIRS is static state shared across calls and
 * guarded by synchronizing on it.
 */
package com.evrilio.dappledforest.world;

import com.evrilio.dappledforest.registry.ModBlocks;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public final class PoplarFallingTreeCompatibility
{
	/**
	 * Expansion stops once 256 logs are held, but the final pass can still add up to 26
	 * neighbours, so a set holds at most 281.
	 */
	private static final int MAX_LOGS = 256;
	/**
	 * A position handled at tick t is skipped through tick t+20 and handled again from t+21.
	 */
	private static final int REPAIR_COOLDOWN_TICKS = 20;
	/**
	 * When a world's map reaches 512 entries it is cleared whole rather than trimmed.
	 */
	private static final int MAX_CACHED_POSITIONS_PER_WORLD = 512;
	/**
	 * Weak keys let a world's entry be dropped once nothing else references that world.
	 */
	private static final Map<class_1937, Map<Long, Long>> RECENT_REPAIRS =
		new WeakHashMap<>();

	private PoplarFallingTreeCompatibility()
	{
	}

	public static void register()
	{
		AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) ->
		{
			prepareForFallingTreeDetection(world, pos);
			return class_1269.field_5811;
		});
	}

	public static void prepareForFallingTreeDetection(class_1937 world, class_2338 origin)
	{
		// The log check runs first, so attacks on other blocks never touch the cooldown map.
		if (!isPoplarLog(world.method_8320(origin)) || wasRecentlyRepaired(world, origin))
		{
			return;
		}

		Set<class_2338> logs = gatherConnectedLogs(world, origin);
		Map<class_2338, Integer> leafDistances = new HashMap<>();
		Queue<class_2338> queue = new ArrayDeque<>();

		for (class_2338 log : logs)
		{
			for (class_2350 direction : class_2350.values())
			{
				class_2338 adjacent = log.method_10093(direction);
				// putIfAbsent seeds each leaf that touches any gathered log exactly once, at
				// distance 1.
				if (isPoplarLeaf(world.method_8320(adjacent)) && leafDistances.putIfAbsent(adjacent, 1) == null)
				{
					queue.add(adjacent);
				}
			}
		}

		// Breadth-first walk through the leaves to recompute their distance to the nearest log
		while (!queue.isEmpty())
		{
			class_2338 current = queue.remove();
			int distance = leafDistances.get(current);
			// A leaf at 7 is not expanded, and the default of 8 admits an unseen leaf only at 7 or
			// less; a leaf two face-steps from the nearest log ends at 2.
			if (distance >= 7)
			{
				continue;
			}

			for (class_2350 direction : class_2350.values())
			{
				class_2338 adjacent = current.method_10093(direction);
				int nextDistance = distance + 1;
				if (isPoplarLeaf(world.method_8320(adjacent))
					&& nextDistance < leafDistances.getOrDefault(adjacent, 8))
				{
					leafDistances.put(adjacent, nextDistance);
					queue.add(adjacent);
				}
			}
		}

		for (var entry : leafDistances.entrySet())
		{
			var state = world.method_8320(entry.getKey());

			if (state.method_28498(class_2741.field_12514))
			{
				state = state.method_11657(class_2741.field_12514, false);
			}

			if (state.method_28498(class_2741.field_12541))
			{
				state = state.method_11657(
					class_2741.field_12541,
					Math.min(entry.getValue(), 7)
				);
			}

			// Writes with flag 2, unlike the flag 3 that the world features use.
			world.method_8652(entry.getKey(), state, 2);
		}
	}

	private static boolean wasRecentlyRepaired(class_1937 world, class_2338 origin)
	{
		long now = world.method_8510();
		synchronized (RECENT_REPAIRS)
		{
			Map<Long, Long> positions = RECENT_REPAIRS.computeIfAbsent(world, ignored -> new HashMap<>());
			long key = origin.method_10063();
			Long lastRepair = positions.get(key);
			// The now >= lastRepair check ignores an entry whose recorded time is later than the
			// current time.
			if (lastRepair != null && now >= lastRepair && now - lastRepair <= REPAIR_COOLDOWN_TICKS)
			{
				return true;
			}

			if (positions.size() >= MAX_CACHED_POSITIONS_PER_WORLD)
			{
				positions.clear();
			}

			positions.put(key, now);
			return false;
		}
	}

	private static Set<class_2338> gatherConnectedLogs(class_1937 world, class_2338 origin)
	{
		Set<class_2338> logs = new HashSet<>();
		Queue<class_2338> queue = new ArrayDeque<>();
		class_2338 start = origin.method_10062();

		logs.add(start);
		queue.add(start);

		while (!queue.isEmpty() && logs.size() < MAX_LOGS)
		{
			class_2338 current = queue.remove();

			for (int x = -1; x <= 1; x++)
			{
				for (int y = -1; y <= 1; y++)
				{
					for (int z = -1; z <= 1; z++)
					{
						if (x == 0 && y == 0 && z == 0)
						{
							continue;
						}

						class_2338 adjacent = current.method_10069(x, y, z);
						if (!isPoplarLog(world.method_8320(adjacent)) || !logs.add(adjacent))
						{
							continue;
						}

						queue.add(adjacent);
					}
				}
			}
		}

		return logs;
	}

	private static boolean isPoplarLog(class_2680 state)
	{
		return state.method_27852(ModBlocks.POPLAR_LOG) || state.method_27852(ModBlocks.STRIPPED_POPLAR_LOG);
	}

	private static boolean isPoplarLeaf(class_2680 state)
	{
		return state.method_27852(ModBlocks.POPLAR_LEAVES_RED)
			|| state.method_27852(ModBlocks.POPLAR_LEAVES_ORANGE)
			|| state.method_27852(ModBlocks.POPLAR_LEAVES_YELLOW);
	}
}
