package com.evrilio.dappledforest.block;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Low two-block straw bed made of a FOOT and a HEAD part. It is not a vanilla
 * bed subclass; it is only placed and broken as a pair.
 */
public class StrawBedBlock extends class_2248 {
    /**
     * The serialized names "head" and "foot" are the values used in blockstate files.
     */
    public enum Part implements class_3542 {
        HEAD("head"),
        FOOT("foot");

        private final String name;
        Part(String name) { this.name = name; }
        @Override
        public String method_15434() { return name; }
    }

    /**
     * The state property is named "bed", and blockstate files key on that name.
     */
    public static final class_2754<Part> BED = class_2754.method_11850("bed", Part.class);
    /**
     * Both halves share one full-width shape, 6 pixels high.
     */
    private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 6, 16);

    public StrawBedBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664()
                .method_11657(class_2741.field_12481, class_2350.field_11043)
                .method_11657(BED, Part.FOOT));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, BED);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The foot goes at the clicked position and the head one block further along the facing.
        // If the head cell cannot be replaced in this context or the head could not stand there,
        // nothing is placed.
        class_2350 facing = ctx.method_8042();
        class_2338 headPos = ctx.method_8037().method_10093(facing);
        if (!ctx.method_8045().method_8320(headPos).method_26166(ctx) || !this.method_9564().method_26184(ctx.method_8045(), headPos)) return null;
        return this.method_9564()
                .method_11657(class_2741.field_12481, facing)
                .method_11657(BED, Part.FOOT);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2350 facing = state.method_11654(class_2741.field_12481);
        class_2338 headPos = pos.method_10093(facing);
        // The head copies the foot's facing. It is created only here, after the foot is placed.
        world.method_8652(headPos, state.method_11657(BED, Part.HEAD), 3);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        Part part = state.method_11654(BED);
        class_2350 facing = state.method_11654(class_2741.field_12481);
        // The foot looks along FACING for its partner and the head looks the opposite way. If that
        // neighbour is no longer a StrawBedBlock, this half turns to air, so breaking either half
        // removes both. Any StrawBedBlock counts, whatever its part or facing. A half whose support
        // below is gone turns to air too.
        class_2350 towardOther = part == Part.FOOT ? facing : facing.method_10153();
        if (direction == towardOther && !(neighborState.method_26204() instanceof StrawBedBlock)
                || direction == class_2350.field_11033 && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Each half survives on any block below it that is not air.
        class_2680 below = world.method_8320(pos.method_10074());
        return !below.method_26215();
    }
}
