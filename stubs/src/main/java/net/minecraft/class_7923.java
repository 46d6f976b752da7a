// Stand-in for Minecraft's static Registries (class_7923): only the registries the mod uses.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_5321.root("block"), null);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_5321.root("entity_type"), null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.root("item"), null);
    public static final class_2378<class_3031<?>> field_41144 = new class_2378<>(class_5321.root("worldgen/feature"), null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688, null);
}
