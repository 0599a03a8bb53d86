// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Consumer<class_1761.class_7704>> LISTENERS = new HashMap<>();

    public interface Event { void register(Consumer<class_1761.class_7704> listener); }

    public static Event modifyEntriesEvent(class_5321<class_1761> key) {
        return listener -> LISTENERS.merge(key, listener, Consumer::andThen);
    }

    /**
     * build has no counterpart in Fabric API; it runs every listener registered for the key.
     */
    public static void build(class_5321<class_1761> key, class_1761.class_7704 entries) {
        LISTENERS.getOrDefault(key, added -> {}).accept(entries);
    }
}
