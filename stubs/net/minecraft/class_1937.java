// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public void method_43128(class_1657 source, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) { System.out.println("sound: " + sound); }
    /**
     * Only prints; Minecraft adds the entity to the world.
     */
    public void method_8649(class_1542 entity) { System.out.println("spawned: " + entity); }
}
