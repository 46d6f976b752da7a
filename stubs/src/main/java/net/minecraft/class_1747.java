// Stand-in for Minecraft's BlockItem (class_1747): places its block as the game does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    /** Places the block's placement state where it can stand and uses one item (none in creative). */
    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!world.method_8320(pos).method_26166(context)) return class_1269.field_5814;
        class_2680 state = block.method_9605(context);
        if (state == null || !state.method_26184(world, pos)) return class_1269.field_5814;
        // Unlike Minecraft, no place sound plays and no game event fires.
        world.method_8652(pos, state, 3);
        block.method_9567(world, pos, state, context.player, context.stack);
        if (!context.player.method_31549().field_7477) context.stack.method_7934(1);
        return world.method_8608() ? class_1269.field_5812 : class_1269.field_21466;
    }
}
