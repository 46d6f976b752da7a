/*
 * A wall-mounted block that stores a horizontal facing, can be placed only on the side face of a
 * block, and turns to air when the block behind it can no longer hold it. The facing points away
 * from the support: placement takes it from the clicked face, canPlaceAt checks the block one step
 * the opposite way, and the neighbour update repeats that check only for changes on the support
 * side.
 */
package com.evrilio.dappledforest.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ShelfMushroomBlock extends class_2248 {
    /**
     * Each shape is 10 wide, sits from y 7 to 10 and reaches 7 pixels out from its wall; NORTH
     * hugs the south edge (z 9 to 16) because a north-facing mushroom hangs on the block to its
     * south.
     */
    private static final class_265 NORTH_SHAPE = method_9541(3, 7, 9, 13, 10, 16);
    private static final class_265 SOUTH_SHAPE = method_9541(3, 7, 0, 13, 10, 7);
    private static final class_265 EAST_SHAPE = method_9541(0, 7, 3, 7, 10, 13);
    private static final class_265 WEST_SHAPE = method_9541(9, 7, 3, 16, 10, 13);

    public ShelfMushroomBlock(class_4970.class_2251 settings) {
        super(settings);
        // Facing starts as north until placement sets it from the clicked face.
        this.method_9590(this.method_9595().method_11664().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        // A click on a top or bottom face has a vertical axis and returns null, which cancels
        // placement.
        if (side.method_10166().method_10178()) return null;
        class_2680 state = this.method_9564().method_11657(class_2741.field_12481, side);
        // Returns the state only if canPlaceAt accepts it at the target position; otherwise
        // nothing is placed.
        return state.method_26184(ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // NORTH, and any other value not listed, falls to NORTH_SHAPE through default.
        return switch (state.method_11654(class_2741.field_12481)) {
            case field_11035 -> SOUTH_SHAPE;
            case field_11034 -> EAST_SHAPE;
            case field_11039 -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 facing = state.method_11654(class_2741.field_12481);
        class_2338 supportPos = pos.method_10093(facing.method_10153());
        // Support holds only when the block behind has a full solid face toward this block; for
        // example, facing EAST checks the west neighbour's east side.
        return world.method_8320(supportPos).method_26206(world, supportPos, facing);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2350 supportDirection = state.method_11654(class_2741.field_12481).method_10153();
        // Changes from any other direction never remove the block; only an update from the support
        // side re-runs canPlaceAt.
        if (direction == supportDirection && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }
}
