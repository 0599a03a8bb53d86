// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Registers only these four items; Minecraft's Items registers every vanilla item.
     */
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_8477 = register("diamond");

    private static class_1792 register(String name) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
