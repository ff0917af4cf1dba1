package zenmevio.entity.model;

import zenmevio.entity.RikaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the rika; animation and geometry are fixed files, only the texture varies per
 * entity.
 */
public class RikaModel extends GeoModel<RikaEntity> {
    @Override
    public ResourceLocation getAnimationResource(RikaEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/rika.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RikaEntity entity) {
        return new ResourceLocation("zenmevio", "geo/rika.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RikaEntity entity) {
        String tex = entity.getTexture();
        // The texture name is read per call, so "rika" gives zenmevio:textures/entities/rika.png.
        // The name must be a valid ResourceLocation path or construction throws.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
