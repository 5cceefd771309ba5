/*
 * Checks what each ball does to a single block: the state left at TARGET afterwards and the item
 * stacks lying in the world. Each case calls hit, which builds a fresh TestWorld, places the
 * state, aims the player at the middle of the target and uses the ball; results are then read back
 * through at and TestWorld.drops. Every throw gets a new world, so nothing carries over between
 * cases. The tests whose outcome is random repeat the throw in new worlds until each expected
 * outcome has appeared or a cap is reached.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.github.taltanor.cnmb.common.registry.BlockRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/** Balls thrown at a block 3 ahead (0, 0, 3): what becomes of the block and what drops. */
class BlockHitTest {
    /**
     * The one cell that the helpers aim at and the assertions read; its centre is (0.5, 0.5, 3.5),
     * the point throwAtMiddle aims at.
     */
    private static final BlockPos TARGET = new BlockPos(0, 0, 3);

    static {
        // Runs once when the class is initialised, before any test fetches objects through
        // ItemRegistry, BlockRegistry or Registry.BLOCK.
        ModLoader.load();
    }

    /**
     * Looks a block up in Registry.BLOCK by its namespaced id, for the blocks the tests name by
     * string such as "minecraft:iron_ore".
     */
    private static Block block(String id) {
        return Registry.BLOCK.m_7745_(new ResourceLocation(id));
    }

    /** Throws at the middle of the target (throwAt aims at its foot and now and then grazes the ground first). */
    private static void throwAtMiddle(TestWorld w, Item ball) {
        // The block spans x 0..1, y 0..1 and z 3..4, so its centre is (0.5, 0.5, 3.5) and the ball
        // meets the block's face rather than the ground in front of it.
        Main.aim(w.player, 0.5D, 0.5D, 3.5D);
        w.use(ball);
    }

    private static TestWorld hit(Item ball, BlockState state) {
        // A new world per call lets the random tests below repeat a throw without earlier hits
        // leaving blocks or drops behind.
        TestWorld w = new TestWorld();
        w.place(state);
        throwAtMiddle(w, ball);
        return w;
    }

    private static TestWorld hit(Item ball, Block block) {
        return hit(ball, block.m_49966_());
    }

    private static BlockState at(TestWorld w, BlockPos pos) {
        return w.level.m_8055_(pos);
    }

    @Test
    void baseBallDropsOreLootLeavingTheOreAndBouncesOffOtherBlocks() {
        Block ore = block("minecraft:iron_ore");
        TestWorld w = hit(ItemRegistry.BASE_CLAY_BALL.get(), ore);
        // The ore survives the hit, exactly one stack of its own item appears, and the ball is not
        // returned.
        assertSame(ore, at(w, TARGET).m_60734_());
        assertEquals(1, w.drops(ore.m_5456_()).size());
        assertTrue(w.drops(ItemRegistry.BASE_CLAY_BALL.get()).isEmpty());

        // Against Blocks.f_50353_ the same ball changes nothing and comes back as a single drop.
        TestWorld stone = hit(ItemRegistry.BASE_CLAY_BALL.get(), Blocks.f_50353_);
        assertSame(Blocks.f_50353_, at(stone, TARGET).m_60734_());
        assertEquals(1, stone.drops(ItemRegistry.BASE_CLAY_BALL.get()).size());
    }

    @Test
    void baseBallTurnsTheModsClayBlocksIntoARecycledBall() {
        for (Block clay : List.of(BlockRegistry.CLAY_BLOCK.get(), BlockRegistry.CLAY_ROLL_BLOCK.get())) {
            TestWorld w = hit(ItemRegistry.BASE_CLAY_BALL.get(), clay);
            assertTrue(at(w, TARGET).m_60795_(), clay + " removed");
            var balls = w.drops(ItemRegistry.BASE_CLAY_BALL.get());
            assertEquals(1, balls.size());
            // The returned ball must carry this display name, which sets it apart from an ordinary
            // ball of the same item.
            assertEquals("Recycled Base Clay Ball", balls.get(0).m_41786_().getString());
        }
    }

    /** A coin flip per hit: the block broken with its loot, or the block gone without loot. */
    @Test
    void stoneLazuliAndGlowstoneBallsEitherLootOrBreakOresAndStorageBlocks() {
        // Map.of has no fixed iteration order, which does not matter because each pair is checked
        // on its own.
        Map<Item, Block> cases = Map.of(ItemRegistry.STONE_CLAY_BALL.get(), block("minecraft:iron_ore"),
                ItemRegistry.LAZULI_CLAY_BALL.get(), block("minecraft:diamond_block"),
                ItemRegistry.GLOWSTONE_CLAY_BALL.get(), block("minecraft:gold_ore"));
        cases.forEach((ball, ore) -> {
            Set<Boolean> outcomes = new HashSet<>();
            // Each pass records whether the ore's item was missing from the drops, and the loop
            // ends once both true and false are seen. If each outcome has chance one half, all 60
            // throws agreeing has probability 2^-59.
            for (int i = 0; i < 60 && outcomes.size() < 2; i++) {
                TestWorld w = hit(ball, ore);
                // Whichever way the coin falls, the target's state must pass m_60795_; only the
                // drops tell the two outcomes apart.
                assertTrue(at(w, TARGET).m_60795_(), ball + " on " + ore);
                outcomes.add(w.drops(ore.m_5456_()).isEmpty());
            }
            assertEquals(2, outcomes.size(), ball + " took both ways");
        });
    }

    @Test
    void dryBallDriesDirtAndWithersLeaves() {
        Item dry = ItemRegistry.DRY_CLAY_BALL.get();
        // Dry ball chain: Blocks.f_50493_ becomes Blocks.f_49992_, and PODZOL becomes
        // Blocks.f_50493_.
        assertSame(Blocks.f_49992_, at(hit(dry, Blocks.f_50493_), TARGET).m_60734_());
        assertSame(Blocks.f_50493_, at(hit(dry, Blocks.PODZOL), TARGET).m_60734_());
        TestWorld leaves = hit(dry, Blocks.OAK_LEAVES);
        assertTrue(at(leaves, TARGET).m_60795_());
        assertEquals(1, leaves.drops(Blocks.f_50036_.m_5456_()).size());
    }

    @Test
    void leavesBallGreensSandAndDirtAndLootsLeaves() {
        Item ball = ItemRegistry.LEAVES_CLAY_BALL.get();
        // The reverse of the dry ball on the same pair: Blocks.f_49992_ becomes Blocks.f_50493_,
        // which in turn moves on to Blocks.f_50440_.
        assertSame(Blocks.f_50493_, at(hit(ball, Blocks.f_49992_), TARGET).m_60734_());
        assertSame(Blocks.f_50440_, at(hit(ball, Blocks.f_50493_), TARGET).m_60734_());
        TestWorld leaves = hit(ball, Blocks.OAK_LEAVES);
        assertTrue(at(leaves, TARGET).m_60795_());
        // Unlike the dry ball, which drops Blocks.f_50036_'s item, the leaves ball drops the
        // OAK_LEAVES item itself.
        assertEquals(1, leaves.drops(Blocks.OAK_LEAVES.m_5456_()).size());
    }

    @Test
    void boneBallGrowsACrop() {
        TestWorld w = new TestWorld();
        // A field around the target, wide enough that every scattered throw lands on one of its crops.
        List<BlockPos> field = new ArrayList<>();
        // x -1..1 by z 2..4 is a 3 by 3 square of nine cells centred on TARGET (0, 0, 3).
        for (int x = -1; x <= 1; x++) {
            for (int z = 2; z <= 4; z++) field.add(new BlockPos(x, 0, z));
        }
        field.forEach(p -> w.level.m_46597_(p, Blocks.WHEAT.m_49966_()));
        // throwAt is used instead of throwAtMiddle, so the ball may come down on any cell of the
        // field.
        w.throwAt(ItemRegistry.BONE_CLAY_BALL.get(), TARGET);
        // Every cell must still hold a WHEAT block, so the ball neither breaks nor replaces a
        // crop.
        assertTrue(field.stream().allMatch(p -> at(w, p).m_60713_(Blocks.WHEAT)));
        // Comparing against WHEAT's m_49966_ state counts cells whose properties changed: exactly
        // one of the nine.
        assertEquals(1, field.stream().filter(p -> at(w, p) != Blocks.WHEAT.m_49966_()).count());
    }

    @Test
    void burnBallAndFireChargeLightTheStruckFace() {
        for (Item ball : List.of(ItemRegistry.BURN_CLAY_BALL.get(), ItemRegistry.THROWABLE_FIRE_CHARGE.get())) {
            TestWorld w = hit(ball, Blocks.f_50353_);
            // Fire is expected beside TARGET towards Direction.NORTH, negative z in Minecraft,
            // which is the face struck when the ball comes from lower z.
            assertSame(Blocks.FIRE, at(w, TARGET.m_142300_(Direction.NORTH)).m_60734_(), ball.toString());
        }
    }

    @Test
    void torchStandsOnTopAndHangsOnSidesFacingAway() {
        Item torch = ItemRegistry.THROWABLE_TORCH.get();
        TestWorld top = new TestWorld();
        // No block is placed here, so the torch lands on the ground at (0, 0, 2) and must stand
        // there as Blocks.f_50081_.
        top.throwAt(torch, new BlockPos(0, 0, 2));
        assertSame(Blocks.f_50081_, at(top, new BlockPos(0, 0, 2)).m_60734_());

        TestWorld north = hit(torch, Blocks.f_50353_);
        // Against the north face, the placed state must equal Blocks.f_50082_'s m_49966_ state
        // exactly, facing included.
        assertSame(Blocks.f_50082_.m_49966_(), at(north, TARGET.m_142300_(Direction.NORTH)));

        TestWorld south = new TestWorld();
        // Moving the player to z 6.5, past the block, makes the throw strike the south face; the
        // torch there must face SOUTH, away from the block.
        south.player.m_6034_(0.5D, 0.0D, 6.5D);
        south.place(Blocks.f_50353_.m_49966_());
        throwAtMiddle(south, torch);
        assertEquals(Direction.SOUTH, at(south, TARGET.m_142300_(Direction.SOUTH)).getValue("facing"));
    }

    @Test
    void torchOnAnUndersideDropsTheThrowableTorch() {
        TestWorld world = new TestWorld();
        // A ceiling over the whole throw, so every scattered throw meets its underside.
        for (int x = -1; x <= 1; x++) {
            // A stone ceiling at y 3 over x -1..1 and z 0..7, covering the whole path from the
            // player to beyond the target.
            for (int z = 0; z <= 7; z++) world.level.m_46597_(new BlockPos(x, 3, z), Blocks.f_50353_.m_49966_());
        }
        // Aims at y 3.0, the underside of the ceiling block above TARGET, so the torch meets a
        // downward face.
        Main.aim(world.player, 0.5D, 3.0D, 3.5D);
        world.use(ItemRegistry.THROWABLE_TORCH.get());
        // One throwable torch must come back. changedBlocks also holds the ceiling the test set
        // itself, so it is never empty; a placed torch would add a state that fails the check
        // below.
        assertEquals(1, world.drops(ItemRegistry.THROWABLE_TORCH.get()).size());
        // No torch is placed under the ceiling: the ceiling's stone is all that changed.
        assertTrue(world.level.changedBlocks().values().stream().allMatch(s -> s.m_60713_(Blocks.f_50353_)));
    }
    @Test
    void prismarineBallShattersPrismarineIntoShardsAndSeaLanternsIntoCrystals() {
        Item ball = ItemRegistry.PRISMARINE_CLAY_BALL.get();
        // Three prismarine blocks, each of which must vanish and yield between one and four of
        // Items.f_42695_ inclusive; Blocks.f_50386_ below yields one to five of Items.f_42696_.
        for (Block b : List.of(Blocks.f_50377_, Blocks.f_50378_, Blocks.f_50379_)) {
            TestWorld w = hit(ball, b);
            assertTrue(at(w, TARGET).m_60795_());
            int shards = w.drops(Items.f_42695_).size();
            assertTrue(shards >= 1 && shards <= 4, b + " gave " + shards);
        }
        TestWorld lantern = hit(ball, Blocks.f_50386_);
        assertTrue(at(lantern, TARGET).m_60795_());
        int crystals = lantern.drops(Items.f_42696_).size();
        assertTrue(crystals >= 1 && crystals <= 5, "crystals " + crystals);
    }

    @Test
    void duplicateBallDropsACopyAndLeavesTheBlock() {
        Block diamond = block("minecraft:diamond_block");
        TestWorld w = hit(ItemRegistry.DUPLICATE_CLAY_BALL.get(), diamond);
        // The block stays in place, and one extra stack of its item drops as the copy.
        assertSame(diamond, at(w, TARGET).m_60734_());
        assertEquals(1, w.drops(diamond.m_5456_()).size());
    }

    /** Breadth first from the hit: a line of water is drained 7 cells out; a large pool stops at 256-odd cells. */
    @Test
    void spongeBallDrainsWaterAroundTheHit() {
        TestWorld line = new TestWorld();
        line.place(Blocks.f_50353_.m_49966_());
        // Water from x 1 to 9 along TARGET's row, starting right beside the struck block.
        for (int x = 1; x <= 9; x++) line.level.m_46597_(new BlockPos(x, 0, 3), Blocks.WATER.m_49966_());
        throwAtMiddle(line, ItemRegistry.SPONGE_CLAY_BALL.get());
        // x 1..7 must be drained to a state passing m_60795_, while x 8 and 9 keep their water.
        // For x = 7 the expected flag is false, so the cell must be empty; for x = 8 it is true.
        for (int x = 1; x <= 9; x++) assertEquals(x > 7, !at(line, new BlockPos(x, 0, 3)).m_60795_(), "water at x=" + x);

        TestWorld pool = new TestWorld();
        pool.place(Blocks.f_50353_.m_49966_());
        // A pool 19 by 10 by 19 around the target. The condition leaves the x = 0 row of the top
        // layer dry, so TARGET keeps its stone: 3610 - 19 = 3591 water cells.
        for (int x = -9; x <= 9; x++)
            for (int y = -9; y <= 0; y++)
                for (int z = -6; z <= 12; z++)
                    if (y < 0 || x != 0) pool.level.m_46597_(new BlockPos(x, y, z), Blocks.WATER.m_49966_());
        throwAtMiddle(pool, ItemRegistry.SPONGE_CLAY_BALL.get());
        // Each changed cell began as water or as the target's stone, so counting changed cells
        // whose state passes m_60795_ counts the cells drained.
        long drained = pool.level.changedBlocks().values().stream().filter(BlockState::m_60795_).count();
        // Accepts 257 to 262 drained cells, the 256-odd of the class comment.
        assertTrue(drained > 256 && drained <= 262, "drained " + drained);
    }

    @Test
    void chorusBallResetsAChorusFlower() {
        // The flower starts at age 4 and must come back equal to Blocks.f_50491_'s m_49966_ state.
        TestWorld w = hit(ItemRegistry.CHORUS_CLAY_BALL.get(), Blocks.f_50491_.m_49966_().setValue("age", 4));
        assertSame(Blocks.f_50491_.m_49966_(), at(w, TARGET));
    }

    @Test
    void minerBallBreaksTheBlockWithItsDrops() {
        TestWorld w = hit(ItemRegistry.MINER_CLAY_BALL.get(), Blocks.f_50353_);
        // The miner ball removes Blocks.f_50353_, drops one stack of that block's item and is
        // itself returned.
        assertTrue(at(w, TARGET).m_60795_());
        assertEquals(1, w.drops(Blocks.f_50353_.m_5456_()).size());
        assertEquals(1, w.drops(ItemRegistry.MINER_CLAY_BALL.get()).size());
    }
}
