// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * A record, so equal item and count mean equal stacks, unlike Minecraft.
 */
public record class_1799(class_1792 item, int count) {
    public class_1799(class_1792 item) { this(item, 1); }

    public class_1792 method_7909() { return item; }
}
