// Stand-in for Minecraft's MultiNoiseUtil (class_6544): a climate point's ranges.
package net.minecraft;

public final class class_6544 {
    public record class_6546(float min, float max) {
    }

    public record class_4762(class_6546 temperature, class_6546 humidity, class_6546 continentalness,
            class_6546 erosion, class_6546 depth, class_6546 weirdness, float offset) {
    }
}
