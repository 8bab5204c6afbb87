/*
 * Draws the scores over a background picture each frame and returns to the main menu when the back
 * cell is tapped. The screen only reads Save.highscores.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * Shows the five Save.highscores, best first.
 */
public class HighscoreScreen extends Screen {

	public HighscoreScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// Back is the bottom-left 64 px cell; other taps are ignored.
			if (event.type == TouchEvent.TOUCH_UP && event.x < 64 && event.y > 416) {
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

		g.drawPixmap(Assets.highScores, 0, 0);
		for (int i = 0; i < 5; i++) {
			// Rows are 50 px apart starting at y 130, so the fifth row is at y 330.
			drawScore(g, "" + Save.highscores[i], 120, 130 + i * 50);
		}
		g.drawPixmap(Assets.buttons, 0, 416, 64, 64, 64, 64);// back
	}

	/**
	 * Draws digits from the numbersLight strip of 20x32 glyphs, as FinishScreen does.
	 */
	private void drawScore(Graphics g, String line, int x, int y) {
		int len = line.length();
		for (int i = 0; i < len; i++) {
			// Each digit picks its glyph by offset. For "1205" the glyphs start at 20, 40, 0 and
			// 100 and are drawn at x 120, 140, 160 and 180.
			int srcX = (line.charAt(i) - '0') * 20;
			g.drawPixmap(Assets.numbersLight, x, y, srcX, 0, 20, 32);
			x += 20;
		}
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
