// Stand-in for Minecraft's ChestBlockEntity (class_2595): its items and the loot table it holds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2595 extends class_2586 {
    final List<class_1799> items = new ArrayList<>();
    class_2960 lootTable;
    long lootTableSeed;

    public class_2595(class_2338 pos) {
        super(pos);
    }

    public void method_11285(class_2960 id, long seed) {
        lootTable = id;
        lootTableSeed = seed;
    }

    public boolean method_5442() {
        return items.isEmpty();
    }
}
