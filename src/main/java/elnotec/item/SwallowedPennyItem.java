package elnotec.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Item whose effect runs from player damage, not from use; use only gives feedback.
 */
public class SwallowedPennyItem extends class_1792 {
    private static final Random RANDOM = new Random();

    public SwallowedPennyItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) { // isFoil
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Detailed tooltip with translatable keys!
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip").method_27692(class_124.field_1054));
        // Translation keys must exist in the language files or the raw key is shown.
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.function").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.chance").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.droprates").method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.emerald").method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.lapis").method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.amethyst").method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43471("item.swallowed-penny-bhlnjltd.elnotec.tooltip.diamond").method_27692(class_124.field_1075));
        // Extra lines appear only in advanced tooltip mode; the 25% here must be kept in step with
        // the roll in onPlayerDamaged.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Trigger Rate: 25%").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Works in: Inventory, Hands").method_27692(class_124.field_1064));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Message and sound run only on the server so they are not doubled by the client.
        if (!world.field_9236) {
            // Server side - send message and play sound
            user.method_7353(class_2561.method_43470("The penny feels warm and sticky in your mouth...").method_27692(class_124.field_1054), true); // Yellow
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_19149, class_3419.field_15248, 0.5f, 0.8f);
        }
        // Succeeds without consuming the stack.
        return class_1269.field_5812; // SUCCESS
    }

    /**
     * Called when a player takes damage. Has a 25% chance to spit up a random gem.
     * Works whether the item is in inventory or held in hand.
     */
    public static void onPlayerDamaged(class_1657 player, float damageAmount) {
        // Drops and randomness stay server-side; spitUpGem casts the world to the server world and
        // relies on this return.
        if (player.method_37908().field_9236) return; // Client side

        // Check if player has the penny in inventory or hand
        boolean hasSwallowedPenny = false;

        // Check main hand and off hand
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        // Hands are checked first so the inventory loop is skipped when either hand holds the
        // penny.
        if (mainHand.method_7909() instanceof SwallowedPennyItem || offHand.method_7909() instanceof SwallowedPennyItem) {
            hasSwallowedPenny = true;
        } else {
            // Check inventory
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_7909() instanceof SwallowedPennyItem) {
                    hasSwallowedPenny = true;
                    break;
                }
            }
        }

        if (!hasSwallowedPenny) return;

        // 25% chance to spit up a gem
        if (RANDOM.nextFloat() < 0.25f) {
            spitUpGem(player);
        }
    }

    /**
     * Spits up a random gem from the player's "stomach".
     */
    private static void spitUpGem(class_1657 player) {
        class_3218 world = (class_3218) player.method_37908();

        // Play sound
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14789, class_3419.field_15248, 0.8f, 1.2f);

        // Create the gem item
        class_1799 gemStack = getRandomGem();

        // Spawn the gem item entity floating from the player
        class_1542 gemEntity = new class_1542(world, player.method_23317(), player.method_23318() + 1.5, player.method_23321(), gemStack);
        // Horizontal speed is in [-0.15,0.15) on each axis and upward speed in [0.2,0.4).
        gemEntity.method_18800((RANDOM.nextFloat() - 0.5) * 0.3, 0.2 + RANDOM.nextFloat() * 0.2, (RANDOM.nextFloat() - 0.5) * 0.3); // Random slight upward motion
        world.method_8649(gemEntity);

        // Send message to player with gem name
        String gemName = gemStack.method_7909().method_63680().getString();
        // The message uses the item name only, so a lapis stack of 3 still reads as one.
        player.method_7353(class_2561.method_43470("*ptui* You spit up a " + gemName + "!").method_27692(class_124.field_1054), true);
    }

    /**
     * Gets a random gem based on weighted chances:
     * 50% Emerald, 20% Lapis, 20% Amethyst, 10% Diamond
     */
    private static class_1799 getRandomGem() {
        float roll = RANDOM.nextFloat();
        // Thresholds are cumulative: 0.50, 0.70, 0.90 split the roll into 50/20/20/10.
        if (roll < 0.50f) {
            // 50% - Emerald
            return new class_1799(class_1802.field_8687);
        } else if (roll < 0.70f) {
            // 20% - Lapis Lazuli
            return new class_1799(class_1802.field_8759, 2 + RANDOM.nextInt(3));
        } else if (roll < 0.90f) {
            // 20% - Amethyst Shard
            return new class_1799(class_1802.field_27063);
        } else {
            // 10% - Diamond
            return new class_1799(class_1802.field_8477);
        }
    }
}
