/*
 * Swaps the mod's GUI screen textures between two art sets according to a per-player OldUI flag. A
 * single static entry point reads that flag from the entity's PLAYER_VARIABLES_CAPABILITY and then
 * walks a fixed list of 29 texture pairs. It takes the sources whose names carry "old" when the
 * flag is set, and those carrying "new" otherwise. Within each pair the source location is first
 * passed to m_174784_; then m_118506_ is asked for that same source, and its result goes to
 * m_118495_ together with a fixed target location. Nothing happens unless world.m_5776_() returns
 * true.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields, so each call works only from its two arguments and the objects reached through
 * Minecraft.m_91087_(). Nothing is remembered between calls; the flag is re-read every time.
 */
public class UIChangeProcedure {
	/**
	 * The entity supplies the OldUI flag and the world supplies the m_5776_ test that gates every
	 * texture call. Calling this twice with the same flag repeats the same 58 calls in the same
	 * order. Calling it after the flag flips sends the other set of sources to the very same 29
	 * targets, because both branches list identical target locations.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before the capability lookup, so no texture call is made and
		// world is never used. Past this check the flag comes from the capability. If the entity
		// has none, orElse supplies a freshly constructed PlayerVariables, and the branch then
		// follows whatever OldUI value that constructor leaves. World must be non-null once entity
		// is non-null, since both branches call m_5776_ on it.
		if (entity == null)
			return;
		// Each pair loads a variant texture and registers it under the location the GUI draws from
		if ((entity
				.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).OldUI) {
			// Reached only when OldUI is true. If m_5776_ is false here, the method ends with no
			// texture calls; the else branch is not tried, because the flag alone picked this
			// branch. Example: OldUI true with m_5776_ false gives zero calls, the same outcome as
			// OldUI false with m_5776_ false.
			if (world.m_5776_()) {
				// Each repeated m_5776_ test in this block asks the same world object as the
				// enclosing test, so the calls run in listing order. First pair:
				// craftkaisencombarbarold feeds craftkaisenbar. The source is not simply the
				// target name plus old, so sources must be copied pair by pair rather than derived
				// from target names.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/craftkaisencombarbarold.png"));
				// The location given to m_118506_ repeats, character for character, the one passed
				// to m_174784_ on the line above. If the two strings drift apart, m_118495_ is
				// handed whatever m_118506_ yields for a location that m_174784_ never received in
				// this call. Every later pair in both branches follows this same two-line shape.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/craftkaisenbar.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/craftkaisencombarbarold.png")));
				// Thirteen cebar pairs follow, numbered 1 through 13; pair n maps cebaroldn onto
				// cebarn, for example cebarold4.png onto cebar4.png. The other branch uses the
				// same numbering with cebarnewn, so adding a fourteenth bar means adding one pair
				// to each branch.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold1.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar1.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold1.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold2.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar2.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold2.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold3.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar3.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold3.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold4.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar4.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold4.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold5.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar5.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold5.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold6.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar6.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold6.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold7.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar7.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold7.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold8.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar8.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold8.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold9.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar9.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold9.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold10.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar10.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold10.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold11.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar11.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold11.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold12.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar12.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold12.png")));
				// Last numbered bar, cebarold13 onto cebar13. The other branch also stops at 13,
				// which keeps the two target lists the same length.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarold13.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar13.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarold13.png")));
				// Two preset slots, each with a plain and a second image: presetold1 onto preset1,
				// then presetold1clicked onto preset1highlighted. Sources use the suffix clicked
				// while targets use highlighted, so the suffixes cannot be swapped for one another
				// when editing either side.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetold1.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset1.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetold1.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetold1clicked.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset1highlighted.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetold1clicked.png")));
				// The second preset slot repeats the shape of the first: presetold2 onto preset2,
				// then presetold2clicked onto preset2highlighted.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetold2.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset2.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetold2.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetold2clicked.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset2highlighted.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetold2clicked.png")));
				// Three focus images map in order, focusold1 to focusold3 onto focus1 to focus3.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/focusold1.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/focus1.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/focusold1.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/focusold2.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/focus2.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/focusold2.png")));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/focusold3.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/focus3.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/focusold3.png")));
				// From here on each target takes a single unnumbered image, starting with
				// outputbarold onto outputbar.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/outputbarold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/outputbar.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/outputbarold.png")));
				// craftkaisenmainguiold feeds craftkaisenmenu. The target shares no suffix pattern
				// with its source, so searching assets for mainguiold alone does not show which
				// target uses it.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmainguiold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmenu.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmainguiold.png")));
				// normalslotold onto normalslot. This and the next two pairs cover slot artwork,
				// and their targets are the same names the other branch writes.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/normalslotold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/normalslotold.png")));
				// The menu's selected-ability target is fed from normalslotselectedabiltiyold here
				// but from menuselectedabilitynew in the other branch. Renaming one source file
				// therefore means editing only its own branch, with the exact spelling the asset
				// carries.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/normalslotselectedabiltiyold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/normalslotselectedabiltiyold.png")));
				// selectedabilityslot is fed from selectedabiltiyslotold here and from
				// selectedmovenew in the other branch. The two sources share no common stem, which
				// matters when locating assets by name.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/selectedabiltiyslotold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/selectedabiltiyslotold.png")));
				// toggledabilityold onto toggledability.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/toggledabilityold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/toggledabilityold.png")));
				// traitboxold onto traitbox.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/traitboxold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/traitbox.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/traitboxold.png")));
				// Last pair of this branch: playerboxold onto playerbackground. After it control
				// leaves the method without reaching any new source, so a single call never sends
				// both sets.
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/playerboxold.png"));
				if (world.m_5776_())
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/playerbackground.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/playerboxold.png")));
			}
		} else if (world.m_5776_()) {
			// Reached when OldUI is false, which includes whatever value a default PlayerVariables
			// carries. As in the other branch, the whole block is skipped when m_5776_ is false.
			// Its 29 pairs target the same locations in the same order as the old branch. First
			// pair: craftkaisenbarnew feeds craftkaisenbar, a different stem from the
			// craftkaisencombarbarold used there.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/craftkaisenbarnew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/craftkaisenbar.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/craftkaisenbarnew.png")));
			// cebarnew1 through cebarnew13 map onto cebar1 through cebar13. Example: cebarnew7.png
			// feeds cebar7.png, the same target that cebarold7.png feeds in the other branch.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew1.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar1.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew1.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew2.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar2.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew2.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew3.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar3.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew3.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew4.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar4.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew4.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew5.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar5.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew5.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew6.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar6.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew6.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew7.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar7.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew7.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew8.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar8.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew8.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew9.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar9.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew9.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew10.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar10.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew10.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew11.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar11.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew11.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew12.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar12.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew12.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/cebarnew13.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/cebar13.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/cebarnew13.png")));
			// First preset slot: presetnew1 onto preset1, then presetnew1clicked onto
			// preset1highlighted. The clicked/highlighted suffix split is the same as in the other
			// branch.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetnew1.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset1.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetnew1.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetnew1clicked.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset1highlighted.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetnew1clicked.png")));
			// Second preset slot in the same shape: presetnew2 onto preset2 and presetnew2clicked
			// onto preset2highlighted.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetnew2.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset2.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetnew2.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/presetnew2clicked.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/preset2highlighted.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/presetnew2clicked.png")));
			// focusnew1 to focusnew3 map in order onto focus1 to focus3.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/focusnew1.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/focus1.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/focusnew1.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/focusnew2.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/focus2.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/focusnew2.png")));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/focusnew3.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/focus3.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/focusnew3.png")));
			// outputbarnew onto outputbar, the first of the single-image targets in this branch.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/outputbarnew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/outputbar.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/outputbarnew.png")));
			// craftkaisenmainguinew feeds craftkaisenmenu, matching the stem of its counterpart
			// craftkaisenmainguiold.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmainguinew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmenu.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmainguinew.png")));
			// normalslotnew onto normalslot.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/normalslotnew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/normalslot.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/normalslotnew.png")));
			// Here the source menuselectedabilitynew shares its stem with the target
			// menuselectedability, unlike the old-branch source for the same target.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/menuselectedabilitynew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/menuselectedability.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/menuselectedabilitynew.png")));
			// selectedmovenew feeds selectedabilityslot; the source stem says move while the
			// target says ability.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/selectedmovenew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/selectedmovenew.png")));
			// toggledabilitynew onto toggledability.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/toggledabilitynew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/toggledabilitynew.png")));
			// traitboxnew onto traitbox.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/traitboxnew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/traitbox.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/traitboxnew.png")));
			// Last pair: playerboxnew onto playerbackground, ending the list at the same target
			// that closes the old branch.
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/playerboxnew.png"));
			if (world.m_5776_())
				Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/playerbackground.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/playerboxnew.png")));
		}
	}
}
