// Stand-in for Minecraft's FluidState (class_3610): water, or empty.
package net.minecraft;

public record class_3610(boolean water) {
    public boolean method_15769() {
        return !water;
    }
}
