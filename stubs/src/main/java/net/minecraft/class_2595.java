// Stand-in for Minecraft's ChestBlockEntity (class_2595): its items and the loot table it holds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2595 extends class_2586 {
    final List<class_1799> items = new ArrayList<>();
    public class_2960 lootTable;
    long lootTableSeed;

    public class_2595(class_2338 pos) {
        super(pos);
    }

    public void method_11285(class_2960 id, long seed) {
        lootTable = id;
        lootTableSeed = seed;
    }

    /** Empty until loot (a loot table) or items are put in. */
    public boolean method_5442() {
        return lootTable == null && items.isEmpty();
    }

    /** Copies the items and loot table into another chest (templates save and place them). */
    class_2595 copyTo(class_2595 other) {
        other.items.clear();
        other.items.addAll(items);
        other.lootTable = lootTable;
        other.lootTableSeed = lootTableSeed;
        return other;
    }
}
