/*
 * Declares the mod's custom status effects in one Forge DeferredRegister under the zenmevio
 * namespace and keeps a RegistryObject handle to each. Every entry pairs an id with a supplier
 * that builds the matching effect class. Nothing is built while this class initialises;
 * construction happens only when the mob effect registry event fires, after REGISTRY has been
 * registered on a mod event bus. Other code reads an effect through its handle's get(), which only
 * has a value once that event has run.
 */
package zenmevio.init;

import zenmevio.potion.AbilityDisableMobEffect;
import zenmevio.potion.BlackFlashMobEffect;
import zenmevio.potion.BlackHoleFlatternerEffectMobEffect;
import zenmevio.potion.BlitzEffectMobEffect;
import zenmevio.potion.BoggieWoggieMobEffect;
import zenmevio.potion.CelestialOperaMobEffect;
import zenmevio.potion.CutsceneMobEffect;
import zenmevio.potion.DomainClashMiniGameMobEffect;
import zenmevio.potion.DomainClickMobEffect;
import zenmevio.potion.FlashMobEffect;
import zenmevio.potion.GarudaCooldownMobEffect;
import zenmevio.potion.HeavyEffectMobEffect;
import zenmevio.potion.IdleDeathGambleMobEffect;
import zenmevio.potion.JackPotMobEffect;
import zenmevio.potion.KillingSlashMobEffect;
import zenmevio.potion.LapseBlueFadeMobEffect;
import zenmevio.potion.LeapingCrushEffectMobEffect;
import zenmevio.potion.MaxMeteorFlatnerMobEffect;
import zenmevio.potion.MechamaruDashMobEffect;
import zenmevio.potion.MovementStunMobEffect;
import zenmevio.potion.MovingForwardMobEffect;
import zenmevio.potion.MutualLoveMobEffect;
import zenmevio.potion.NoFallDamageMobEffect;
import zenmevio.potion.ParryMobEffect;
import zenmevio.potion.QuestCompleteMobEffect;
import zenmevio.potion.QuickFlashMobEffect;
import zenmevio.potion.RikaCooldownMobEffect;
import zenmevio.potion.RikaPureLoveMobEffect;
import zenmevio.potion.ShakeMobEffect;
import zenmevio.potion.ShrineFlatterlerMobEffect;
import zenmevio.potion.SimpleDomainMobEffect;
import zenmevio.potion.TakenOverMobEffect;
import zenmevio.potion.TrueInvisibilityMobEffect;
import zenmevio.potion.UnlimitedVoidEffectMobEffect;
import zenmevio.potion.UpdateKnockbackMobEffect;
import zenmevio.potion.WaveEffectOnImpactMobEffect;
import zenmevio.potion.WaveEffectPotionMobEffect;
import zenmevio.potion.WorldCuttingSlashEffectMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenmevioModMobEffects {
	/**
	 * Static fields initialise top to bottom, so this declaration has to stay above every register
	 * call below. If it were moved further down, REGISTRY would still be null when those calls run
	 * and class loading would fail with a NullPointerException. Unless register(bus) is called on
	 * it, the suppliers are never invoked and every handle stays empty.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"zenmevio");
	/**
	 * Each string becomes the path of the effect id "zenmevio:<name>". Commands and data refer
	 * to the effect by that id, so renaming one changes what they resolve to. Two calls with the
	 * same name clash when the registry fires.
	 */
	public static final RegistryObject<MobEffect> LAPSE_BLUE_FADE = REGISTRY.register("lapse_blue_fade",
			() -> new LapseBlueFadeMobEffect());
	/**
	 * The lambda only describes how to build the effect. FlashMobEffect's constructor runs when
	 * Forge processes the deferred entries, so any work in a constructor happens at registration
	 * time, not when this class is loaded.
	 */
	public static final RegistryObject<MobEffect> FLASH = REGISTRY.register("flash", () -> new FlashMobEffect());
	public static final RegistryObject<MobEffect> BLACK_FLASH = REGISTRY.register("black_flash",
			() -> new BlackFlashMobEffect());
	/**
	 * Handles are typed as MobEffect rather than the concrete class, so get() on SHAKE returns a
	 * MobEffect, and code that needs ShakeMobEffect's own members has to cast.
	 */
	public static final RegistryObject<MobEffect> SHAKE = REGISTRY.register("shake", () -> new ShakeMobEffect());
	public static final RegistryObject<MobEffect> MOVEMENT_STUN = REGISTRY.register("movement_stun",
			() -> new MovementStunMobEffect());
	/**
	 * Forge keeps one registered instance per id, so a check such as entity.hasEffect(PARRY.get())
	 * compares against that single object. A freshly constructed ParryMobEffect would never match
	 * an applied effect.
	 */
	public static final RegistryObject<MobEffect> PARRY = REGISTRY.register("parry", () -> new ParryMobEffect());
	public static final RegistryObject<MobEffect> UNLIMITED_VOID_EFFECT = REGISTRY.register("unlimited_void_effect",
			() -> new UnlimitedVoidEffectMobEffect());
	public static final RegistryObject<MobEffect> ABILITY_DISABLE = REGISTRY.register("ability_disable",
			() -> new AbilityDisableMobEffect());
	public static final RegistryObject<MobEffect> QUICK_FLASH = REGISTRY.register("quick_flash",
			() -> new QuickFlashMobEffect());
	public static final RegistryObject<MobEffect> BOGGIE_WOGGIE = REGISTRY.register("boggie_woggie",
			() -> new BoggieWoggieMobEffect());
	public static final RegistryObject<MobEffect> WAVE_EFFECT_POTION = REGISTRY.register("wave_effect_potion",
			() -> new WaveEffectPotionMobEffect());
	public static final RegistryObject<MobEffect> JACK_POT = REGISTRY.register("jack_pot",
			() -> new JackPotMobEffect());
	public static final RegistryObject<MobEffect> IDLE_DEATH_GAMBLE = REGISTRY.register("idle_death_gamble",
			() -> new IdleDeathGambleMobEffect());
	public static final RegistryObject<MobEffect> WAVE_EFFECT_ON_IMPACT = REGISTRY.register("wave_effect_on_impact",
			() -> new WaveEffectOnImpactMobEffect());
	/**
	 * Resource paths may only use lowercase letters, digits and the characters _ - . /, which is
	 * why multi-word ids are joined with underscores. An uppercase letter would make registration
	 * fail.
	 */
	public static final RegistryObject<MobEffect> DOMAIN_CLASH_MINI_GAME = REGISTRY.register("domain_clash_mini_game",
			() -> new DomainClashMiniGameMobEffect());
	public static final RegistryObject<MobEffect> TAKEN_OVER = REGISTRY.register("taken_over",
			() -> new TakenOverMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_CLICK = REGISTRY.register("domain_click",
			() -> new DomainClickMobEffect());
	/**
	 * Every field name here is its id in upper case, so searching for either one finds the other.
	 */
	public static final RegistryObject<MobEffect> SHRINE_FLATTERLER = REGISTRY.register("shrine_flatterler",
			() -> new ShrineFlatterlerMobEffect());
	public static final RegistryObject<MobEffect> QUEST_COMPLETE = REGISTRY.register("quest_complete",
			() -> new QuestCompleteMobEffect());
	public static final RegistryObject<MobEffect> UPDATE_KNOCKBACK = REGISTRY.register("update_knockback",
			() -> new UpdateKnockbackMobEffect());
	public static final RegistryObject<MobEffect> NO_FALL_DAMAGE = REGISTRY.register("no_fall_damage",
			() -> new NoFallDamageMobEffect());
	public static final RegistryObject<MobEffect> MECHAMARU_DASH = REGISTRY.register("mechamaru_dash",
			() -> new MechamaruDashMobEffect());
	public static final RegistryObject<MobEffect> MUTUAL_LOVE = REGISTRY.register("mutual_love",
			() -> new MutualLoveMobEffect());
	public static final RegistryObject<MobEffect> RIKA_COOLDOWN = REGISTRY.register("rika_cooldown",
			() -> new RikaCooldownMobEffect());
	public static final RegistryObject<MobEffect> RIKA_PURE_LOVE = REGISTRY.register("rika_pure_love",
			() -> new RikaPureLoveMobEffect());
	public static final RegistryObject<MobEffect> BLITZ_EFFECT = REGISTRY.register("blitz_effect",
			() -> new BlitzEffectMobEffect());
	public static final RegistryObject<MobEffect> WORLD_CUTTING_SLASH_EFFECT = REGISTRY
			.register("world_cutting_slash_effect", () -> new WorldCuttingSlashEffectMobEffect());
	public static final RegistryObject<MobEffect> HEAVY_EFFECT = REGISTRY.register("heavy_effect",
			() -> new HeavyEffectMobEffect());
	public static final RegistryObject<MobEffect> LEAPING_CRUSH_EFFECT = REGISTRY.register("leaping_crush_effect",
			() -> new LeapingCrushEffectMobEffect());
	public static final RegistryObject<MobEffect> TRUE_INVISIBILITY = REGISTRY.register("true_invisibility",
			() -> new TrueInvisibilityMobEffect());
	public static final RegistryObject<MobEffect> KILLING_SLASH = REGISTRY.register("killing_slash",
			() -> new KillingSlashMobEffect());
	public static final RegistryObject<MobEffect> CELESTIAL_OPERA = REGISTRY.register("celestial_opera",
			() -> new CelestialOperaMobEffect());
	public static final RegistryObject<MobEffect> GARUDA_COOLDOWN = REGISTRY.register("garuda_cooldown",
			() -> new GarudaCooldownMobEffect());
	/**
	 * The ids black_hole_flatterner_effect, shrine_flatterler and max_meteor_flatner spell their
	 * shared stem three different ways, and each effect is only found under its own spelling.
	 */
	public static final RegistryObject<MobEffect> BLACK_HOLE_FLATTERNER_EFFECT = REGISTRY
			.register("black_hole_flatterner_effect", () -> new BlackHoleFlatternerEffectMobEffect());
	public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = REGISTRY.register("simple_domain",
			() -> new SimpleDomainMobEffect());
	public static final RegistryObject<MobEffect> CUTSCENE = REGISTRY.register("cutscene",
			() -> new CutsceneMobEffect());
	public static final RegistryObject<MobEffect> MOVING_FORWARD = REGISTRY.register("moving_forward",
			() -> new MovingForwardMobEffect());
	/**
	 * A new effect follows the same pattern: import the class and add one register call with a
	 * unique lowercase id. It is then created with the rest when the registry event fires.
	 */
	public static final RegistryObject<MobEffect> MAX_METEOR_FLATNER = REGISTRY.register("max_meteor_flatner",
			() -> new MaxMeteorFlatnerMobEffect());
}
