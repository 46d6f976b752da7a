// Stand-in for Minecraft's DefaultFeatureConfig (class_3111): decodes from an empty object.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_3111 implements class_3037 {
    private static final class_3111 INSTANCE = new class_3111();
    public static final Codec<class_3111> field_24893 = json -> INSTANCE;
}
