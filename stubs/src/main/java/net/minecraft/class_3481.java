// Stand-in for Minecraft's BlockTags (class_3481): only the tags the mod reads.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_29822 = of("dirt");

    private static class_6862<class_2248> of(String path) {
        return new class_6862<>(class_5321.root("block"), new class_2960(path));
    }
}
