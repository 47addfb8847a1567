/*
 * Raises the same crit bonus as ZyCalculateProcedure, but from raw experience-point changes
 * instead of level changes. For each XP change event, a negative amount on a main-hand axe
 * enchanted with zys_guillotine is added to the tag "zyXPCalculated". Each full 1200 points in
 * that counter becomes 0.08 of "zyModelCrit", capped at 12. Because both handlers write
 * "zyModelCrit", the bonus grows from either kind of spending.
 */
package cn.telrazo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

@EventBusSubscriber
public class ZyCalculateXPChangeProcedure {
	@SubscribeEvent
	public static void onPlayerXPChange(PlayerXpEvent.XpChange event) {
		// getAmount is the signed point change, and only negative values, meaning points removed,
		// count toward the bonus.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Public overload for direct calls without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		ItemStack mainhandTool = ItemStack.EMPTY;
		// A non-living entity yields an empty stack, which fails the enchantment check below.
		mainhandTool = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
		// The accumulation is skipped when the crit is already at or above 12, when points are
		// gained, or when the item is not in the minecraft:axes tag.
		if (mainhandTool.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:zys_guillotine")))) != 0 && (mainhandTool.is(ItemTags.create(ResourceLocation.parse("minecraft:axes"))) && amount < 0) && (mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyModelCrit", 0)) < 12) {
			{
				String _setval = "zyXPCalculated";
				// Since amount is negative, this adds the points spent. For example, a stored 1000
				// with amount -500 becomes 1500.
				double _setnumval = (mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyXPCalculated", 0)) - amount;
				// The stack holds a copied tag, so the new counter value only persists through
				// CustomData.update.
				CustomData.update(DataComponents.CUSTOM_DATA, mainhandTool, tag -> {
					tag.putDouble(_setval, _setnumval);
				});
			}
			// every 1200 experience points spent adds 0.08 to the crit bonus
			while ((mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyXPCalculated", 0)) >= 1200) {
				{
					String _setval = "zyXPCalculated";
					// Continuing the example, 1500 passes the loop once, leaving 300 and adding
					// 0.08 to the crit value; the remainder carries over to later events.
					double _setnumval = (mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyXPCalculated", 0)) - 1200;
					CustomData.update(DataComponents.CUSTOM_DATA, mainhandTool, tag -> {
						tag.putDouble(_setval, _setnumval);
					});
				}
				{
					String _setval = "zyModelCrit";
					double _setnumval = (mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyModelCrit", 0)) + 0.08;
					CustomData.update(DataComponents.CUSTOM_DATA, mainhandTool, tag -> {
						tag.putDouble(_setval, _setnumval);
					});
				}
			}
			// The cap is tested only before the loop, so a single large spend can overshoot 12;
			// this resets it to exactly 12.
			if ((mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyModelCrit", 0)) > 12) {
				{
					String _setval = "zyModelCrit";
					CustomData.update(DataComponents.CUSTOM_DATA, mainhandTool, tag -> {
						tag.putDouble(_setval, 12);
					});
				}
			}
			// The bonus is shown only on the server side, in the action bar, rounded to a whole
			// percent, so 0.24 appears as 24%.
			if ((entity instanceof Player _plr ? _plr.level().isClientSide() : false) == (false)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("info.qa_enchants.zy_crit_bonus").getString()) + (Math.round((mainhandTool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("zyModelCrit", 0) * 100)) + "%")), true);
			}
		}
	}
}
