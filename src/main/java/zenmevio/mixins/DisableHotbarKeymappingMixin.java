/*
 * While the CombatMode flag of the client-side entity is on, hotbar key mappings are blocked:
 * consumeClick reports false, the mapping is set via m_7249_(false), and a shadowed counter is
 * zeroed. Other mappings, and all play outside combat mode, run the original method.
 */
package zenmevio.mixins;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public abstract class DisableHotbarKeymappingMixin {

	@Shadow
	private int f_90818_;

	@Inject(method = "consumeClick()Z", at = @At("HEAD"), cancellable = true)
	public void onHotbarKeyPress(CallbackInfoReturnable<Boolean> cir) {
		KeyMapping _self = (KeyMapping) (Object) this;
		// Only names starting with "key.hotbar." are affected; any other mapping returns here and
		// its original method runs untouched.
		if (!_self.m_90860_().startsWith("key.hotbar."))
			return;
		Entity entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		boolean _setval = (entity
				.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode;
		if (_setval) {
			cir.setReturnValue(false);
			_self.m_7249_(false);
			// Cancelling at HEAD skips the original body entirely, so f_90818_ has to be reset
			// here directly.
			f_90818_ = 0;
		}
	}
}
