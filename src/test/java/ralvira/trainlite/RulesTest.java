/*
 * Checks the numbers a stage starts with, using static state only and no activity. Target.reset
 * and Tick.reset read Save.difficulty, Save.stage and SelectSpeedScreen.speed. CountDown keeps its
 * seconds in a static field.
 */
package ralvira.trainlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Targets, speeds and the countdown that the stages start from.
 */
public class RulesTest {

	@Before
	public void reset() {
		GameTestBase.resetState();
		Save.soundEnabled = false;
	}

	/**
	 * Sets the stage, then resets the target and the tick from it.
	 */
	private static void stage(int difficulty, int stage) {
		Save.difficulty = difficulty;
		Save.stage = stage;
		Target.reset();
		Tick.reset();
	}

	@Test
	public void targetAndTickFollowDifficultyAndStage() {
		// Each row is difficulty, stage and expected target. Here the tick depends on difficulty
		// alone: 0.33, 0.26, 0.2 and 0.15 for difficulties 0 to 3.
		int[][] cases = { { 0, 11, 80 }, { 0, 18, 150 }, { 1, 11, 100 }, { 1, 18, 180 }, { 2, 11, 120 },
				{ 2, 18, 160 }, { 3, 12, 80 } };
		float[] ticks = { 0.33f, 0.33f, 0.26f, 0.26f, 0.2f, 0.2f, 0.15f };
		for (int i = 0; i < cases.length; i++) {
			stage(cases[i][0], cases[i][1]);
			assertEquals(cases[i][2], Target.target);
			assertEquals(ticks[i], Tick.tick, 0);
		}
	}

	@Test
	public void theForestKeepsTheTargetAndTakesTheSpeed() {
		stage(0, 11);
		SelectSpeedScreen.speed = 3;
		// Stage 2000 keeps the 80 left by stage 11 and takes its tick from the speed: 3 gives 0.05
		// and 0 gives 0.4.
		stage(0, 2000);
		assertEquals(80, Target.target);
		assertEquals(0.05f, Tick.tick, 0);
		SelectSpeedScreen.speed = 0;
		Tick.reset();
		assertEquals(0.4f, Tick.tick, 0);
	}

	@Test
	public void theCountdownTicksOncePerSecondUntilZero() {
		CountDown countDown = new CountDown();
		countDown.startTime(2);
		// A second drops only once a full second has built up. After 0.6 s it is still 2, after
		// 1.2 s it is 1, and 1.5 s more reaches 0 and returns false. addTime from 0 then gives 45.
		assertTrue(countDown.countdown(0.6f));
		assertEquals(2, CountDown.timeLeft);
		assertTrue(countDown.countdown(0.6f));
		assertEquals(1, CountDown.timeLeft);
		assertFalse(countDown.countdown(1.5f));
		assertEquals(0, CountDown.timeLeft);
		countDown.addTime(45);
		assertEquals(45, CountDown.timeLeft);
	}
}
