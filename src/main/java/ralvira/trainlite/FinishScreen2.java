/*
 * Shows the second finish picture and moves on to FinishScreen3 at the first finger lift. The
 * screen changes no saved state.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * The second finish page. A finish on Normal has unlocked Hard, and one on Hard has unlocked
 * Crazy, so those two show the unlock notice.
 */
public class FinishScreen2 extends Screen {

	public FinishScreen2(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			if (touchEvents.get(i).type == TouchEvent.TOUCH_UP) {
				game.setScreen(new FinishScreen3(game));
				if (Save.soundEnabled)
					Assets.click.play(1);
				break;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.finish2, 0, 0);
		// Rows 0 to 3 of SelectDifficultyScreen set difficulty, so the notice at 40,300 appears
		// only for Normal and Hard and never for Easy or Crazy.
		if (Save.difficulty == 1 || Save.difficulty == 2)
			g.drawPixmap(Assets.unlock, 40, 300);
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
