// Stand-in for Minecraft's AbstractBlock (class_4970): settings, the default hooks and the block state base.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return FULL_CUBE;
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /** The share of the block broken each tick: all of it when it breaks instantly. */
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // The player is ignored: Minecraft divides the player's breaking speed by the hardness and
        // by 30 or 100, depending on whether the block can be harvested, and unbreakable blocks
        // give 0.
        return settings.hardness == 0 ? 1 : 1 / settings.hardness / 30;
    }

    public static class class_2251 {
        boolean collidable = true;
        boolean opaque = true;
        float hardness = 1;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.collidable = block.settings.collidable;
            copy.opaque = block.settings.opaque;
            copy.hardness = block.settings.hardness;
            return copy;
        }

        public class_2251 method_16228(class_2248 source) {
            // source is ignored; Minecraft copies that block's loot table.
            return this;
        }

        public class_2251 method_9634() {
            collidable = false;
            opaque = false;
            return this;
        }

        public class_2251 method_9618() {
            hardness = 0;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            // The sound group is not kept.
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        public boolean method_26215() {
            return owner == class_2246.field_10124;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(class_7923.field_41175.method_10221(owner));
        }

        public boolean method_26166(class_1750 context) {
            return method_26215() || method_27852(class_2246.field_10382);
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return owner.method_9558((class_2680) this, world, pos);
        }

        /** Solid: a full, opaque, colliding cube. */
        public boolean method_26212(class_1922 world, class_2338 pos) {
            return owner.settings.collidable && owner.settings.opaque
                    && owner.method_9530((class_2680) this, world, pos, null).isFullCube();
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            // direction is ignored; Minecraft checks the block's shape on that side.
            return method_26212(world, pos);
        }

        public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
            return owner.method_9594((class_2680) this, player, world, pos);
        }
    }
}
