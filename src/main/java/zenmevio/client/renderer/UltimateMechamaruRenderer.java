/*
 * Renders UltimateMechamaruEntity with a ModelMechamaru built from the layer at
 * ModelMechamaru.LAYER_LOCATION, passes 0.5f to MobRenderer, and returns the same zenmevio texture
 * for every entity instance.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.ModelMechamaru;
import zenmevio.entity.UltimateMechamaruEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UltimateMechamaruRenderer extends MobRenderer<UltimateMechamaruEntity, ModelMechamaru<UltimateMechamaruEntity>> {
	public UltimateMechamaruRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMechamaru<>(context.m_174023_(ModelMechamaru.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(UltimateMechamaruEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/mechamaru.png");
	}
}
