/*
 * Main menu: matches finger lifts against the five menu rows and the sound cell, then switches to
 * the chosen screen. Its two static fields carry the current game's state across screens.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {
	/**
	 * The running game's score. Save.load reads it and StageScreen copies it to Save.totalScore
	 * before saving.
	 */
	public static int totalScore = 0;
	/**
	 * True when LoadingScreenFarm should go straight to the saved stage instead of the cutscenes.
	 */
	public static boolean isContinue = false;

	public MainMenuScreen(Game game) {
		super(game);
	}

	/**
	 * Menu rows are 160x50 boxes from x 80, one every 60 px from y 120: on this screen Play,
	 * Continue, Forest, High scores and Help; on the difficulty and speed screens their four
	 * choices.
	 */
	static boolean inRow(TouchEvent event, int row) {
		// Bounds are exclusive. Row 2 takes x 81 to 239 and y 241 to 289, and the 10 px gaps
		// between rows hit nothing.
		return event.x > 80 && event.x < 240 && event.y > 120 + row * 60 && event.y < 170 + row * 60;
	}

	/**
	 * Shades a row that cannot be chosen.
	 */
	static void shadeRow(Graphics g, int row) {
		// 0xaa000000 is black at alpha 170 of 255, laid over the row.
		g.drawRect(80, 120 + row * 60, 160, 50, 0xaa000000);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// Only finger lifts act, and the first matching one ends the loop, so one batch
			// triggers at most one action.
			if (event.type == TouchEvent.TOUCH_UP) {
				// The sound button sits in the bottom-left 64px cell.
				if (event.x < 64 && event.y > 416) {
					Save.soundEnabled = !Save.soundEnabled;
					// The click comes after the toggle, so it sounds only when sound is switched
					// on.
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				if (inRow(event, 0)) {
					game.setScreen(new SelectDifficultyScreen(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				// Continue reloads the saved farm game, as the farm retry after a game over does.
				if (inRow(event, 1) && !Save.firstTime) {
					// Set before loading so that LoadingScreenFarm goes to the saved stage.
					isContinue = true;
					Save.load(game.getFileIO());
					// Target and Tick are reset here, as a new game from SelectDifficultyScreen
					// does, before the farm loads.
					Target.reset();
					Tick.reset();
					game.setScreen(new LoadingScreenFarm(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				if (inRow(event, 2)) {
					// Row 2 opens the speed choice.
					game.setScreen(new SelectSpeedScreen(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				if (inRow(event, 3)) {
					game.setScreen(new HighscoreScreen(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				if (inRow(event, 4)) {
					game.setScreen(new HelpScreen(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.mainScreen, 0, 0);
		// The Continue row is greyed out under the same condition that update checks before
		// accepting a tap on it.
		if (Save.firstTime)
			shadeRow(g, 1);
		// The sound icon is cut from the first row of the buttons image: x 0 when on, x 64 when
		// off.
		if (Save.soundEnabled)
			g.drawPixmap(Assets.buttons, 0, 416, 0, 0, 64, 64);
		else
			g.drawPixmap(Assets.buttons, 0, 416, 64, 0, 64, 64);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
