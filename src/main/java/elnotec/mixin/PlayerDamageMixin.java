package elnotec.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import elnotec.item.SwallowedPennyItem;

@Mixin(class_1657.class)
public class PlayerDamageMixin {

    /**
     * Injects into the damage method to trigger the Swallowed Penny effect on player hit.
     */
    @Inject(method = "damage", at = @At("TAIL"))
    private void swallowedPenny$onDamage(class_3218 world, class_1282 damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The double cast lets the mixin class refer to itself as the player it is merged into.
        class_1657 player = (class_1657) (Object) this;

        // Only proceed if damage was actually dealt
        if (cir.getReturnValue() && amount > 0) {
            SwallowedPennyItem.onPlayerDamaged(player, amount);
        }
    }
}
