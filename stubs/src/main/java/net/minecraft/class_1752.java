// Stand-in for Minecraft's BoneMealItem (class_1752): grows a fertilizable block.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Fertilizable check, then (server only) the can-grow roll and the growth; one item used. */
    public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2256 fertilizable) || !fertilizable.method_9651(world, pos, state, world.method_8608())) {
            return false;
        }
        if (world instanceof class_3218 server) {
            if (fertilizable.method_9650(world, world.field_9229, pos, state)) fertilizable.method_9652(server, world.field_9229, pos, state);
            stack.method_7934(1);
        }
        return true;
    }
}
