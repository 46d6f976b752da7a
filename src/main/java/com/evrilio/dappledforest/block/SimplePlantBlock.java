/*
 * A small plant block with the same 10 by 12 by 10 hitbox and the same floor rule as the poplar
 * sapling, but with no growth behaviour.
 */
package com.evrilio.dappledforest.block;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class SimplePlantBlock extends class_2261 {
    private static final class_265 SHAPE = method_9541(3, 0, 3, 13, 12, 13);

    public SimplePlantBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Accepts a floor that carries this tag or is the one named block; on any other floor the
        // plant cannot stand.
        return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
    }
}
