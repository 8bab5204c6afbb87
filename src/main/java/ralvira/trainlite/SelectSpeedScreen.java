/*
 * Shows the speed picture with a back button, and turns each released touch into either a return
 * to the menu or the start of a forest run. The touched row index becomes the static speed, which
 * Tick.reset then reads. All other run state is reset before the loading screen takes over.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * Rows from slowest (speed 0) to fastest (speed 3) start the forest stage with one life.
 */
public class SelectSpeedScreen extends Screen {
	/**
	 * Tick.reset reads this for stage 2000.
	 */
	static int speed = 0;

	public SelectSpeedScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// Only releases act, so the down half of a tap does nothing here.
			if (event.type != TouchEvent.TOUCH_UP)
				continue;
			// This box matches the back button drawn at (0,416). For example, a tap at (30,450)
			// falls inside it.
			if (event.x < 64 && event.y > 416) {
				game.setScreen(new MainMenuScreen(game));
				if (Save.soundEnabled)
					Assets.click.play(1);
				// Returning at once stops any later event in the same batch from acting after the
				// screen has changed.
				return;
			}
			for (int row = 0; row < 4; row++) {
				// The first matching row wins, and its index 0 to 3 becomes the speed.
				if (MainMenuScreen.inRow(event, row)) {
					speed = row;
					// The same start as StageScreen's forest retry.
					Save.stage = 2000;
					Save.lives = 1;
					MainMenuScreen.totalScore = 0;
					MainMenuScreen.isContinue = false;
					// Tick.reset must come after both speed and Save.stage are set, because it
					// reads them.
					Tick.reset();
					game.setScreen(new LoadingScreenForest(game));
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

		g.drawPixmap(Assets.speed, 0, 0);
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
