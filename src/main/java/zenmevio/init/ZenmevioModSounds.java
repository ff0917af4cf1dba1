/*
 * Declares every custom sound of the mod as a deferred SoundEvent entry in the "zenmevio"
 * namespace. Each field pairs a registry name with a supplier that builds the event from a
 * location with the same path. The supplier runs only when Forge fires the sound registry event,
 * so a field's get() works only after REGISTRY has been attached to the mod event bus and
 * registration has run.
 */
package zenmevio.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenmevioModSounds {
	/**
	 * The static fields below are queued on this register in declaration order as the class loads;
	 * registering the same name twice throws, so a new entry needs a name not already used here.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "zenmevio");
	/**
	 * The name string appears twice, as registry name and as location path; keep the two
	 * identical, e.g. "celestialopera" in both places, or the event's id differs from the key it
	 * is registered under. Both must be valid lowercase paths, since ResourceLocation throws on
	 * upper-case letters or spaces.
	 */
	public static final RegistryObject<SoundEvent> CELESTIALOPERA = REGISTRY.register("celestialopera", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "celestialopera")));
	/**
	 * This start entry is a separate event beside its main entry; nothing in this class ties the
	 * two together or decides which plays first.
	 */
	public static final RegistryObject<SoundEvent> CELESTIALOPERASTART = REGISTRY.register("celestialoperastart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "celestialoperastart")));
	public static final RegistryObject<SoundEvent> DOMAINCLASHINGSOUND = REGISTRY.register("domainclashingsound", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "domainclashingsound")));
	public static final RegistryObject<SoundEvent> ENERGYHIT = REGISTRY.register("energyhit", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "energyhit")));
	public static final RegistryObject<SoundEvent> ENERGYHITREVERSE = REGISTRY.register("energyhitreverse", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "energyhitreverse")));
	public static final RegistryObject<SoundEvent> FINGERSNAP = REGISTRY.register("fingersnap", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "fingersnap")));
	public static final RegistryObject<SoundEvent> GOJODOMAINEND = REGISTRY.register("gojodomainend", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojodomainend")));
	public static final RegistryObject<SoundEvent> GOJODOMAINMID = REGISTRY.register("gojodomainmid", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojodomainmid")));
	public static final RegistryObject<SoundEvent> GOJOSDOMAINTART = REGISTRY.register("gojosdomaintart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojosdomaintart")));
	public static final RegistryObject<SoundEvent> IDLEDEATHGAMBLEMID = REGISTRY.register("idledeathgamblemid", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "idledeathgamblemid")));
	public static final RegistryObject<SoundEvent> IDLEDEATHGAMBLESTART = REGISTRY.register("idledeathgamblestart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "idledeathgamblestart")));
	public static final RegistryObject<SoundEvent> INFINITYSTART = REGISTRY.register("infinitystart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "infinitystart")));
	public static final RegistryObject<SoundEvent> JACKOBLADDER = REGISTRY.register("jackobladder", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jackobladder")));
	public static final RegistryObject<SoundEvent> JOGOAT = REGISTRY.register("jogoat", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogoat")));
	/**
	 * JOGODOMAINEND, JOGODOMAINOST and JOGODOMAINSTART are three independent registrations; their
	 * order in this list carries no meaning at playback.
	 */
	public static final RegistryObject<SoundEvent> JOGODOMAINEND = REGISTRY.register("jogodomainend", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogodomainend")));
	public static final RegistryObject<SoundEvent> JOGODOMAINOST = REGISTRY.register("jogodomainost", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogodomainost")));
	public static final RegistryObject<SoundEvent> JOGODOMAINSTART = REGISTRY.register("jogodomainstart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogodomainstart")));
	public static final RegistryObject<SoundEvent> LAPSEBLUE = REGISTRY.register("lapseblue", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "lapseblue")));
	/**
	 * LAPSEBLUE and LAPSEBLUEEXPLOSION have separate ids, so either can be played or stopped
	 * without touching the other.
	 */
	public static final RegistryObject<SoundEvent> LAPSEBLUEEXPLOSION = REGISTRY.register("lapseblueexplosion", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "lapseblueexplosion")));
	public static final RegistryObject<SoundEvent> MAXREDSOUND = REGISTRY.register("maxredsound", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "maxredsound")));
	public static final RegistryObject<SoundEvent> METALSWEEP = REGISTRY.register("metalsweep", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "metalsweep")));
	public static final RegistryObject<SoundEvent> PURELOVE = REGISTRY.register("purelove", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "purelove")));
	/**
	 * Changing one of these strings changes the event's id; anything that looks the sound up by
	 * the old id, such as a sound definition, stops matching.
	 */
	public static final RegistryObject<SoundEvent> SHRINEEND = REGISTRY.register("shrineend", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrineend")));
	public static final RegistryObject<SoundEvent> SHRINEMID = REGISTRY.register("shrinemid", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinemid")));
	public static final RegistryObject<SoundEvent> SHRINESTART = REGISTRY.register("shrinestart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinestart")));
	public static final RegistryObject<SoundEvent> UNLIMITEDVOIDOST = REGISTRY.register("unlimitedvoidost", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "unlimitedvoidost")));
	public static final RegistryObject<SoundEvent> YUTADOMAINMID = REGISTRY.register("yutadomainmid", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainmid")));
	public static final RegistryObject<SoundEvent> YUTADOMAINOST = REGISTRY.register("yutadomainost", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainost")));
	/**
	 * Entries are only fields; playing one means calling get() on it, which throws if registration
	 * has not yet run.
	 */
	public static final RegistryObject<SoundEvent> YUTADOMAINSTART = REGISTRY.register("yutadomainstart", () -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainstart")));
}
