package zenmevio.entity.model;

import zenmevio.entity.MaximumMeteorEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the maximum meteor; animation and geometry are fixed files, only the texture
 * varies per entity.
 */
public class MaximumMeteorModel extends GeoModel<MaximumMeteorEntity> {
    @Override
    public ResourceLocation getAnimationResource(MaximumMeteorEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/maximum_meteor.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MaximumMeteorEntity entity) {
        return new ResourceLocation("zenmevio", "geo/maximum_meteor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MaximumMeteorEntity entity) {
        String tex = entity.getTexture();
        // The texture path is rebuilt from the entity's name on each call. For example,
        // "maximum_meteor" maps to zenmevio:textures/entities/maximum_meteor.png, and a null name
        // becomes the text "null" in the path.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
