/*
 * Before each test, puts the game's static fields back to their defaults and builds the activity
 * as the launcher would. The game is then driven only through its content view. A tap is a down
 * and up pair followed by one frame, and a frame is a draw of that view onto an off-screen canvas
 * after the clock has moved on. Helpers read the current screen, its world and the save files.
 */
package ralvira.trainlite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ralvira.framwork.Screen;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the game as the launcher does, on a 320x480 screen, and plays it through its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public abstract class GameTestBase {
	ActivityController<SnakeyTrainLiteActivity> controller;
	SnakeyTrainLiteActivity game;
	View view;
	/**
	 * Matches the 320x480 screen the tests tap in.
	 */
	Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));

	/** The game's static state as a new process has it. */
	static void resetState() {
		// It is static so tests that build no activity can use it. These fields would otherwise
		// carry over from one test to the next in the same JVM.
		Save.lives = 3;
		Save.livesSave = 0;
		Save.totalScore = 0;
		Save.stage = 11;
		Save.difficulty = 0;
		Save.soundEnabled = true;
		Save.hardEnabled = false;
		Save.crazyEnabled = false;
		Save.firstTime = true;
		// The table starts sorted from high to low, which addScore relies on.
		Save.highscores = new int[] { 1000, 800, 500, 300, 100 };
		MainMenuScreen.totalScore = 0;
		MainMenuScreen.isContinue = false;
		StageScreen.finished = false;
		SelectSpeedScreen.speed = 0;
		Target.target = 0;
		Tick.tick = 0;
	}

	@Before
	public void start() {
		resetState();
		controller = Robolectric.buildActivity(SnakeyTrainLiteActivity.class).setup();
		game = controller.get();
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// One frame at start lets the first screen run before any tap.
		frame(0);
	}

	/** Runs one frame that is the given seconds after the last one. */
	void frame(float seconds) {
		// Robolectric's SystemClock.sleep moves its clock on, so the next draw sees that many
		// seconds gone.
		SystemClock.sleep((long) (seconds * 1000));
		view.draw(canvas);
	}

	void tap(int x, int y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Drawing after the pair lets one frame take both events.
		frame(0);
	}

	Screen screen() {
		return game.getCurrentScreen();
	}

	World world() {
		return ((StageScreen) screen()).world;
	}

	/** From the menu: Play, the difficulty row, the three cutscenes, Start. */
	void startFarm(int row) {
		tap(160, 145);
		// Rows are 60 apart from y 145: row 0 is at 145 and row 3 at 325.
		tap(160, 145 + row * 60);
		tap(160, 240);
		tap(160, 240);
		tap(160, 240);
		tap(160, 300);
	}

	/** Puts the plain stain, and no special, on the cell ahead of the head and runs one step. */
	void eatAhead() {
		World world = world();
		SnakePart head = world.snake.parts.get(0);
		world.stain = new Stain(head.x, head.y - 1, 0);
		world.special = false;
		// Waiting a hundredth of a second past the tick makes the step due in this one frame.
		frame(Tick.tick + 0.01f);
	}

	List<String> lines(String file) throws Exception {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(game.getFileIO().readFile(file)))) {
			return in.lines().collect(Collectors.toList());
		}
	}
}
