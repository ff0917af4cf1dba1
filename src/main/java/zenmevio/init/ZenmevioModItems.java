/*
 * Declares the mod's items as static fields. Each field is a RegistryObject handle, obtained by
 * queuing a name and a supplier on one shared DeferredRegister. Plain items and armor pieces are
 * built from their own classes, and most blocks get a plain BlockItem through the private block
 * helper. One block gets a custom display item, and three spawn eggs wrap entity types from
 * ZenmevioModEntities. Block-backed entries read their names from ZenmevioModBlocks handles when
 * this class initializes, but the block objects themselves are fetched only once a supplier runs.
 */
package zenmevio.init;

import zenmevio.block.display.QuestBoardItemDisplayItem;
import zenmevio.item.AmethystBottleItem;
import zenmevio.item.BlessedSorcererArmorItem;
import zenmevio.item.BlindFoldArmorItem;
import zenmevio.item.CursedAmethystBottleItem;
import zenmevio.item.CursedShardsItem;
import zenmevio.item.CursedSorcererArmorItem;
import zenmevio.item.FallenSorcererArmorItem;
import zenmevio.item.FallenSorcererCoatItem;
import zenmevio.item.InvertedSpearofHeavenItem;
import zenmevio.item.JujutsuSorcererArmorItem;
import zenmevio.item.MechamaruItemItem;
import zenmevio.item.MutualLoveKatanaItemItem;
import zenmevio.item.PrestigiousSorcererArmorItem;
import zenmevio.item.ShinjukuShowdownGojoArmorItem;
import zenmevio.item.SorcererKillerArmorItem;
import zenmevio.item.SukunasFingerItem;
import zenmevio.item.TestItemItem;
import zenmevio.item.TomeOfBindingItem;
import zenmevio.item.VowItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the mod under the "zenmevio" namespace. REGISTRY only queues entries; each
 * supplier runs later, when Forge fires the item registry event, and the REGISTRY itself must be
 * registered on the mod event bus elsewhere or none of these items will exist.
 */
public class ZenmevioModItems {
	/**
	 * Declared first because static fields initialize in source order. Every field below calls
	 * REGISTRY.register during class initialization, including those that go through block().
	 * Placing this field after them would leave REGISTRY null at that point.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"zenmevio");
	/**
	 * Each register call returns its handle at once but runs its lambda only during the item
	 * registry event, so a handle holds no item before then. The lambda builds a new instance
	 * because the registry keeps the single object it produces. Names must be unique within this
	 * register.
	 */
	public static final RegistryObject<Item> TEST_ITEM = REGISTRY.register("test_item", () -> new TestItemItem());
	public static final RegistryObject<Item> CURSED_AMETHYST_BOTTLE = REGISTRY.register("cursed_amethyst_bottle",
			() -> new CursedAmethystBottleItem());
	public static final RegistryObject<Item> AMETHYST_BOTTLE = REGISTRY.register("amethyst_bottle",
			() -> new AmethystBottleItem());
	/**
	 * The name comes from the block handle's id through m_135815_, so it follows the block's
	 * registration instead of a literal string. getId() is usable now, but get() stays inside the
	 * lambda because the block object exists only after the block registry event, which Forge
	 * fires before the item one. Unlike block(), this entry wraps the block in
	 * QuestBoardItemDisplayItem rather than a plain BlockItem.
	 */
	public static final RegistryObject<Item> QUEST_BOARD_ITEM = REGISTRY.register(
			ZenmevioModBlocks.QUEST_BOARD_ITEM.getId().m_135815_(),
			() -> new QuestBoardItemDisplayItem(ZenmevioModBlocks.QUEST_BOARD_ITEM.get(), new Item.Properties()));
	/**
	 * Block-backed entries go through block(), so both their names and their BlockItem wrapping
	 * come from the block handle.
	 */
	public static final RegistryObject<Item> DOMAIN_EXPANSION_AIR = block(ZenmevioModBlocks.DOMAIN_EXPANSION_AIR);
	public static final RegistryObject<Item> DOMAIN_EXPANSION_BLOCK = block(ZenmevioModBlocks.DOMAIN_EXPANSION_BLOCK);
	public static final RegistryObject<Item> UNLIMITED_VOID_BLOCK = block(ZenmevioModBlocks.UNLIMITED_VOID_BLOCK);
	public static final RegistryObject<Item> IDLE_DEATH_GAMBLE_BLOCK = block(
			ZenmevioModBlocks.IDLE_DEATH_GAMBLE_BLOCK);
	public static final RegistryObject<Item> UNLIMITED_VOID_AIR = block(ZenmevioModBlocks.UNLIMITED_VOID_AIR);
	/**
	 * Armor pieces are nested classes of their set's class, such as Helmet or Boots. Each piece is
	 * a separate registry entry with its own name, so one set adds several items.
	 */
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_HELMET = REGISTRY
			.register(
					"shinjuku_showdown_gojo_armor_helmet", () -> new ShinjukuShowdownGojoArmorItem.Helmet());
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_CHESTPLATE = REGISTRY
			.register(
					"shinjuku_showdown_gojo_armor_chestplate",
					() -> new ShinjukuShowdownGojoArmorItem.Chestplate());
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_LEGGINGS = REGISTRY
			.register(
					"shinjuku_showdown_gojo_armor_leggings",
					() -> new ShinjukuShowdownGojoArmorItem.Leggings());
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_BOOTS = REGISTRY
			.register(
					"shinjuku_showdown_gojo_armor_boots", () -> new ShinjukuShowdownGojoArmorItem.Boots());
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_HELMET = REGISTRY.register(
			"blind_fold_armor_helmet", () -> new BlindFoldArmorItem.Helmet());
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_CHESTPLATE = REGISTRY.register(
			"blind_fold_armor_chestplate", () -> new BlindFoldArmorItem.Chestplate());
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_LEGGINGS = REGISTRY.register(
			"blind_fold_armor_leggings", () -> new BlindFoldArmorItem.Leggings());
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_BOOTS = REGISTRY.register(
			"blind_fold_armor_boots", () -> new BlindFoldArmorItem.Boots());
	public static final RegistryObject<Item> CURSED_SHARDS = REGISTRY.register("cursed_shards",
			() -> new CursedShardsItem());
	public static final RegistryObject<Item> SUKUNAS_FINGER = REGISTRY.register("sukunas_finger",
			() -> new SukunasFingerItem());
	/**
	 * The same per-piece pattern repeats for each armor set below; each set registers only the
	 * slots written out for it.
	 */
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register(
					"jujutsu_sorcerer_armor_chestplate", () -> new JujutsuSorcererArmorItem.Chestplate());
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_LEGGINGS = REGISTRY.register(
			"jujutsu_sorcerer_armor_leggings", () -> new JujutsuSorcererArmorItem.Leggings());
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_BOOTS = REGISTRY
			.register(
					"jujutsu_sorcerer_armor_boots", () -> new JujutsuSorcererArmorItem.Boots());
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_HELMET = REGISTRY
			.register(
					"blessed_sorcerer_armor_helmet", () -> new BlessedSorcererArmorItem.Helmet());
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register(
					"blessed_sorcerer_armor_chestplate",
					() -> new BlessedSorcererArmorItem.Chestplate());
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_LEGGINGS = REGISTRY.register(
			"blessed_sorcerer_armor_leggings", () -> new BlessedSorcererArmorItem.Leggings());
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_BOOTS = REGISTRY.register(
			"blessed_sorcerer_armor_boots", () -> new BlessedSorcererArmorItem.Boots());
	public static final RegistryObject<Item> CURSED_SORCERER_ARMOR_CHESTPLATE = REGISTRY.register(
			"cursed_sorcerer_armor_chestplate", () -> new CursedSorcererArmorItem.Chestplate());
	public static final RegistryObject<Item> CURSED_SORCERER_ARMOR_LEGGINGS = REGISTRY.register(
			"cursed_sorcerer_armor_leggings", () -> new CursedSorcererArmorItem.Leggings());
	public static final RegistryObject<Item> CURSED_SORCERER_ARMOR_BOOTS = REGISTRY.register(
			"cursed_sorcerer_armor_boots", () -> new CursedSorcererArmorItem.Boots());
	public static final RegistryObject<Item> FALLEN_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register(
					"fallen_sorcerer_armor_chestplate", () -> new FallenSorcererArmorItem.Chestplate());
	public static final RegistryObject<Item> FALLEN_SORCERER_ARMOR_LEGGINGS = REGISTRY.register(
			"fallen_sorcerer_armor_leggings", () -> new FallenSorcererArmorItem.Leggings());
	public static final RegistryObject<Item> FALLEN_SORCERER_ARMOR_BOOTS = REGISTRY.register(
			"fallen_sorcerer_armor_boots", () -> new FallenSorcererArmorItem.Boots());
	public static final RegistryObject<Item> FALLEN_SORCERER_COAT_CHESTPLATE = REGISTRY.register(
			"fallen_sorcerer_coat_chestplate", () -> new FallenSorcererCoatItem.Chestplate());
	public static final RegistryObject<Item> SORCERER_KILLER_ARMOR_CHESTPLATE = REGISTRY
			.register(
					"sorcerer_killer_armor_chestplate",
					() -> new SorcererKillerArmorItem.Chestplate());
	public static final RegistryObject<Item> SORCERER_KILLER_ARMOR_LEGGINGS = REGISTRY.register(
			"sorcerer_killer_armor_leggings", () -> new SorcererKillerArmorItem.Leggings());
	public static final RegistryObject<Item> SORCERER_KILLER_ARMOR_BOOTS = REGISTRY.register(
			"sorcerer_killer_armor_boots", () -> new SorcererKillerArmorItem.Boots());
	public static final RegistryObject<Item> MECHAMARU_ITEM = REGISTRY.register("mechamaru_item",
			() -> new MechamaruItemItem());
	/**
	 * ForgeSpawnEggItem receives the entity handle itself, not its get() result, so the entity
	 * type is looked up through that supplier later rather than here, before entities are
	 * registered. The two ints are the egg's base and spot colours as packed colour values, and
	 * the Properties are default ones.
	 */
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_SPAWN_EGG = REGISTRY.register(
			"shinjuku_showdown_gojo_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.SHINJUKU_SHOWDOWN_GOJO, -1, -14316289,
					new Item.Properties()));
	/**
	 * Same shape as the egg above; only the entity handle and the second colour differ.
	 */
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_SUKUNA_SPAWN_EGG = REGISTRY
			.register(
					"shinjuku_showdown_sukuna_spawn_egg",
					() -> new ForgeSpawnEggItem(ZenmevioModEntities.SHINJUKU_SHOWDOWN_SUKUNA, -1, -65536,
							new Item.Properties()));
	/**
	 * block() wraps every block it is given the same way. So these entries, like the earlier AIR
	 * ones, each get a placeable BlockItem with default Properties.
	 */
	public static final RegistryObject<Item> AUTHENTIC_MUTUAL_LOVE_AIR = block(
			ZenmevioModBlocks.AUTHENTIC_MUTUAL_LOVE_AIR);
	public static final RegistryObject<Item> MUTUAL_LOVE_DOMAIN_BLOCK = block(
			ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_BLOCK);
	public static final RegistryObject<Item> MUTUAL_LOVE_DOMAIN_WALL = block(
			ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL);
	public static final RegistryObject<Item> MUTUAL_LOVE_KATANA_ITEM = REGISTRY.register(
			"mutual_love_katana_item", () -> new MutualLoveKatanaItemItem());
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register(
					"prestigious_sorcerer_armor_chestplate",
					() -> new PrestigiousSorcererArmorItem.Chestplate());
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_ARMOR_LEGGINGS = REGISTRY
			.register(
					"prestigious_sorcerer_armor_leggings",
					() -> new PrestigiousSorcererArmorItem.Leggings());
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_ARMOR_BOOTS = REGISTRY
			.register(
					"prestigious_sorcerer_armor_boots", () -> new PrestigiousSorcererArmorItem.Boots());
	/**
	 * A plain item built from its own class; the registry name is written exactly as the field
	 * name spells it.
	 */
	public static final RegistryObject<Item> INVERTED_SPEAROF_HEAVEN = REGISTRY.register(
			"inverted_spearof_heaven", () -> new InvertedSpearofHeavenItem());
	public static final RegistryObject<Item> CELESTIAL_OPERA_DOMAIN_BLOCK = block(
			ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK);
	public static final RegistryObject<Item> VOW = REGISTRY.register("vow", () -> new VowItem());
	/**
	 * Follows the same pattern as the two eggs above, with ZenmevioModEntities.GEGE as the entity
	 * supplier and its own second colour.
	 */
	public static final RegistryObject<Item> GEGE_SPAWN_EGG = REGISTRY
			.register("gege_spawn_egg",
					() -> new ForgeSpawnEggItem(ZenmevioModEntities.GEGE, -1, -26113, new Item.Properties()));
	public static final RegistryObject<Item> TOME_OF_BINDING = REGISTRY.register("tome_of_binding",
			() -> new TomeOfBindingItem());
	/**
	 * The three coffin variants are separate blocks, so each needs its own item. Passing the same
	 * block handle twice would repeat its name, and register would reject the duplicate.
	 */
	public static final RegistryObject<Item> COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK = block(
			ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK);
	public static final RegistryObject<Item> COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK = block(
			ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK);
	public static final RegistryObject<Item> COFFIN_OF_THE_IRON_MOUNTIAN_3_BLOCK = block(
			ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_3_BLOCK);
	/**
	 * Last entry; any block added after it must likewise stay below REGISTRY's declaration.
	 */
	public static final RegistryObject<Item> VEIL_BLOCK = block(ZenmevioModBlocks.VEIL_BLOCK);

	/**
	 * Registers a BlockItem under the name m_135815_ yields from the block handle's id, and
	 * returns the new handle so the caller can keep it as a field. The parameter is captured by
	 * the lambda, so block.get() runs only when the item event builds the BlockItem.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// For example, block(ZenmevioModBlocks.VEIL_BLOCK) reads the handle's id now and queues a
		// supplier; later that supplier returns new BlockItem(the veil block, new
		// Item.Properties()). A fresh Properties is made each time because Properties is a mutable
		// builder and should not be shared between items.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

}
