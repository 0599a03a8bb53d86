// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // No frozen-registry check, unlike Minecraft.
        if (registry.entries.putIfAbsent(key.id(), value) != null) {
            throw new IllegalStateException("Already registered: " + key.id());
        }
        return value;
    }
}
