package zenmevio.entity.model;

import zenmevio.entity.VFXSaturnMaxEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the saturn max effect; animation and geometry are fixed files, only the
 * texture varies per entity.
 */
public class VFXSaturnMaxModel extends GeoModel<VFXSaturnMaxEntity> {
    @Override
    public ResourceLocation getAnimationResource(VFXSaturnMaxEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/vfx_saturn_max.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VFXSaturnMaxEntity entity) {
        return new ResourceLocation("zenmevio", "geo/vfx_saturn_max.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(VFXSaturnMaxEntity entity) {
        String tex = entity.getTexture();
        // Only the texture varies per entity. For example, "vfx_saturn_max" maps to
        // zenmevio:textures/entities/vfx_saturn_max.png, and a null name becomes the text "null"
        // in the path.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
