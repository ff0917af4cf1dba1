// Stand-in for Minecraft's EntityModelSet (stubs/): the layer definitions by location (the game's own player
// layers and those registered through EntityRenderersEvent.RegisterLayerDefinitions), baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class EntityModelSet {
	public static final ModelLayerLocation PLAYER = new ModelLayerLocation(new ResourceLocation("player"), "main");
	public static final ModelLayerLocation PLAYER_SLIM = new ModelLayerLocation(new ResourceLocation("player_slim"), "main");
	public static final ModelLayerLocation ZOMBIE = new ModelLayerLocation(new ResourceLocation("zombie"), "main");
	/**
	 * Only these three vanilla layers exist here, so any other vanilla location throws from
	 * m_171103_, though the game defines them all.
	 */
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new HashMap<>();
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	static {
		DEFINITIONS.put(PLAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(new CubeDeformation(0.0F), false), 64, 64));
		DEFINITIONS.put(ZOMBIE, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F), 64, 64));
		DEFINITIONS.put(PLAYER_SLIM, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(new CubeDeformation(0.0F), true), 64, 64));
	}

	/** The stand-in's own: what RegisterLayerDefinitions registers (Forge's ForgeHooksClient). */
	public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		DEFINITIONS.put(location, definition);
	}

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.computeIfAbsent(location, l -> {
			Supplier<LayerDefinition> s = DEFINITIONS.get(l);
			return s == null ? null : s.get();
		});
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_().baked("root", location);
	}
}
