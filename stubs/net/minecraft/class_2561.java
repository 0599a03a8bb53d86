// Stand-in for Minecraft's Text; with no language loaded, a translatable text reads as its key.
package net.minecraft;

public record class_2561(String string, class_124 formatting) {
    public static class_2561 method_43471(String key) { return new class_2561(key, null); }
    public static class_2561 method_43470(String literal) { return new class_2561(literal, null); }
    public class_2561 method_27692(class_124 formatting) { return new class_2561(string, formatting); }
    public String getString() { return string; }

    /**
     * Prints formatting as "(name)", which the game's Text does not.
     */
    @Override public String toString() { return formatting == null ? string : string + " (" + formatting + ")"; }
}
