/*
 * Runs World.update directly, with static state reset, sound off and a 0.5 s tick, so an update of
 * 0.6 s makes one step. Each world has its plain stain out of the way at (0,12). It may also have
 * a special on (5,5), where the head lands on its first step from (5,6). A tick of 100 means no
 * step happens, which leaves only the countdown or timers to act.
 */
package ralvira.trainlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class WorldTest {

	@Before
	public void reset() {
		GameTestBase.resetState();
		Save.soundEnabled = false;
		Tick.tick = 0.5f;
	}

	/** A world with no stain in the train's way; the special, if given, lies ahead of the head. */
	private static World world(int specialType) {
		World world = new World();
		world.stain = new Stain(0, 12, 0);
		world.stain2 = new Stain(5, 5, specialType);
		world.special = specialType > 0;
		world.isHeart = specialType == 4;
		world.isBlackHeart = specialType == 5;
		return world;
	}

	@Test
	public void aStainScoresAndLowersTheTarget() {
		Target.target = 80;
		World world = world(0);
		world.stain = new Stain(5, 5, 0);
		// The stain on (5,5) is eaten on the first step: 10 points, the target from 80 to 70, and
		// a fourth part.
		world.update(0.6f);
		assertTrue(world.eat);
		assertEquals(10, world.score);
		assertEquals(10, MainMenuScreen.totalScore);
		assertEquals(70, Target.target);
		assertEquals(4, world.snake.parts.size());
	}

	@Test
	public void aHitDiesWithLivesLeftAndEndsTheGameWithout() {
		World world = world(0);
		world.fields[5][5] = true;
		world.update(0.6f);
		assertTrue(world.die);
		assertFalse(world.gameOver);

		Save.lives = 0;
		world = world(0);
		world.fields[5][5] = true;
		world.update(0.6f);
		assertTrue(world.gameOver);
	}

	@Test
	public void aTimeoutTradesALifeForTimeAndEndsTheGameAtOneLife() {
		Tick.tick = 100;
		World world = world(0);
		CountDown.timeLeft = 1;
		// Passing the last second costs one life, 3 to 2, and refills the countdown to 60. At one
		// life the timeout ends the game and the life count stays at 1.
		world.update(1.01f);
		assertEquals(2, Save.lives);
		assertEquals(60, CountDown.timeLeft);
		assertFalse(world.gameOver);

		Save.lives = 1;
		CountDown.timeLeft = 1;
		world.update(1.01f);
		assertTrue(world.gameOver);
		assertEquals(1, Save.lives);
	}

	@Test
	public void invulnerabilitySkipsHitsAndRunsOut() {
		World world = world(3);
		world.update(0.6f);
		assertTrue(world.invul && world.eatInvul);
		world.special = false;
		world.stain = new Stain(0, 12, 0);
		world.fields[5][4] = true;
		// The next step reaches the wall at (5,4) and is not a death while invulnerable.
		world.update(0.5f);
		assertFalse(world.die);

		Tick.tick = 100;
		// With no step possible, only the 5 s passing can end the invulnerability.
		world.update(5);
		assertFalse(world.invul);
	}

	@Test
	public void heartsChangeLivesAndABlackHeartToZeroEndsTheGame() {
		World world = world(4);
		world.update(0.6f);
		assertTrue(world.eatHeart);
		// A heart raises lives from 3 to 4. A black heart lowers them from 4 to 3 and scores
		// nothing. At one life, a black heart ends the game.
		assertEquals(4, Save.lives);

		world = world(5);
		world.update(0.6f);
		assertTrue(world.eatBlackHeart);
		assertEquals(3, Save.lives);
		assertEquals(0, world.score);
		assertFalse(world.gameOver);

		Save.lives = 1;
		world = world(5);
		world.update(0.6f);
		assertTrue(world.gameOver);
	}

	@Test
	public void specialsChangeTheSpeedWithAFloor() {
		world(1).update(0.6f);
		// Type 1 takes the tick from 0.5 to 0.44, and type 2 brings it back to 0.5. At 0.1, type 1
		// does not lower it further.
		assertEquals(0.44f, Tick.tick, 0.0001f);
		world(2).update(0.6f);
		assertEquals(0.5f, Tick.tick, 0.0001f);

		Tick.tick = 0.1f;
		world(1).update(0.11f);
		assertEquals(0.1f, Tick.tick, 0.0001f);
	}

	@Test
	public void everyThirtyPointsSpeedsUp() {
		Target.target = 80;
		World world = world(0);
		world.score = 20;
		world.stain = new Stain(5, 5, 0);
		world.update(0.6f);
		// A score of 20 plus the stain's 10 reaches 30, and the tick drops from 0.5 to 0.48.
		assertEquals(0.48f, Tick.tick, 0.0001f);
	}

	@Test
	public void theForestCountdownEndsTheGame() {
		Save.stage = 2000;
		Tick.tick = 100;
		World world = world(0);
		// A new world on stage 2000 sets the countdown to 60, and there a timeout ends the game
		// even with three lives.
		assertEquals(60, CountDown.timeLeft);
		CountDown.timeLeft = 1;
		world.update(1.01f);
		assertTrue(world.gameOver);
	}
}
