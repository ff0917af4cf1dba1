/*
 * Declares every block of the mod as a deferred registration with its own supplier, so no block
 * instance is built until the register runs those suppliers. Forge fills REGISTRY only after it is
 * registered on the mod event bus, and before that any get() on these handles fails. The public
 * fields are the handles other code reads, and ZenmevioModBlockEntities pulls four of them through
 * get() to bind its block entity types.
 */
package zenmevio.init;

import zenmevio.block.AuthenticMutualLoveAirBlock;
import zenmevio.block.CelestialOperaDomainBlockBlock;
import zenmevio.block.CoffinOfTheIronMountian2BlockBlock;
import zenmevio.block.CoffinOfTheIronMountian3BlockBlock;
import zenmevio.block.CoffinOfTheIronMountianBlockBlock;
import zenmevio.block.DomainExpansionAirBlock;
import zenmevio.block.DomainExpansionBlockBlock;
import zenmevio.block.IdleDeathGambleBlockBlock;
import zenmevio.block.MutualLoveDomainBlockBlock;
import zenmevio.block.MutualLoveDomainWallBlock;
import zenmevio.block.QuestBoardItemBlock;
import zenmevio.block.UnlimitedVoidAirBlock;
import zenmevio.block.UnlimitedVoidBlockBlock;
import zenmevio.block.VeilBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenmevioModBlocks {
	/**
	 * All mod blocks go through this deferred register; each registry name must be unique and
	 * becomes the block id in the zenmevio namespace.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "zenmevio");
	/**
	 * Shares the id quest_board_item with the block entity type that ZenmevioModBlockEntities
	 * binds to this field.
	 */
	public static final RegistryObject<Block> QUEST_BOARD_ITEM = REGISTRY.register("quest_board_item", () -> new QuestBoardItemBlock());
	/**
	 * Each supplier creates a new instance when called, so nothing is built at class load and the
	 * blocks exist only once the register has run.
	 */
	public static final RegistryObject<Block> DOMAIN_EXPANSION_AIR = REGISTRY.register("domain_expansion_air",
			() -> new DomainExpansionAirBlock());

	public static final RegistryObject<Block> DOMAIN_EXPANSION_BLOCK = REGISTRY.register("domain_expansion_block",
			() -> new DomainExpansionBlockBlock());
	/**
	 * UNLIMITED_VOID_BLOCK in ZenmevioModBlockEntities reads this field, so renaming or removing
	 * it breaks that class at compile time.
	 */
	public static final RegistryObject<Block> UNLIMITED_VOID_BLOCK = REGISTRY.register("unlimited_void_block",
			() -> new UnlimitedVoidBlockBlock());
	public static final RegistryObject<Block> IDLE_DEATH_GAMBLE_BLOCK = REGISTRY.register("idle_death_gamble_block",
			() -> new IdleDeathGambleBlockBlock());
	public static final RegistryObject<Block> UNLIMITED_VOID_AIR = REGISTRY.register("unlimited_void_air",
			() -> new UnlimitedVoidAirBlock());
	public static final RegistryObject<Block> AUTHENTIC_MUTUAL_LOVE_AIR = REGISTRY.register("authentic_mutual_love_air",
			() -> new AuthenticMutualLoveAirBlock());
	public static final RegistryObject<Block> MUTUAL_LOVE_DOMAIN_BLOCK = REGISTRY.register("mutual_love_domain_block",
			() -> new MutualLoveDomainBlockBlock());
	/**
	 * Also read by ZenmevioModBlockEntities, for the mutual_love_domain_wall block entity type.
	 */
	public static final RegistryObject<Block> MUTUAL_LOVE_DOMAIN_WALL = REGISTRY.register("mutual_love_domain_wall",
			() -> new MutualLoveDomainWallBlock());
	/**
	 * Also read by ZenmevioModBlockEntities, for the celestial_opera_domain_block block entity
	 * type.
	 */
	public static final RegistryObject<Block> CELESTIAL_OPERA_DOMAIN_BLOCK = REGISTRY.register("celestial_opera_domain_block",
			() -> new CelestialOperaDomainBlockBlock());

	/**
	 * Three numbered variants that each have a separate class and id, and changing any of these id
	 * strings changes the block id that saved worlds store.
	 */
	public static final RegistryObject<Block> COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK = REGISTRY.register("coffin_of_the_iron_mountian_block",
			() -> new CoffinOfTheIronMountianBlockBlock());
	public static final RegistryObject<Block> COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK = REGISTRY.register("coffin_of_the_iron_mountian_2_block",
			() -> new CoffinOfTheIronMountian2BlockBlock());
	public static final RegistryObject<Block> COFFIN_OF_THE_IRON_MOUNTIAN_3_BLOCK = REGISTRY.register("coffin_of_the_iron_mountian_3_block",
			() -> new CoffinOfTheIronMountian3BlockBlock());

	/**
	 * Any block here used by ZenmevioModBlockEntities must keep its field, since that class
	 * reads it through get().
	 */
	public static final RegistryObject<Block> VEIL_BLOCK = REGISTRY.register("veil_block",
			() -> new VeilBlockBlock());

}
