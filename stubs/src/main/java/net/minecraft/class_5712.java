// Stand-in for Minecraft's GameEvent (class_5712): only the event the mod names.
package net.minecraft;

public final class class_5712 {
    public static final class_5712 field_28738 = new class_5712();
}
