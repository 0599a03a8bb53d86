// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 {
    private final String stackAndPosition;
    private String velocity = "0 0 0";

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        stackAndPosition = stack.count() + " " + stack.item().key.id() + " at " + x + " " + y + " " + z;
    }

    public void method_18800(double x, double y, double z) { velocity = x + " " + y + " " + z; }

    /**
     * Formats stack, position and velocity, unlike Minecraft's own entity string.
     */
    @Override public String toString() { return stackAndPosition + " moving " + velocity; }
}
