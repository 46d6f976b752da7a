// Stand-in for Minecraft's Direction (class_2350) with its Axis and Type.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033(0, -1, 0, "down"), field_11036(0, 1, 0, "up"), field_11043(0, 0, -1, "north"),
    field_11035(0, 0, 1, "south"), field_11039(-1, 0, 0, "west"), field_11034(1, 0, 0, "east");

    final int x;
    final int y;
    final int z;
    private final String name;

    class_2350(int x, int y, int z, String name) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** The horizontal direction a yaw in degrees looks along (0 south, 90 west). */
    public static class_2350 method_10150(double rotation) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[(int) Math.floor(rotation / 90.0 + 0.5) & 3];
    }

    @Override
    public String method_15434() {
        return name;
    }

    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;

        public boolean method_10178() {
            return this == field_11052;
        }

        @Override
        public String method_15434() {
            return "xyz".substring(ordinal(), ordinal() + 1);
        }
    }

    public enum class_2353 {
        field_11062;

        /**
         * A draw n gives index n&3 of south, west, north, east; Minecraft picks from north, east,
         * south, west.
         */
        public class_2350 method_10183(class_5819 random) {
            return method_10150(random.method_43048(4) * 90);
        }
    }
}
