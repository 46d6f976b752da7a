// Stand-in for Minecraft's ItemPlacementContext (class_1750): places beside the hit block unless it can be replaced.
package net.minecraft;

public class class_1750 extends class_1838 {
    final class_1799 stack;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(player, hand, hit);
        this.stack = stack;
    }

    @Override
    public class_2338 method_8037() {
        class_2338 hitPos = hit.method_17777();
        return method_8045().method_8320(hitPos).method_26166(this) ? hitPos : hitPos.method_10093(hit.method_17780());
    }
}
