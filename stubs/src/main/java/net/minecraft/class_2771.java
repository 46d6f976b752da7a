// Stand-in for Minecraft's SlabType (class_2771): only the value the mod names.
package net.minecraft;

public enum class_2771 implements class_3542 {
    field_12679;

    @Override
    public String method_15434() {
        return "bottom";
    }
}
