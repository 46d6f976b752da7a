// Stand-in for TerraBlender's Region: a named, weighted region that maps climate points to biomes.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public abstract class Region {
    private final RegionType type;

    /**
     * The name and weight are dropped, while TerraBlender's Region keeps both and returns them
     * from getName and getWeight.
     */
    public Region(class_2960 name, RegionType type, int weight) {
        this.type = type;
    }

    public RegionType getType() {
        return type;
    }

    public void addBiomes(class_2378<class_1959> registry, Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
    }

    protected void addBiome(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper,
            ParameterUtils.Temperature temperature, ParameterUtils.Humidity humidity,
            ParameterUtils.Continentalness continentalness, ParameterUtils.Erosion erosion,
            ParameterUtils.Weirdness weirdness, ParameterUtils.Depth depth, float offset, class_5321<class_1959> biome) {
        mapper.accept(Pair.of(new class_6544.class_4762(ParameterUtils.range(temperature), ParameterUtils.range(humidity),
                ParameterUtils.range(continentalness), ParameterUtils.range(erosion), ParameterUtils.range(depth),
                ParameterUtils.range(weirdness), offset), biome));
    }
}
