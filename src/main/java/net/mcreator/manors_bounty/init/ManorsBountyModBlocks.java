/*
 * Declares every block of the mod on one deferred register keyed to MODID. Each supplier runs only
 * when the register fires on the mod bus, so no block object exists while this class initialises.
 * The RegistryObject fields are handles for looking the blocks up afterwards.
 */
package net.mcreator.manors_bounty.init;

import net.mcreator.manors_bounty.ManorsBountyMod;
import net.mcreator.manors_bounty.block.CornCrop2Block;
import net.mcreator.manors_bounty.block.FruitTreeSaplingBlock;
import net.mcreator.manors_bounty.block.WoodMushroomBlock;
import net.mcreator.manors_bounty.procedures.AcaciaTreeGrowProcedure;
import net.mcreator.manors_bounty.procedures.AzaleaTreeGrowProcedure;
import net.mcreator.manors_bounty.procedures.CherryBlossomTreeGrowProcedure;
import net.mcreator.manors_bounty.procedures.FruitTreeSaplingGrowProcedure;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManorsBountyModBlocks {
	/**
	 * The names below become the blocks' ids in saved worlds; renaming one makes blocks already
	 * placed under the old id unknown.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, ManorsBountyMod.MODID);
	/**
	 * The saplings differ only in their grow procedure. Apple, lemon, orange, peach and pear share
	 * FruitTreeSaplingGrowProcedure. Cherries, olive and starfruit share
	 * CherryBlossomTreeGrowProcedure. Durian uses AcaciaTreeGrowProcedure and mango uses
	 * AzaleaTreeGrowProcedure.
	 */
	public static final RegistryObject<Block> APPLE_TREE_SAPLING = REGISTRY.register("apple_tree_sapling", () -> new FruitTreeSaplingBlock(FruitTreeSaplingGrowProcedure::execute));
	public static final RegistryObject<Block> CHERRIES_TREE_SAPLING = REGISTRY.register("cherries_tree_sapling", () -> new FruitTreeSaplingBlock(CherryBlossomTreeGrowProcedure::execute));
	public static final RegistryObject<Block> DURIAN_TREE_SAPLING = REGISTRY.register("durian_tree_sapling", () -> new FruitTreeSaplingBlock(AcaciaTreeGrowProcedure::execute));
	public static final RegistryObject<Block> LEMON_TREE_SAPLING = REGISTRY.register("lemon_tree_sapling", () -> new FruitTreeSaplingBlock(FruitTreeSaplingGrowProcedure::execute));
	public static final RegistryObject<Block> MANGO_TREE_SAPLING = REGISTRY.register("mango_tree_sapling", () -> new FruitTreeSaplingBlock(AzaleaTreeGrowProcedure::execute));
	public static final RegistryObject<Block> OLIVE_TREE_SAPLING = REGISTRY.register("olive_tree_sapling", () -> new FruitTreeSaplingBlock(CherryBlossomTreeGrowProcedure::execute));
	public static final RegistryObject<Block> ORANGE_TREE_SAPLING = REGISTRY.register("orange_tree_sapling", () -> new FruitTreeSaplingBlock(FruitTreeSaplingGrowProcedure::execute));
	public static final RegistryObject<Block> PEACH_TREE_SAPLING = REGISTRY.register("peach_tree_sapling", () -> new FruitTreeSaplingBlock(FruitTreeSaplingGrowProcedure::execute));
	public static final RegistryObject<Block> PEAR_TREE_SAPLING = REGISTRY.register("pear_tree_sapling", () -> new FruitTreeSaplingBlock(FruitTreeSaplingGrowProcedure::execute));
	public static final RegistryObject<Block> STARFRUIT_TREE_SAPLING = REGISTRY.register("starfruit_tree_sapling", () -> new FruitTreeSaplingBlock(CherryBlossomTreeGrowProcedure::execute));
	/**
	 * A plain Block with no overrides, so unlike CORN_CROP_2 it has no tick procedure or state
	 * property of its own.
	 */
	public static final RegistryObject<Block> CORN_CROP_1 = REGISTRY.register("corn_crop_1", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final RegistryObject<Block> CORN_CROP_2 = REGISTRY.register("corn_crop_2", () -> new CornCrop2Block());
	/**
	 * The three mushroom stages are separate blocks of the same class, so their behaviour can
	 * differ only through what the procedures do with the position and state.
	 */
	public static final RegistryObject<Block> WOOD_MUSHROOM = REGISTRY.register("wood_mushroom", () -> new WoodMushroomBlock());
	public static final RegistryObject<Block> WOOD_MUSHROOM_2 = REGISTRY.register("wood_mushroom_2", () -> new WoodMushroomBlock());
	public static final RegistryObject<Block> WOOD_MUSHROOM_3 = REGISTRY.register("wood_mushroom_3", () -> new WoodMushroomBlock());
	/**
	 * A plain Block with no procedure attached.
	 */
	public static final RegistryObject<Block> CHERRIES_PIE = REGISTRY.register("cherries_pie", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f)));
}
