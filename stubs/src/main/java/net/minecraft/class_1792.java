// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793); the look ray hits the first non-air block.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    /**
     * Ignores the fluid-handling argument and takes any non-air block as a full cube; Minecraft
     * traces outline shapes.
     */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 eye = player.method_33571(), look = player.method_5828(1.0F);
        double[] o = {eye.field_1352, eye.field_1351, eye.field_1350}, d = {look.field_1352, look.field_1351, look.field_1350};
        int[] b = new int[3];
        double[] next = new double[3];
        for (int i = 0; i < 3; i++) {
            b[i] = (int) Math.floor(o[i]);
            next[i] = d[i] == 0 ? Double.MAX_VALUE : (b[i] + (d[i] > 0 ? 1 : 0) - o[i]) / d[i];
        }
        // Block by block along the ray; water is not air, so it counts (ANY is the only handling named).
        int axis = 1;
        for (double t = 0; t <= 5.0; ) {
            class_2338 pos = new class_2338(b[0], b[1], b[2]);
            class_2350 side = class_2350.values()[new int[] {4, 0, 2}[axis] + (d[axis] < 0 ? 1 : 0)];
            if (!world.method_8320(pos).method_26215()) {
                return new class_3965(new class_243(o[0] + d[0] * t, o[1] + d[1] * t, o[2] + d[2] * t), side, pos, false);
            }
            axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[axis];
            b[axis] += d[axis] > 0 ? 1 : -1;
            next[axis] += Math.abs(1 / d[axis]);
        }
        class_243 end = new class_243(o[0] + d[0] * 5, o[1] + d[1] * 5, o[2] + d[2] * 5);
        class_2338 endPos = new class_2338((int) Math.floor(end.field_1352), (int) Math.floor(end.field_1351), (int) Math.floor(end.field_1350));
        // A miss always faces up here; Minecraft faces it opposite the ray's direction.
        return new class_3965(end, class_2350.field_11036, endPos, true);
    }

    public static class class_1793 {
        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }
}
