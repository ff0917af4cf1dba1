// Stand-in for Forge's ForgeMod (stubs/): the attribute Forge adds that the mod reads.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = RegistryObject.present(new ResourceLocation("forge", "step_height_addition"), new Attribute("forge:step_height_addition", 0));
}
