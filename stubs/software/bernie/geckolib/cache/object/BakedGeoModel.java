// Stand-in for GeckoLib's BakedGeoModel (stubs/): a geo model's bones. Geo files are not read, so each model is
// one plain bone named after its file.
package software.bernie.geckolib.cache.object;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation resource, List<String> topLevelBones) {
}
