// Stand-in for Minecraft's World (class_1937): blocks in a map, block entities, entities and a game time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    private final class_5455 registries;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    protected class_1937(boolean isClient, class_5455 registries) {
        this.field_9236 = isClient;
        this.registries = registries;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return new class_3610(method_8320(pos).method_27852(class_2246.field_10382));
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Takes any height, makes only chest block entities and never limits update depth, unlike
     * Minecraft.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
            if (state.method_27852(class_2246.field_10034)) blockEntities.put(pos, new class_2595(pos));
        }
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbourPos = pos.method_10093(direction);
                class_2680 neighbour = method_8320(neighbourPos);
                class_2680 updated = neighbour.method_26204().method_9559(neighbour, direction.method_10153(), state, this, neighbourPos, pos);
                if (!updated.equals(neighbour)) method_8652(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    /**
     * Does nothing here; Minecraft passes the event to listeners.
     */
    @Override
    public void method_43275(class_1297 entity, class_5712 event, class_243 pos) {
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    /** One above the highest block in the column that counts for the heightmap type. */
    @Override
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = method_31607();
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 pos = entry.getKey();
            class_2680 state = entry.getValue();
            // Every type but field_13194 skips leaves here; in Minecraft only
            // MOTION_BLOCKING_NO_LEAVES does.
            boolean counts = heightmap == class_2902.class_2903.field_13194
                    || (state.method_26204().settings.collidable || !method_8316(pos).method_15769())
                    && !(state.method_26204() instanceof class_2397);
            if (pos.method_10263() == x && pos.method_10260() == z && counts) top = Math.max(top, pos.method_10264() + 1);
        }
        return top;
    }

    @Override
    public class_5455 method_30349() {
        return registries;
    }

    /**
     * Fixed here; Minecraft takes it from the dimension type.
     */
    @Override
    public int method_31607() {
        return -64;
    }

    public long method_8510() {
        return time;
    }

    /** One game tick: the game time moves on. */
    public void tick() {
        time++;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    /** True when no colliding block meets the box. */
    public boolean method_8587(@Nullable class_1297 entity, class_238 box) {
        // Checks whole cells only; Minecraft uses collision shapes and also entities and the world
        // border.
        for (int x = (int) Math.floor(box.minX()); x < Math.ceil(box.maxX()); x++) {
            for (int y = (int) Math.floor(box.minY()); y < Math.ceil(box.maxY()); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < Math.ceil(box.maxZ()); z++) {
                    if (method_8320(new class_2338(x, y, z)).method_26204().settings.collidable) return false;
                }
            }
        }
        return true;
    }
}
