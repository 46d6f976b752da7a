// Stand-in for Minecraft's StructureTemplate (class_3499): blocks copied from a box of the world, placed back mirrored and rotated.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_3499 {
    private final List<class_3501> blocks = new ArrayList<>();
    private class_2382 size = new class_2382(0, 0, 0);

    /** Copies every block of the box (all but the ignored block) with its chest contents, at positions relative to start. */
    public void method_15174(class_1937 world, class_2338 start, class_2382 size, boolean includeEntities, @Nullable class_2248 ignored) {
        blocks.clear();
        this.size = size;
        for (int x = 0; x < size.x; x++) {
            for (int y = 0; y < size.y; y++) {
                for (int z = 0; z < size.z; z++) {
                    class_2338 pos = start.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    if (ignored != null && state.method_27852(ignored)) continue;
                    // Only chests keep their contents, and includeEntities is ignored; Minecraft's
                    // template saves the data of every block entity and, when asked, entities too.
                    class_2595 chest = world.method_8321(pos) instanceof class_2595 c ? c.copyTo(new class_2595(pos)) : null;
                    blocks.add(new class_3501(new class_2338(x, y, z), state, chest));
                }
            }
        }
    }

    /** Mirrors, then rotates a position about the origin. */
    public static class_2338 method_15171(class_3492 placementData, class_2338 pos) {
        int x = placementData.mirror == class_2415.field_11300 ? -pos.x : pos.x;
        int z = pos.z;
        for (int i = 0; i < placementData.rotation.ordinal(); i++) {
            int turned = -z;
            z = x;
            x = turned;
        }
        return new class_2338(x, pos.y, z);
    }

    /** Sets each block at pos + transform(local), its facing and axis turned the same way; false for a blank template. */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        if (blocks.isEmpty()) return false;
        for (class_3501 info : blocks) {
            // pivot and random go unused and no processors run; Minecraft's template applies the
            // placement's processors to each block before setting it.
            class_2338 target = placed(pos, placementData, info.comp_1341());
            world.method_8652(target, turn(info.state(), placementData), flags);
            if (info.chest() != null && world.method_8321(target) instanceof class_2595 chest) info.chest().copyTo(chest);
        }
        return true;
    }

    /** The infos of one block at their placed positions. */
    public List<class_3501> method_16445(class_2338 pos, class_3492 placementData, class_2248 block) {
        List<class_3501> infos = new ArrayList<>();
        for (class_3501 info : blocks) {
            if (info.state().method_27852(block)) infos.add(new class_3501(placed(pos, placementData, info.comp_1341()), info.state(), info.chest()));
        }
        return infos;
    }

    public class_2382 method_15166(class_2470 rotation) {
        return rotation.ordinal() % 2 == 0 ? size : new class_2382(size.z, size.y, size.x);
    }

    private static class_2338 placed(class_2338 pos, class_3492 placementData, class_2338 local) {
        class_2338 offset = method_15171(placementData, local);
        return pos.method_10069(offset.x, offset.y, offset.z);
    }

    private static class_2680 turn(class_2680 state, class_3492 placementData) {
        // Only the horizontal facing and the axis are turned; Minecraft calls each state's own
        // mirror and rotate, which can change other properties too.
        if (state.method_28498(class_2741.field_12481)) {
            class_2350 facing = state.method_11654(class_2741.field_12481);
            class_2338 turned = method_15171(placementData, new class_2338(facing.x, 0, facing.z));
            for (class_2350 direction : class_2350.values()) {
                if (direction.x == turned.x && direction.y == 0 && direction.z == turned.z) state = state.method_11657(class_2741.field_12481, direction);
            }
        }
        if (state.method_28498(class_2741.field_12496) && placementData.rotation.ordinal() % 2 == 1) {
            class_2350.class_2351 axis = state.method_11654(class_2741.field_12496);
            if (!axis.method_10178()) {
                state = state.method_11657(class_2741.field_12496, axis == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048);
            }
        }
        return state;
    }

    public record class_3501(class_2338 comp_1341, class_2680 state, @Nullable class_2595 chest) {
    }
}
