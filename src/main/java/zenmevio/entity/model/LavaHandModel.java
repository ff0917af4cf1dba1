package zenmevio.entity.model;

import zenmevio.entity.LavaHandEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the lava hand; animation and geometry are fixed files, only the texture
 * varies per entity.
 */
public class LavaHandModel extends GeoModel<LavaHandEntity> {
    @Override
    public ResourceLocation getAnimationResource(LavaHandEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/lava_hand.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LavaHandEntity entity) {
        return new ResourceLocation("zenmevio", "geo/lava_hand.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LavaHandEntity entity) {
        String tex = entity.getTexture();
        // The entity decides the texture at render time, so "lava_hand" gives
        // zenmevio:textures/entities/lava_hand.png. Uppercase or other invalid characters make
        // ResourceLocation throw.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
