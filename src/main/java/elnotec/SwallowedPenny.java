/*
 * Registers one item when the mod starts and adds it to a creative tab. onInitialize builds an
 * identifier and registry key, then hands them with settings to registerItem. registerItem
 * attaches the key to the settings, runs the factory and stores the item in the registry. The
 * returned item goes into a static field, which the tab listener reads later.
 */
package elnotec;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import elnotec.item.SwallowedPennyItem;

public class SwallowedPenny implements ModInitializer {
    public static final String MOD_ID = "swallowed-penny-bhlnjltd";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Stays null until onInitialize assigns it, so the tab listener relies on registration having
     * run first.
     */
    public static class_1792 SWALLOWED_PENNY_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Swallowed Penny Mod!");

        // === Register the item ===
        class_2960 itemId = class_2960.method_60655(MOD_ID, "elnotec");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Stack size 16 is set both here and inside the factory; both values must change together.
        SWALLOWED_PENNY_ITEM = registerItem(
            itemKey,
            settings -> new SwallowedPennyItem(settings.method_7889(16)), // Max stack size 16
            new class_1792.class_1793().method_63686(itemKey).method_7889(16)
        );

        // === Add to Creative Tab ===
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(SWALLOWED_PENNY_ITEM));

    }

    // === Helper for item registration ===
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // The key is attached before the factory runs, so the item is built from keyed settings.
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
