// Stand-in for Minecraft's StairShape (class_2778): only the value the mod names.
package net.minecraft;

public enum class_2778 implements class_3542 {
    field_12710;

    @Override
    public String method_15434() {
        return "straight";
    }
}
