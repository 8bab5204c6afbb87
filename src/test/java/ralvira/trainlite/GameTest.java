/*
 * Each test starts on the menu, with static state reset by the base class. It plays by tapping
 * frame-buffer coordinates and advancing frames. It then checks the static fields in Save, Target,
 * Tick, CountDown and MainMenuScreen, or the files the game wrote.
 */
package ralvira.trainlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ralvira.framwork.Pixmap;
import ralvira.framwork.Screen;

import java.util.Arrays;

/**
 * One test for each thing that a player does in the game, played through the activity's view.
 */
public class GameTest extends GameTestBase {

	@Test
	public void startOpensTheMenuWithEverythingLoaded() {
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(320, Assets.mainScreen.getWidth());
		assertTrue(Assets.click != null && Assets.numbersTotalBlack != null);
	}

	@Test
	public void newFarmGameOnAnUnlockedDifficultyReachesTheStage() {
		tap(160, 145);
		assertTrue(screen() instanceof SelectDifficultyScreen);
		tap(160, 265);// Hard is locked
		assertTrue(screen() instanceof SelectDifficultyScreen);
		// Setting the unlock flag directly lets the same tap on the Hard row start a game.
		Save.hardEnabled = true;
		tap(160, 265);
		assertTrue(screen() instanceof FarmScreen);
		assertEquals(2, Save.difficulty);
		assertEquals(11, Save.stage);
		assertEquals(120, Target.target);
		assertEquals(0.2f, Tick.tick, 0);
		// The farm screen needs three taps; after two it is still showing.
		tap(160, 240);
		tap(160, 240);
		assertTrue(screen() instanceof FarmScreen);
		tap(160, 240);
		assertTrue(screen() instanceof StageScreen);
	}

	@Test
	public void playingAStageTurnsAndEats() {
		startFarm(0);
		assertEquals(StageScreen.GameState.Running, ((StageScreen) screen()).state);
		eatAhead();
		// One plain stain gives 10 points, lowers the target from 80 to 70 and adds a fourth part.
		assertEquals(10, MainMenuScreen.totalScore);
		assertEquals(70, Target.target);
		assertEquals(4, world().snake.parts.size());
		// A bottom-left tap turns left, from UP to LEFT. Two bottom-right taps then turn right
		// twice: LEFT to UP to RIGHT.
		tap(30, 450);
		assertEquals(Snake.LEFT, world().snake.direction);
		tap(290, 450);
		tap(290, 450);
		assertEquals(Snake.RIGHT, world().snake.direction);
	}

	@Test
	public void pauseResumesAndQuits() {
		startFarm(0);
		StageScreen stage = (StageScreen) screen();
		tap(30, 30);
		assertEquals(StageScreen.GameState.Paused, stage.state);
		tap(100, 150);
		assertEquals(StageScreen.GameState.Running, stage.state);
		// The activity's own pause must also pause the stage. After resume, the tap at (200,200)
		// lands on the pause menu and quits to the menu.
		controller.pause();
		assertEquals(StageScreen.GameState.Paused, stage.state);
		controller.resume();
		tap(200, 200);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void crashRestartsAndGameOverSavesTheScore() throws Exception {
		startFarm(0);
		Screen before = screen();
		// A wall on (5,5), the cell ahead of the head at (5,6), crashes the next step. The 0.34 s
		// frame is longer than difficulty 0's 0.33 s tick. With lives left, a fresh StageScreen
		// replaces the old one.
		world().fields[5][5] = true;
		frame(0.34f);
		assertNotSame(before, screen());
		assertTrue(screen() instanceof StageScreen);

		// With no lives left, the crash ends the game. The 900 points enter the table between 1000
		// and 800, and 100 drops out.
		Save.lives = 0;
		MainMenuScreen.totalScore = 900;
		tap(160, 300);
		world().fields[5][5] = true;
		frame(0.34f);
		assertEquals(StageScreen.GameState.GameOver, ((StageScreen) screen()).state);
		assertEquals(Arrays.asList("1000", "900", "800", "500", "300"), lines("STL.shs"));
		tap(200, 350);// retry from the start of the stage
		assertTrue(screen() instanceof StageScreen);
		assertEquals(3, Save.lives);
		assertEquals(0, MainMenuScreen.totalScore);
	}

	@Test
	public void targetMetSavesAndOpensTheNextStage() throws Exception {
		startFarm(0);
		Target.target = 10;
		eatAhead();
		assertEquals(StageScreen.GameState.TargetMet, ((StageScreen) screen()).state);
		// The stain's 10 points plus the seconds still on the countdown plus 300.
		int score = 10 + CountDown.timeLeft + 300;
		assertEquals(score, MainMenuScreen.totalScore);
		// The first four lines are lives, score, stage and difficulty. The stage is already the
		// next one, 12.
		assertEquals(Arrays.asList("3", "" + score, "12", "0", "false", "false", "false"), lines("STL.sav"));
		tap(160, 300);
		assertEquals(12, Save.stage);
		assertEquals(80, Target.target);
		assertEquals(StageScreen.GameState.Ready, ((StageScreen) screen()).state);
	}

	@Test
	public void continueRestoresTheSavedGameAfterARestart() {
		// With nothing saved, Continue leaves the menu showing.
		tap(160, 205);// nothing saved yet
		assertTrue(screen() instanceof MainMenuScreen);
		Save.stage = 14;
		Save.difficulty = 1;
		Save.livesSave = 2;
		Save.totalScore = 250;
		Save.save(game.getFileIO());

		// The activity is destroyed, and start() resets the static fields and builds a new one.
		// That leaves the save file as the only way the stage, lives and score can come back.
		controller.pause().stop().destroy();
		start();
		tap(160, 205);
		assertTrue(screen() instanceof StageScreen);
		assertEquals(14, Save.stage);
		assertEquals(1, Save.difficulty);
		assertEquals(2, Save.lives);
		assertEquals(250, MainMenuScreen.totalScore);
		assertEquals(100, Target.target);
	}

	@Test
	public void forestStartsAtTheChosenSpeed() {
		// The same spot opens the speed screen from the menu and then picks a row on it. The run
		// starts with one life, a 0.2 s tick and 60 seconds on the countdown.
		tap(160, 265);
		assertTrue(screen() instanceof SelectSpeedScreen);
		tap(160, 265);
		assertTrue(screen() instanceof StageScreen);
		assertEquals(2000, Save.stage);
		assertEquals(1, Save.lives);
		assertEquals(0.2f, Tick.tick, 0);
		assertEquals(60, CountDown.timeLeft);
	}

	@Test
	public void lastStageFinishesThroughThreePages() throws Exception {
		startFarm(0);
		// At stage 18, meeting the target saves 18 itself rather than a next stage, and the next
		// tap opens the finish pages.
		Save.stage = 18;
		Target.target = 10;
		eatAhead();
		assertEquals("18", lines("STL.sav").get(2));
		tap(160, 300);
		assertTrue(screen() instanceof FinishScreen);
		assertEquals("true", lines("STL.sav").get(6));
		Pixmap page = Assets.finish1;
		frame(0);
		assertSame(page, Assets.finish1);// loaded once, not every frame
		tap(160, 240);
		assertTrue(screen() instanceof FinishScreen2);
		tap(160, 240);
		assertTrue(screen() instanceof FinishScreen3);
		tap(160, 240);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void crazyEndsAtStageTwelve() {
		// Crazy is row 3 (y 325 in startFarm), and its run finishes after stage 12.
		Save.crazyEnabled = true;
		startFarm(3);
		Save.stage = 12;
		Target.target = 10;
		eatAhead();
		tap(160, 300);
		assertTrue(screen() instanceof FinishScreen);
	}

	@Test
	public void helpPagesGoOnAndBack() {
		tap(160, 385);
		assertTrue(screen() instanceof HelpScreen);
		Pixmap page = Assets.help1;
		frame(0);
		assertSame(page, Assets.help1);// loaded once, not every frame
		// The bottom-right button pages forward and stops at the fifth page. The bottom-left
		// button goes from there straight to the menu.
		tap(290, 450);
		assertTrue(screen() instanceof HelpScreen2);
		tap(290, 450);
		tap(290, 450);
		tap(290, 450);
		assertTrue(screen() instanceof HelpScreen5);
		tap(290, 450);
		assertTrue(screen() instanceof HelpScreen5);
		tap(30, 450);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void highScoresOpenAndClose() {
		tap(160, 325);
		assertTrue(screen() instanceof HighscoreScreen);
		tap(30, 450);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void soundToggles() {
		// On the menu, the same bottom-left spot flips sound on each tap.
		tap(30, 450);
		assertFalse(Save.soundEnabled);
		tap(30, 450);
		assertTrue(Save.soundEnabled);
	}

	@Test
	public void clearingTheLastStageUnlocksAndIsSaved() {
		// Clearing stage 18 on difficulty 1 sets hardEnabled. Clearing the flag and reloading
		// shows it was written to the file. Difficulty 2 with a zero target then unlocks crazy
		// after a tap and a frame.
		startFarm(1);
		Save.stage = 18;
		Target.target = 10;
		eatAhead();
		assertTrue(Save.hardEnabled);
		tap(160, 300);
		Save.hardEnabled = false;
		Save.load(game.getFileIO());
		assertTrue(Save.hardEnabled);

		Save.difficulty = 2;
		Target.target = 0;
		game.setScreen(new StageScreen(game));
		tap(160, 300);
		frame(0);
		assertTrue(Save.crazyEnabled);
	}
}
