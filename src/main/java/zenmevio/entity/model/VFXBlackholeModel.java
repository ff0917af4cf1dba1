package zenmevio.entity.model;

import zenmevio.entity.VFXBlackholeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the blackhole effect; animation and geometry are fixed files, only the
 * texture varies per entity.
 */
public class VFXBlackholeModel extends GeoModel<VFXBlackholeEntity> {
    @Override
    public ResourceLocation getAnimationResource(VFXBlackholeEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/vfx_blackhole.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VFXBlackholeEntity entity) {
        return new ResourceLocation("zenmevio", "geo/vfx_blackhole.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(VFXBlackholeEntity entity) {
        String tex = entity.getTexture();
        // The texture name is taken from the entity on every render, so "vfx_blackhole" gives
        // zenmevio:textures/entities/vfx_blackhole.png. It must stay a lowercase valid path.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
