// Stand-in for Minecraft's RegistryKeys (class_7924): only the keys the mod names.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.root("worldgen/biome");
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.root("worldgen/configured_feature");
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.root("item_group");
}
