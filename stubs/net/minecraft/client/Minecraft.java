// Stand-in for Minecraft's client (stubs/): its level, local player and screen; a frame records the camera, the
// entities in view through their renderers, the HUD (vanilla parts through RenderGuiOverlayEvent, the mods' through
// RenderGuiEvent) and the open screen.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Game;
import net.minecraft.client.main.Report;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	/** The game's key mappings, as in its options: the hotbar's, then those the mods register. */
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static final KeyMapping[] HOTBAR = new KeyMapping[9];
	static {
		for (int i = 0; i < 9; i++)
			KEY_MAPPINGS.add(HOTBAR[i] = new KeyMapping("key.hotbar." + (i + 1), 49 + i, "key.categories.inventory"));
	}
	private final Window window = new Window();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ResourceManager resourceManager = new ResourceManager();
	private final EntityModelSet entityModels = new EntityModelSet();
	private EntityRenderDispatcher entityRenderDispatcher;
	private BlockEntityRenderDispatcher blockEntityRenderDispatcher;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** The entity renderers are made on first use, once the mod has registered its renderers and layers. */
	public EntityRenderDispatcher m_91290_() {
		if (entityRenderDispatcher == null) {
			entityRenderDispatcher = new EntityRenderDispatcher();
			entityRenderDispatcher.makeRenderers(this);
		}
		return entityRenderDispatcher;
	}

	public BlockEntityRenderDispatcher m_167982_() {
		if (blockEntityRenderDispatcher == null) {
			blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
			blockEntityRenderDispatcher.makeRenderers();
		}
		return blockEntityRenderDispatcher;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public ResourceManager m_91098_() {
		return resourceManager;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	public void m_91152_(Screen screen) {
		// Minecraft calls removed() on the old screen first; this stub does not.
		f_91080_ = screen;
		if (screen != null) {
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
			Report.line("screen opened: " + screen.m_96636_().getString());
		} else {
			Report.line("screen closed");
		}
	}

	/** The entities within 64 blocks of the camera, Dev too (seen from behind), each through its renderer; then the block entities that have one. */
	private void renderLevel() {
		for (Entity e : new ArrayList<>(f_91073_.allEntities())) {
			// A fixed 64-block limit, compared squared (4096); Minecraft culls each entity by its
			// own render distance and the view.
			if (e.m_20238_(f_91074_.m_20182_()) > 64 * 64)
				continue;
			EntityRenderer<? super Entity> renderer = m_91290_().m_114382_(e);
			String name = e.describe() + " (" + e.m_6095_() + ")";
			if (renderer == null) {
				Report.line("not drawn: " + name + ", no renderer");
				continue;
			}
			MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
			// Light and partial tick are the same for every entity; Minecraft takes light from the
			// level.
			m_91290_().m_114384_(e, e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), 1.0F, new PoseStack(), buffers, 15728880);
			List<String> drawn = buffers.endBatch(renderer.getClass().getSimpleName());
			Report.line("drawn " + name + " by " + renderer.getClass().getSimpleName() + (drawn.isEmpty() ? ": nothing" : ""));
			drawn.forEach(d -> Report.line("  " + d));
		}
		for (BlockEntity be : new ArrayList<>(f_91073_.allBlockEntities())) {
			// Fixed 64 blocks; Minecraft asks each renderer for its view distance, 64 by default.
			if (f_91074_.m_20275_(be.m_58899_().m_123341_() + 0.5, be.m_58899_().m_123342_() + 0.5, be.m_58899_().m_123343_() + 0.5) > 64 * 64)
				continue;
			BlockEntityRenderer<BlockEntity> renderer = m_167982_().m_112265_(be);
			if (renderer == null)
				continue;
			MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
			m_167982_().m_112267_(be, 1.0F, new PoseStack(), buffers);
			List<String> drawn = buffers.endBatch(renderer.getClass().getSimpleName());
			Report.line("drawn block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(be.m_58903_()) + " at " + be.m_58899_().m_123341_() + " " + be.m_58899_().m_123342_() + " " + be.m_58899_().m_123343_() + " by " + renderer.getClass().getSimpleName() + (drawn.isEmpty() ? ": nothing" : ""));
			drawn.forEach(d -> Report.line("  " + d));
		}
	}

	/**
	 * A key of the keyboard pressed or released, as the game's keyboard handler takes it: named by a mapping bound to
	 * it ("key.zenmevio.ability_1", "ability_1", "hotbar.2"), it sets every mapping bound to that key down or up, and
	 * a press counts a click for the first of them; while a screen is open, the screen takes a press and the mappings
	 * only see releases. False if no mapping has that name.
	 */
	public boolean keyPress(String name, boolean down) {
		KeyMapping named = KEY_MAPPINGS.stream().filter(k -> k.m_90860_().equals(name) || k.m_90860_().equals("key." + name) || k.m_90860_().endsWith("." + name)).findFirst().orElse(null);
		if (named == null)
			return false;
		if (down && f_91080_ != null)
			return true;
		boolean first = true;
		for (KeyMapping k : KEY_MAPPINGS)
			if (k.getKey().m_84873_() == named.getKey().m_84873_()) {
				k.m_7249_(down);
				if (down && first)
					k.click();
				first = false;
			}
		return true;
	}

	/** A new client starts with every key up: each mapping still held, or with a click not taken, from an earlier game in this process is released. */
	public void releaseKeys() {
		for (KeyMapping k : KEY_MAPPINGS)
			k.release();
	}

	/** On the client tick, with no screen open: a click of a hotbar key selects its slot, on both sides. */
	public void handleKeybinds() {
		if (f_91080_ != null || f_91074_ == null)
			return;
		for (int i = 0; i < 9; i++)
			if (HOTBAR[i].m_90859_() && f_91074_.m_150109_().f_35977_ != i) {
				int slot = i;
				f_91074_.m_150109_().f_35977_ = slot;
				// Minecraft only sets the client's slot here and sends it on a later tick; this
				// stub sets the server's at once.
				Game.get().toServer(() -> Game.get().devOnServer().m_150109_().f_35977_ = slot);
				Report.line("hotbar slot selected: " + (slot + 1));
			}
	}

	/** One frame, as the player would see it. */
	public void render() {
		if (f_91074_ == null)
			return;
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(1, f_91074_.m_146908_(), f_91074_.m_146909_(), 0);
		MinecraftForge.EVENT_BUS.post(angles);
		Report.line(String.format("camera: yaw %.2f pitch %.2f roll %.2f", angles.getYaw(), angles.getPitch(), angles.getRoll()));
		renderLevel();
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 1));
		for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
			if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, graphics, 1, overlay.type())))
				continue;
			graphics.draw(overlay.type().id().m_135815_());
			MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, graphics, 1, overlay.type()));
		}
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, 1));
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, 0, 0, 1);
	}
}
