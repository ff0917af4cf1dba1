package zenmevio.entity.model;

import zenmevio.entity.GarudaSEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the garuda s; animation and geometry are fixed files, only the texture varies
 * per entity.
 */
public class GarudaSModel extends GeoModel<GarudaSEntity> {
    /**
     * The geometry is shared by every instance. Only the texture is chosen per entity.
     */
    @Override
    public ResourceLocation getAnimationResource(GarudaSEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/garuda_s.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GarudaSEntity entity) {
        return new ResourceLocation("zenmevio", "geo/garuda_s.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GarudaSEntity entity) {
        String tex = entity.getTexture();
        // The name is read from the entity on every call, so "garuda_s" gives
        // zenmevio:textures/entities/garuda_s.png. It must be a valid lowercase path, or
        // ResourceLocation throws.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
