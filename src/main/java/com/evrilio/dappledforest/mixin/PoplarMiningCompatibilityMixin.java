/*
 * Hooks the head of class_4970.method_9594 so that
 * PoplarFallingTreeCompatibility.prepareForFallingTreeDetection runs for the block position before
 * the original method computes its float. The hook never touches cir, so it neither cancels the
 * call nor changes the returned value.
 */
package com.evrilio.dappledforest.mixin;

import com.evrilio.dappledforest.world.PoplarFallingTreeCompatibility;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class)
public abstract class PoplarMiningCompatibilityMixin {
    @Inject(method = "method_9594", at = @At("HEAD"))
    private void dappledforest$preparePoplarCanopy(
            class_2680 state,
            class_1657 player,
            class_1922 view,
            class_2338 pos,
            CallbackInfoReturnable<Float> cir
    ) {
        // view is declared as a class_1922, so the pattern match only runs the preparation when
        // the object is actually a class_1937. For any other view the original method runs as if
        // the hook were absent.
        if (view instanceof class_1937 world) {
            PoplarFallingTreeCompatibility.prepareForFallingTreeDetection(world, pos);
        }
    }
}
