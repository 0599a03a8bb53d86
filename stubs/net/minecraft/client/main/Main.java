// Stand-in for the Minecraft client: starts the mod, then takes one action a line from standard input.
package net.minecraft.client.main;

import java.util.Scanner;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        Knot.launch();
        Knot.LOADER.loadClass(Main.class.getName()).getMethod("play").invoke(null);
    }

    /**
     * No counterpart in Minecraft's Main; the tests call it through Knot.LOADER.
     */
    public static void play() {
        class_1802.field_8687.getClass(); // registers the game's items
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            class_1799 held = player.method_5998(class_1268.field_5808);
            class_1792 item = held.method_7909();
            switch (words[0]) {
                case "tab" -> ItemGroupEvents.build(class_7706.field_40197, entry -> System.out.println("tab: " + entry.key.id() + ", stacks of " + entry.maxCount));
                case "put" -> player.method_31548().slots[Integer.parseInt(words[1])] = new class_1799(class_7923.field_41178.entries.get(class_2960.method_60655(words[2], words[3])));
                case "tooltip" -> {
                    System.out.println("tooltip: " + item.method_63680() + (item.method_7886(held) ? ", glints" : ""));
                    item.method_67187(held, null, null, text -> System.out.println("  " + text), new class_1836(line.equals("tooltip advanced")));
                }
                case "use" -> System.out.println("use: " + item.method_7836(world, player, class_1268.field_5808));
                case "hurt" -> System.out.println("hurt: " + player.method_64397(world, new class_1282(), Float.parseFloat(words[1])));
                default -> System.out.println("unknown: " + line);
            }
        }
    }
}
