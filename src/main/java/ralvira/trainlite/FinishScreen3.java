/*
 * Shows the third finish picture. The first finger lift frees the finish set and the farm assets,
 * then returns to the main menu.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * The last finish page. Leaving it frees the finish images and the farm assets.
 */
public class FinishScreen3 extends Screen {

	public FinishScreen3(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			if (touchEvents.get(i).type == TouchEvent.TOUCH_UP) {
				// These are freed before setScreen. setScreen replaces this screen within the same
				// update, so its present never draws the recycled finish3.
				Assets.finish1.dispose();
				Assets.finish2.dispose();
				Assets.finish3.dispose();
				Assets.unlock.dispose();
				Assets.mode.dispose();
				Dispose.Farm();
				game.setScreen(new MainMenuScreen(game));
				if (Save.soundEnabled)
					Assets.click.play(1);
				break;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.finish3, 0, 0);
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
