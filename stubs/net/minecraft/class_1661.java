// Stand-in for Minecraft's PlayerInventory: the off hand is slot 40.
package net.minecraft;

public class class_1661 {
    public final class_1799[] slots = new class_1799[41];

    public int method_5439() { return slots.length; }
    /**
     * An empty slot gives a stack with a null item, unlike the game's empty stack.
     */
    public class_1799 method_5438(int slot) { return slots[slot] != null ? slots[slot] : new class_1799(null, 0); }
}
