package zenmevio.entity.model;

import zenmevio.entity.HakariDomainAnimLeftEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the hakari domain anim left; animation and geometry are fixed files, only the
 * texture varies per entity.
 */
public class HakariDomainAnimLeftModel extends GeoModel<HakariDomainAnimLeftEntity> {
    /**
     * The left and right animation entities each point at their own files. They share only the
     * textures folder, from which either may pick any texture name.
     */
    @Override
    public ResourceLocation getAnimationResource(HakariDomainAnimLeftEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/hakari_domain_anim_left.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HakariDomainAnimLeftEntity entity) {
        return new ResourceLocation("zenmevio", "geo/hakari_domain_anim_left.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HakariDomainAnimLeftEntity entity) {
        String tex = entity.getTexture();
        // The texture name is fetched per call, so "hakari_domain_anim_left" gives
        // zenmevio:textures/entities/hakari_domain_anim_left.png. A null name becomes the text
        // "null" in the path.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
