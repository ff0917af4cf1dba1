package zenmevio.entity.model;

import zenmevio.entity.ShutterDoorsBlueEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the shutter doors blue; animation and geometry are fixed files, only the
 * texture varies per entity.
 */
public class ShutterDoorsBlueModel extends GeoModel<ShutterDoorsBlueEntity> {
    /**
     * Each shutter door colour has its own geometry and animation file, even though all three read
     * textures from the same folder.
     */
    @Override
    public ResourceLocation getAnimationResource(ShutterDoorsBlueEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/shutter_doors_blue.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ShutterDoorsBlueEntity entity) {
        return new ResourceLocation("zenmevio", "geo/shutter_doors_blue.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ShutterDoorsBlueEntity entity) {
        String tex = entity.getTexture();
        // For example, "shutter_doors_blue" gives
        // zenmevio:textures/entities/shutter_doors_blue.png. Any texture in the folder can be
        // chosen, since only the entity's name decides it.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
