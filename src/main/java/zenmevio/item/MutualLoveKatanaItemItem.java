/*
 * Makes a sword whose tier is an anonymous Tier returning fixed constants, with a damage modifier
 * of 3 and a speed modifier of -3f passed to SwordItem; the repair ingredient is built from no
 * items.
 */
package zenmevio.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MutualLoveKatanaItemItem extends SwordItem {
	public MutualLoveKatanaItemItem() {
		// The tier values are MCreator's defaults: nothing in the code shows them.
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -3f, new Item.Properties());
	}
}
