/*
 * Handles a right-click on a wood mushroom block by stepping it down one stage and dropping a
 * WOOD_MUSHROOM item, then returns an InteractionResult saying whether the click was used. A
 * WOOD_MUSHROOM_3 block becomes WOOD_MUSHROOM_2, and a WOOD_MUSHROOM_2 block becomes WOOD_MUSHROOM
 * unless the held item is Items.f_42499_. A null entity, a true entity.m_6144_() or any other
 * block gives PASS. Both changing branches copy shared property values onto the new block's
 * default state, write it at the rounded position, spawn one item and play the berry-picking
 * sound.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.Map;

import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class WoodMushroomRightClickProcedure {
	/**
	 * The blockstate argument chooses the branch, but the properties that get copied are read
	 * again from world at the rounded position.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return InteractionResult.PASS;
		// Tested before every block check, so m_6144_() being true always yields PASS.
		if (entity.m_6144_()) {
			return InteractionResult.PASS;
		} else if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42499_)
				&& blockstate.m_60734_() == ManorsBountyModBlocks.WOOD_MUSHROOM_2.get()) {
			// Reached only for WOOD_MUSHROOM_2 when the held item (m_21205_ of a LivingEntity,
			// else ItemStack.f_41583_) is not Items.f_42499_; with that item held the stage-3 test
			// below fails too, so the result is PASS.
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			BlockState newState = ManorsBountyModBlocks.WOOD_MUSHROOM.get().m_49966_();
			BlockState oldState = world.m_8055_(pos);
			// carry over matching property values from the old state
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				// Looks up a property with the same name on the new block; names it lacks give
				// null and are skipped, so only properties both blocks share carry over.
				Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && newState.m_61143_(property) != null) {
					// A value the new property rejects is swallowed, which keeps the default for
					// that property instead of aborting the change.
					try {
						newState = newState.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.m_7731_(pos, newState, 3);
			if (world instanceof ServerLevel _serverLevel) {
				// The item appears at the horizontal block centre (x + 0.5, z + 0.5) at the
				// block's base height, and only on a ServerLevel.
				ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x + 0.5, y, z + 0.5, new ItemStack(ManorsBountyModBlocks.WOOD_MUSHROOM.get()));
				entityToSpawn.m_32010_(10);
				_serverLevel.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level3) {
				// When m_5776_() is false the sound goes through m_5594_ with a null player;
				// otherwise m_7785_ plays it at the raw coordinates with its last flag false.
				if (!_level3.m_5776_()) {
					_level3.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sweet_berry_bush.pick_berries")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level3.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sweet_berry_bush.pick_berries")), SoundSource.BLOCKS, 1,
							1, false);
				}
			}
			return InteractionResult.SUCCESS;
		} else if (blockstate.m_60734_() == ManorsBountyModBlocks.WOOD_MUSHROOM_3.get()) {
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			// Same steps as the stage-2 branch one stage higher: WOOD_MUSHROOM_3 becomes
			// WOOD_MUSHROOM_2, whatever item is held, and the dropped item is still WOOD_MUSHROOM.
			BlockState newState = ManorsBountyModBlocks.WOOD_MUSHROOM_2.get().m_49966_();
			BlockState oldState = world.m_8055_(pos);
			// carry over matching property values from the old state
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && newState.m_61143_(property) != null) {
					try {
						newState = newState.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.m_7731_(pos, newState, 3);
			if (world instanceof ServerLevel _serverLevel) {
				ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x + 0.5, y, z + 0.5, new ItemStack(ManorsBountyModBlocks.WOOD_MUSHROOM.get()));
				entityToSpawn.m_32010_(10);
				_serverLevel.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level3) {
				if (!_level3.m_5776_()) {
					_level3.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sweet_berry_bush.pick_berries")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level3.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sweet_berry_bush.pick_berries")), SoundSource.BLOCKS, 1,
							1, false);
				}
			}
			return InteractionResult.SUCCESS;
		} else {
			return InteractionResult.PASS;
		}
	}
}
