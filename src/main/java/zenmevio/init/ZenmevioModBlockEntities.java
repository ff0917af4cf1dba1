/*
 * Declares the mod's block entity types through a deferred register in the zenmevio namespace,
 * with each type bound to one block read from ZenmevioModBlocks only when the register runs its
 * supplier. QUEST_BOARD_ITEM builds its type inline and keeps a concrete generic type. The other
 * three go through the register helper and are typed as wildcards.
 */
package zenmevio.init;

import zenmevio.block.entity.CelestialOperaDomainBlockBlockEntity;
import zenmevio.block.entity.MutualLoveDomainWallBlockEntity;
import zenmevio.block.entity.QuestBoardItemTileEntity;
import zenmevio.block.entity.UnlimitedVoidBlockBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZenmevioModBlockEntities {
	/**
	 * Block entity types registered under the zenmevio namespace; the blocks they bind must come
	 * from ZenmevioModBlocks.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "zenmevio");
	public static final RegistryObject<BlockEntityType<QuestBoardItemTileEntity>> QUEST_BOARD_ITEM = REGISTRY.register("quest_board_item",
			() -> BlockEntityType.Builder.m_155273_(QuestBoardItemTileEntity::new, ZenmevioModBlocks.QUEST_BOARD_ITEM.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> UNLIMITED_VOID_BLOCK = register("unlimited_void_block", ZenmevioModBlocks.UNLIMITED_VOID_BLOCK,
			UnlimitedVoidBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MUTUAL_LOVE_DOMAIN_WALL = register("mutual_love_domain_wall", ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL,
			MutualLoveDomainWallBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CELESTIAL_OPERA_DOMAIN_BLOCK = register("celestial_opera_domain_block",
			ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK, CelestialOperaDomainBlockBlockEntity::new);

	/**
	 * block.get() runs only inside the supplier, so the block entries must already be filled by
	 * the time this register builds its types; each type is finished with m_58966_(null), the same
	 * as QUEST_BOARD_ITEM.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
