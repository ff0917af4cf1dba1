package zenmevio.entity.model;

import zenmevio.entity.ShutterDoorsRedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the shutter doors red; animation and geometry are fixed files, only the
 * texture varies per entity.
 */
public class ShutterDoorsRedModel extends GeoModel<ShutterDoorsRedEntity> {
    @Override
    public ResourceLocation getAnimationResource(ShutterDoorsRedEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/shutter_doors_red.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ShutterDoorsRedEntity entity) {
        return new ResourceLocation("zenmevio", "geo/shutter_doors_red.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ShutterDoorsRedEntity entity) {
        String tex = entity.getTexture();
        // For example, "shutter_doors_red" resolves to
        // zenmevio:textures/entities/shutter_doors_red.png. The geometry and animation stay fixed
        // whichever texture the entity names.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
