/*
 * Runs the mod through the stub client: launch() starts it once via Knot, and play() feeds a
 * test's script to Main.play and returns what it printed; each call builds a new player, so a
 * script that needs the item must put it first.
 */
package elnotec;

import static org.junit.Assert.*;

import java.io.*;
import net.fabricmc.loader.Knot;
import org.junit.*;

public class SwallowedPennyTest {
    private static final String PENNY = "put 0 swallowed-penny-bhlnjltd elnotec\n";

    @BeforeClass
    public static void launch() throws Exception {
        Knot.launch();
    }

    private static String play(String input) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        // Main is loaded through Knot.LOADER so that it sees the items the mod registered and the
        // classes the mixins changed.
        Knot.LOADER.loadClass("net.minecraft.client.main.Main").getMethod("play").invoke(null);
        return printed.toString();
    }

    @Test
    public void tab() throws Exception {
        assertEquals("tab: swallowed-penny-bhlnjltd:elnotec, stacks of 16\n", play("tab"));
    }

    @Test
    public void tooltip() throws Exception {
        // Main passes advanced only for the exact line "tooltip advanced", so the 25% line must
        // appear only then.
        assertTrue(play(PENNY + "tooltip advanced").matches("\\S+ \\S+ glints\n(  .*\n){8}.*field_1075\\)\n  \n.*25%.*\n.*Hands.*\n"));
        assertFalse(play(PENNY + "tooltip").contains("25%"));
    }

    @Test
    public void use() throws Exception {
        String once = play(PENNY + "use");
        assertTrue(once.matches("message: The penny .*\nsound: .*burp\nuse: field_5812\n"));
        assertEquals(once + once, play(PENNY + "use\nuse"));
    }

    @Test
    public void hurt() throws Exception {
        for (String slot : "40 20".split(" ")) {
            // Tries the penny in slot 40 and then in slot 20, neither of them slot 0, which the
            // stub player reads as its main hand.
            String printed = play(PENNY.replace("0", slot) + "hurt 2\n".repeat(400));
            int gems = printed.split("spit\nspawned: (1 minecraft:(emerald|amethyst_shard|diamond)|[234] minecraft:lapis_lazuli) at 0.0 65.5 0.0 .*\nmessage: \\*ptui\\* You spit up").length - 1;
            // 400 hurts must give 51 to 149 spits, each with exactly one spawn, and at least one
            // diamond.
            assertTrue(gems > 50 && gems < 150 && gems == printed.split("spawned").length - 1 && printed.contains("diamond"));
        }
    }

    @Test
    public void hurtWithoutPennyOrDamage() throws Exception {
        // Neither an empty inventory nor zero damage, which the stub's damage call rejects, may
        // spawn anything.
        assertFalse((play("hurt 2\n".repeat(400)) + play(PENNY + "hurt 0\n".repeat(400))).contains("spawned"));
    }
}
