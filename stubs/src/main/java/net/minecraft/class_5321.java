// Stand-in for Minecraft's RegistryKey (class_5321): a registry id and an entry id.
package net.minecraft;

public final class class_5321<T> {
    final class_2960 registry;
    final class_2960 value;

    /**
     * Keys are compared by registry and value here, while the game interns each key so that equal
     * keys are the same instance.
     */
    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    static <T> class_5321<class_2378<T>> root(String path) {
        return new class_5321<>(new class_2960("root"), new class_2960(path));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> key && registry.equals(key.registry) && value.equals(key.value);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
