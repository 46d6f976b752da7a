// Stand-in for Minecraft's ServerWorld (class_3218): the Overworld of the integrated server.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
    private final class_3215 chunkManager;

    public class_3218(class_5455 registries, class_3215 chunkManager) {
        super(false, registries);
        this.chunkManager = chunkManager;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }
}
