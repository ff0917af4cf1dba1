package zenmevio.entity.model;

import zenmevio.entity.HakariDomainAnimRightEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the hakari domain anim right; animation and geometry are fixed files, only
 * the texture varies per entity.
 */
public class HakariDomainAnimRightModel extends GeoModel<HakariDomainAnimRightEntity> {
    @Override
    public ResourceLocation getAnimationResource(HakariDomainAnimRightEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/hakari_domain_anim_right.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HakariDomainAnimRightEntity entity) {
        return new ResourceLocation("zenmevio", "geo/hakari_domain_anim_right.geo.json");
    }

    /**
     * This mirrors the left model except for the file names. Keep the two in step when changing
     * either one.
     */
    @Override
    public ResourceLocation getTextureResource(HakariDomainAnimRightEntity entity) {
        String tex = entity.getTexture();
        // A name such as "hakari_domain_anim_right" gives
        // zenmevio:textures/entities/hakari_domain_anim_right.png. Characters that
        // ResourceLocation rejects make it throw here, on every render.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
