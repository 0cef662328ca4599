/*
 * Exercises the mod's plant blocks in the host's level through text commands: saplings growing
 * trees under bone meal, corn growing upward on random ticks, and the wood mushroom's growth
 * stages and right-click picking. Each test loads a fresh host into a temporary folder and places
 * blocks with "setblock". The results are read back from the level's block states, its recorded
 * feature placements, its entity list and the lines the host printed for each command.
 */
package net.mcreator.manors_bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.manors_bounty.block.CornCrop2Block;
import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.Host;

class PlantBlocksTest {
	@TempDir
	Path dir;
	Host host;
	/**
	 * Kept as a field so tests can search the host's printed interaction results, such as the
	 * SUCCESS and PASS lines.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void load() {
		host = Host.load(dir, new PrintStream(out, true));
	}

	private Block block(int x, int y, int z) {
		// Reads the block state at the position and returns its block, so tests can compare
		// against registered blocks and Blocks.f_50016_.
		return host.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	@ParameterizedTest
	@CsvSource({"orange_tree_sapling, orange_tree_spawn", "apple_tree_sapling, apple_leaves_spawn", "mango_tree_sapling, mango_tree_spawn",
			"olive_tree_sapling, olive_tree_spawn", "durian_tree_sapling, durian_tree_spawn"})
	void boneMealOnASaplingPlacesItsTreeWhereItStood(String sapling, String feature) {
		host.command("setblock 0 64 0 manors_bounty:" + sapling);
		// Bone meal on a sapling with free space is expected to clear the sapling's position and
		// record the tree's feature at that same position.
		host.command("bonemeal 0 64 0");
		assertEquals(Blocks.f_50016_, block(0, 64, 0));
		// The feature is recorded, not built, so the check is on the first entry of
		// placedFeatures.
		assertEquals(new ServerLevel.PlacedFeature(new ResourceLocation("manors_bounty", feature), new BlockPos(0, 64, 0)), host.level.placedFeatures.get(0));
	}

	@Test
	void aSaplingWithABlockInItsSpaceStays() {
		host.command("setblock 0 64 0 manors_bounty:orange_tree_sapling");
		// Stone at (1, 66, 1) is offset (1, 2, 1) from the orange sapling; for the mango at (10,
		// 64, 0), stone at (16, 72, 6) is offset (6, 8, 6). Each one sits inside the space that
		// sapling's tree needs.
		host.command("setblock 1 66 1 minecraft:stone");
		host.command("bonemeal 0 64 0");
		host.command("setblock 10 64 0 manors_bounty:mango_tree_sapling");
		host.command("setblock 16 72 6 minecraft:stone");
		host.command("bonemeal 10 64 0");
		assertEquals(ManorsBountyModBlocks.ORANGE_TREE_SAPLING.get(), block(0, 64, 0));
		assertEquals(ManorsBountyModBlocks.MANGO_TREE_SAPLING.get(), block(10, 64, 0));
		// Neither sapling grew, so no feature was recorded at all.
		assertTrue(host.level.placedFeatures.isEmpty());
	}

	@Test
	void cornGrowsOnTopOnRandomTicksButNotOverCornCropOneTwoBelow() {
		host.command("setblock 0 64 0 manors_bounty:corn_crop_2");
		// Growth on a random tick is left to chance, so ticks repeat until a block appears above,
		// capped at 2000 so a failure cannot loop forever.
		for (int i = 0; i < 2000 && block(0, 65, 0) == Blocks.f_50016_; i++)
			host.command("randomtick 0 64 0");
		assertEquals(ManorsBountyModBlocks.CORN_CROP_2.get(), block(0, 65, 0));
		// The lower corn block ends with BLOCKSTATE 2 after the new block grows on top.
		assertEquals(2, host.level.m_8055_(new BlockPos(0, 64, 0)).m_61143_(CornCrop2Block.BLOCKSTATE));
		// A corn_crop_1 two blocks below (y 62) must stop the corn at y 64 from growing.
		host.command("setblock 5 62 0 manors_bounty:corn_crop_1");
		host.command("setblock 5 64 0 manors_bounty:corn_crop_2");
		// No early exit here: all 2000 ticks run, and the space above must still be empty
		// afterwards.
		for (int i = 0; i < 2000; i++)
			host.command("randomtick 5 64 0");
		assertEquals(Blocks.f_50016_, block(5, 65, 0));
	}

	@Test
	void woodMushroomGrowsOnBoneMealAndRandomTicks() {
		host.command("setblock 0 64 0 manors_bounty:wood_mushroom");
		// One bone meal moves the first stage to WOOD_MUSHROOM_2.
		host.command("bonemeal 0 64 0");
		assertEquals(ManorsBountyModBlocks.WOOD_MUSHROOM_2.get(), block(0, 64, 0));
		host.command("bonemeal 0 64 0");
		host.command("bonemeal 0 64 0");
		// After two more bone meal uses the block must have reached WOOD_MUSHROOM_3.
		assertEquals(ManorsBountyModBlocks.WOOD_MUSHROOM_3.get(), block(0, 64, 0));
		host.command("setblock 1 64 0 manors_bounty:wood_mushroom");
		// Random ticks repeat until the stage changes, capped at 1000.
		for (int i = 0; i < 1000 && block(1, 64, 0) == ManorsBountyModBlocks.WOOD_MUSHROOM.get(); i++)
			host.command("randomtick 1 64 0");
		assertEquals(ManorsBountyModBlocks.WOOD_MUSHROOM_2.get(), block(1, 64, 0));
	}

	@Test
	void rightClickPicksAMushroomAndStepsTheStageDown() {
		host.command("setblock 0 64 0 manors_bounty:wood_mushroom_3");
		// The first two clicks step the stage down 3 to 2 to 1 and drop one mushroom each; the
		// third, at the lowest stage, passes.
		host.command("use 0 64 0");
		host.command("use 0 64 0");
		host.command("use 0 64 0");
		assertEquals(ManorsBountyModBlocks.WOOD_MUSHROOM.get(), block(0, 64, 0));
		// Two drops from three clicks, matching the trace above.
		assertEquals(2, host.level.entities.size());
		ItemEntity drop = (ItemEntity) host.level.entities.get(0);
		assertEquals(ManorsBountyModItems.WOOD_MUSHROOM.get(), drop.m_32055_().m_41720_());
		// 0.5 for a block at x 0.
		assertEquals(0.5, drop.m_20185_());
		assertTrue(out.toString().lines().anyMatch(l -> l.contains("SUCCESS")));
		// The last printed line belongs to the third click, which must report PASS.
		assertTrue(out.toString().lines().reduce((a, b) -> b).get().contains(": PASS"));
	}

	@Test
	void rightClickPassesWhileSneakingOrHoldingBoneMeal() {
		host.command("setblock 0 64 0 manors_bounty:wood_mushroom_3");
		// Sneaking makes the click on the stage-3 mushroom pass.
		host.command("sneak on");
		host.command("use 0 64 0");
		host.command("sneak off");
		host.command("setblock 1 64 0 manors_bounty:wood_mushroom_2");
		// Holding bone meal makes the click on the stage-2 mushroom pass as well.
		host.command("give minecraft:bone_meal");
		host.command("use 1 64 0");
		assertEquals(ManorsBountyModBlocks.WOOD_MUSHROOM_3.get(), block(0, 64, 0));
		assertEquals(ManorsBountyModBlocks.WOOD_MUSHROOM_2.get(), block(1, 64, 0));
		// Each of the two clicks prints one ": PASS;" line, no stage changes and nothing drops.
		assertEquals(2, out.toString().lines().filter(l -> l.contains(": PASS;")).count());
		assertTrue(host.level.entities.isEmpty());
	}
}
