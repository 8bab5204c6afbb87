/*
 * Counts taps through three full-screen cutscene pictures and moves to StageScreen after the
 * third. The screen loads and frees nothing itself.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * The three farm cutscenes of a new game, one per tap, then the first stage.
 */
public class FarmScreen extends Screen {
	int cutscene = 1;

	public FarmScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched only to empty their queue.
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			if (touchEvents.get(i).type == TouchEvent.TOUCH_UP) {
				if (Save.soundEnabled)
					Assets.click.play(1);
				// cutscene goes 1, 2, 3; the third tap makes it 4, which leaves the screen.
				if (++cutscene > 3) {
					game.setScreen(new StageScreen(game));
					// Later taps in the same batch are dropped once the screen has been replaced.
					break;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		if (cutscene == 1)
			g.drawPixmap(Assets.farmCutscene1, 0, 0);
		else if (cutscene == 2)
			g.drawPixmap(Assets.farmCutscene2, 0, 0);
		else
			g.drawPixmap(Assets.farmCutscene3, 0, 0);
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
