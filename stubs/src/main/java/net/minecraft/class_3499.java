// Stand-in for Minecraft's StructureTemplate (class_3499).
package net.minecraft;

import java.util.List;

public class class_3499 {
    public static class_2338 method_15171(class_3492 placementData, class_2338 pos) {
        throw new UnsupportedOperationException("stand-in: not yet");
    }

    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        throw new UnsupportedOperationException("stand-in: not yet");
    }

    public List<class_3501> method_16445(class_2338 pos, class_3492 placementData, class_2248 block) {
        throw new UnsupportedOperationException("stand-in: not yet");
    }

    public class_2382 method_15166(class_2470 rotation) {
        throw new UnsupportedOperationException("stand-in: not yet");
    }

    public record class_3501(class_2338 comp_1341, class_2680 state) {
    }
}
