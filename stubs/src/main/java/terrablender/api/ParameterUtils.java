// Stand-in for TerraBlender's ParameterUtils: only the climate ranges the mod names.
package terrablender.api;

import java.util.Map;
import net.minecraft.class_6544;

public final class ParameterUtils {
    public enum Temperature { COOL }

    public enum Humidity { HUMID }

    public enum Continentalness { INLAND }

    public enum Erosion { EROSION_3 }

    public enum Weirdness { MID_SLICE_NORMAL_DESCENDING }

    public enum Depth { SURFACE }

    private static final Map<Enum<?>, class_6544.class_6546> RANGES = Map.of(
            Temperature.COOL, new class_6544.class_6546(-0.45F, -0.15F),
            Humidity.HUMID, new class_6544.class_6546(0.3F, 1.0F),
            Continentalness.INLAND, new class_6544.class_6546(-0.11F, 1.0F),
            Erosion.EROSION_3, new class_6544.class_6546(-0.2225F, 0.05F),
            Weirdness.MID_SLICE_NORMAL_DESCENDING, new class_6544.class_6546(0.4F, 0.56666666F),
            Depth.SURFACE, new class_6544.class_6546(0.0F, 0.0F));

    static class_6544.class_6546 range(Enum<?> value) {
        return RANGES.get(value);
    }
}
