/*
 * Picks the difficulty for a new game, resets the run's counters and saved restart point, and
 * hands over to LoadingScreenFarm. Locked rows are shaded and ignore taps.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * Rows Easy, Normal, Hard and Crazy set Save.difficulty 0 to 3 and start a new farm game. Hard
 * and Crazy stay locked until a finish unlocks them.
 */
public class SelectDifficultyScreen extends Screen {

	public SelectDifficultyScreen(Game game) {
		super(game);
	}

	private boolean unlocked(int row) {
		// Easy and Normal are always open; Hard and Crazy follow Save.hardEnabled and
		// Save.crazyEnabled.
		return row < 2 || (row == 2 && Save.hardEnabled) || (row == 3 && Save.crazyEnabled);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type != TouchEvent.TOUCH_UP)
				continue;
			if (event.x < 64 && event.y > 416) {
				game.setScreen(new MainMenuScreen(game));
				if (Save.soundEnabled)
					Assets.click.play(1);
				// return rather than break leaves both loops, so no later event acts on the
				// replaced screen.
				return;
			}
			for (int row = 0; row < 4; row++) {
				// A tap on a locked row matches nothing and is ignored.
				if (MainMenuScreen.inRow(event, row) && unlocked(row)) {
					// The row index is the difficulty, from 0 for Easy up to 3 for Crazy.
					Save.difficulty = row;
					Save.stage = 11;
					Save.lives = 3;
					MainMenuScreen.totalScore = 0;
					// Cleared so that LoadingScreenFarm starts with the cutscenes, not the saved
					// stage.
					MainMenuScreen.isContinue = false;
					// A new game is also the point that a game over saves and a retry returns to.
					Save.livesSave = Save.lives;
					Save.totalScore = 0;
					StageScreen.finished = false;
					Target.reset();
					Tick.reset();
					game.setScreen(new LoadingScreenFarm(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.difficulty, 0, 0);
		for (int row = 0; row < 4; row++) {
			// present uses the same unlocked check as update, so shaded rows and tappable rows
			// always agree.
			if (!unlocked(row))
				MainMenuScreen.shadeRow(g, row);
		}
		g.drawPixmap(Assets.buttons, 0, 416, 64, 64, 64, 64);// back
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
