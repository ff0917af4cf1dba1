package zenmevio.entity.model;

import zenmevio.entity.GreenContainerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the green container; animation and geometry are fixed files, only the texture
 * varies per entity.
 */
public class GreenContainerModel extends GeoModel<GreenContainerEntity> {
    @Override
    public ResourceLocation getAnimationResource(GreenContainerEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/green_container.animation.json");
    }

    /**
     * The geometry is the same for every instance. The bone names in this file are what the
     * animation file drives.
     */
    @Override
    public ResourceLocation getModelResource(GreenContainerEntity entity) {
        return new ResourceLocation("zenmevio", "geo/green_container.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GreenContainerEntity entity) {
        String tex = entity.getTexture();
        // The texture name comes from the entity each time, so "green_container" resolves to
        // zenmevio:textures/entities/green_container.png. An invalid path character makes
        // ResourceLocation throw.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
