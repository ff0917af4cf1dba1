package zenmevio.entity.model;

import zenmevio.entity.HakaridomainanimmainEntityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the hakaridomainanimmain entity; animation and geometry are fixed files, only
 * the texture varies per entity.
 */
public class HakaridomainanimmainEntityModel extends GeoModel<HakaridomainanimmainEntityEntity> {
    /**
     * The file names keep the "_entity" suffix of the registry name, unlike the class name.
     */
    @Override
    public ResourceLocation getAnimationResource(HakaridomainanimmainEntityEntity entity) {
        // The files are not in the tree; they are named after the registry name, as the shrine's are after its model.
        return new ResourceLocation("zenmevio", "animations/hakaridomainanimmain_entity.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HakaridomainanimmainEntityEntity entity) {
        return new ResourceLocation("zenmevio", "geo/hakaridomainanimmain_entity.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HakaridomainanimmainEntityEntity entity) {
        String tex = entity.getTexture();
        // The texture is the only resource that varies. For example, "hakaridomainanimmain_entity"
        // maps to zenmevio:textures/entities/hakaridomainanimmain_entity.png, and the name must be
        // a valid lowercase path.
        return new ResourceLocation("zenmevio", "textures/entities/" + tex + ".png");
    }
}
