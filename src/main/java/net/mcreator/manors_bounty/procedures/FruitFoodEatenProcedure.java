/*
 * Fans one finished item use out to every fruit food procedure, passing the same entity and stack
 * to each in a fixed order. The event subscriber and the public two-argument execute both end in
 * the private method, which drops a null entity before any procedure runs. Because the calls run
 * one after another, whatever an earlier procedure does to effects or cooldown fields is already
 * in place when the later ones run.
 */
package net.mcreator.manors_bounty.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * When an entity finishes eating, each fruit food procedure gets the eaten stack as it was before
 * it was eaten; each one acts only on its own items.
 */
@Mod.EventBusSubscriber
public class FruitFoodEatenProcedure {
	/**
	 * Forge fires this for any living entity that finishes using an item, drinks included, so
	 * non-players reach the procedures too.
	 */
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		execute(event, event.getEntity(), event.getItem());
	}

	/**
	 * For callers outside the event bus; it passes a null event, which the private overload never
	 * reads.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// Stops the whole chain, so none of the procedures below is ever called with a null entity
		// from here.
		if (entity == null)
			return;
		// The list below is the run order; a fruit procedure not called here is never reached from
		// eating.
		AppleFoodsEffectUsingProcedure.execute(entity, itemstack);
		AvocadoFoodsEffectUsingProcedure.execute(entity, itemstack);
		BananaFoodsEffectUsingProcedure.execute(entity, itemstack);
		CherriesFoodEffectUsingProcedure.execute(entity, itemstack);
		CherryBlossomsFoodsEffectUsingProcedure.execute(entity, itemstack);
		ChorusFruitFoodsEffectUsingProcedure.execute(entity, itemstack);
		CranberryFoodsEffectUsingProcedure.execute(entity, itemstack);
		DurianFoodsEffectUsingProcedure.execute(entity, itemstack);
		FigFoodsEffectUsingProcedure.execute(entity, itemstack);
		GrapeFoodsEffectUsingProcedure.execute(entity, itemstack);
		HamimelonFoodsEffectUsingProcedure.execute(entity, itemstack);
		HawthornFoodsEffectUsingProcedure.execute(entity, itemstack);
		KiwifruitFoodsEffectUsingProcedure.execute(entity, itemstack);
		LemonFoodEffectUsingProcedure.execute(entity, itemstack);
		MangoFoodsEffectUsingProcedure.execute(entity, itemstack);
		MultipieFruitEffectUsing2Procedure.execute(entity, itemstack);
		MultipleFruitEffectUsing4Procedure.execute(entity, itemstack);
		OliveFruitFoodsEffectUsingProcedure.execute(entity, itemstack);
		OrangeFoodEffectUsingProcedure.execute(entity, itemstack);
		PeachFoodsEffectUsingProcedure.execute(entity, itemstack);
		PearFoodsEffectUsingProcedure.execute(entity, itemstack);
		PineappleFoodsEffectUsingProcedure.execute(entity, itemstack);
		PomegranateFoodsEffectUsingProcedure.execute(entity, itemstack);
		StarfruitFoodsEffectUsingProcedure.execute(entity, itemstack);
		StrawberryFoodEffectUsingProcedure.execute(entity, itemstack);
		SweetBerriesFoodsEffectUsingProcedure.execute(entity, itemstack);
		WatermelonFoodsEffectUsingProcedure.execute(entity, itemstack);
		YuzumeloFoodsEffectUsingProcedure.execute(entity, itemstack);
	}
}
