// Stand-in for Minecraft's ItemGroup (class_1761): its title, icon and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
        this.displayName = displayName;
        this.icon = icon;
        this.entryCollector = entryCollector;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    public class_1799 method_7747() {
        // Gets a new icon each call; Minecraft caches the first.
        return icon.get();
    }

    public void method_47306(class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        // Keeps duplicate items; Minecraft throws on the same stack added twice.
        entryCollector.accept(displayContext, item -> stacks.add(new class_1799(item)));
        displayStacks = stacks;
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entryCollector;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            // Unset parts stay null; Minecraft's builder has empty defaults.
            return new class_1761(displayName, icon, entryCollector);
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_8128 {
    }
}
