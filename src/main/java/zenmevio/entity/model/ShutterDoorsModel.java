package zenmevio.entity.model;

import zenmevio.entity.ShutterDoorsEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the shutter doors; animation and geometry are fixed files, only the texture
 * varies per entity.
 */
public class ShutterDoorsModel extends GeoModel<ShutterDoorsEntity> {
    @Override
    public ResourceLocation getAnimationResource(ShutterDoorsEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/shutter_doors.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ShutterDoorsEntity entity) {
        return new ResourceLocation("zenmevio", "geo/shutter_doors.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ShutterDoorsEntity entity) {
        String tex = entity.getTexture();
        // The entity supplies the texture name each call, so "shutter_doors" maps to
        // zenmevio:textures/entities/shutter_doors.png. Invalid path characters make
        // ResourceLocation throw.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
