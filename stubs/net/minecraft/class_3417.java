// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * Identifiers here; Minecraft's are sound events.
     */
    public static final class_2960 field_19149 = class_2960.method_60655("minecraft", "entity.player.burp");
    public static final class_2960 field_14789 = class_2960.method_60655("minecraft", "entity.llama.spit");
}
