// Stand-in for the Kleiders player renderer's KleidersSkinRenderer (stubs/): the player's model drawn with another
// skin (an overlay texture), without the player's layers once cleared.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation skin;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean useSmallArms, ResourceLocation skin) {
		super(context, useSmallArms);
		this.skin = skin;
	}

	public void clearLayers() {
		f_115291_.clear();
	}

	// Inferred from FleshArms hiding 4, 5, 10, 11 (its arms): pieces are numbered head, hat, body, jacket, right
	// arm, left arm, right leg, left leg, right pants, left pants, right sleeve, left sleeve (PlayerModel.pieces()).
	public static void hidePlayerModelPiece(PlayerModel<?> model, int piece) {
		model.pieces().get(piece).f_104207_ = false;
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return skin;
	}
}
