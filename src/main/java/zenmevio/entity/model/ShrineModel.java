/*
 * Supplies GeckoLib with fixed geometry and animation files for the shrine entity, while the
 * texture path is rebuilt on every call from the entity's getTexture() value, so "shrine" gives
 * textures/entities/shrine.png.
 */
package zenmevio.entity.model;

import zenmevio.entity.ShrineEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShrineModel extends GeoModel<ShrineEntity> {
    @Override
    public ResourceLocation getAnimationResource(ShrineEntity entity) {
        return new ResourceLocation("zenmevio", "animations/malevolent_shrine.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ShrineEntity entity) {
        return new ResourceLocation("zenmevio", "geo/malevolent_shrine.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ShrineEntity entity) {
        // A null name still forms a path, because string concatenation turns it into
        // textures/entities/null.png.
        String tex = entity.getTexture();
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
