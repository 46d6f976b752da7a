// Stand-in for Minecraft's BoatEntity (class_1690): its variant; boats can be hit.
package net.minecraft;

public class class_1690 extends class_1297 {
    private class_1692 variant = class_1692.field_7727;

    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }

    public void method_47884(class_1692 type) {
        variant = type;
    }

    public class_1692 method_47885() {
        return variant;
    }

    /**
     * Throws here; Minecraft returns the item of the boat's variant.
     */
    public class_1792 method_7557() {
        throw new UnsupportedOperationException("stand-in: no vanilla boat items");
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    public enum class_1692 {
        field_7727("oak");

        final String name;

        class_1692(String name) {
            this.name = name;
        }
    }
}
