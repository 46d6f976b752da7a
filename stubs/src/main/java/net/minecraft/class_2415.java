// Stand-in for Minecraft's BlockMirror (class_2415): only the values the mod names.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300
}
