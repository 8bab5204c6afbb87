/*
 * Shows the first finish page: it draws the total score and a difficulty badge over the finish1
 * image. The constructor loads the three finish images plus unlock and mode. In update, the first
 * touch release with x > 0 moves the game to FinishScreen2.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

public class FinishScreen extends Screen {

	/**
	 * The score is read once, when the screen is built, so later changes to totalScore do not
	 * appear here.
	 */
	private String score = "" + MainMenuScreen.totalScore;

	public FinishScreen(Game game) {
		super(game);
		Graphics g = game.getGraphics();

		Assets.finish1 = g.newPixmap("finish1.png", PixmapFormat.RGB565);
		Assets.finish2 = g.newPixmap("finish2.png", PixmapFormat.RGB565);
		Assets.finish3 = g.newPixmap("finish3.png", PixmapFormat.RGB565);
		Assets.unlock = g.newPixmap("unlock.png", PixmapFormat.ARGB4444);
		Assets.mode = g.newPixmap("mode.png", PixmapFormat.ARGB4444);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// Almost any release passes this test, and break makes sure only one new screen is
				// set for each frame.
				if (event.x > 0) {
					game.setScreen(new FinishScreen2(game));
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

		g.drawPixmap(Assets.finish1, 0, 0);

		drawScore(g, score, 175, 142);
		drawMode(g, 140, 255);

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

	/**
	 * Each character minus '0' selects a 20px column of the digit strip; for example, "305" draws
	 * columns at srcX 60, 0 and 100, placed at x 175, 195 and 215.
	 */
	public void drawScore(Graphics g, String line, int x, int y) {
		int len = line.length();
		for (int i = 0; i < len; i++) {
			int character = line.charAt(i) - '0';
			int srcWidth = 20;
			int srcX = character * srcWidth;
			g.drawPixmap(Assets.numbersLight, x, y, srcX, 0, srcWidth, 32);
			x += srcWidth;
		}
	}

	/**
	 * Difficulty 0, 1 and 2 select rows at y 0, 40 and 80; any other value uses the row at 120.
	 */
	public void drawMode(Graphics g, int x, int y) {

		// each difficulty uses its own 40px row of the mode image

		if (Save.difficulty == 0)
			g.drawPixmap(Assets.mode, x, y, 0, 0, 80, 40);
		else if (Save.difficulty == 1)
			g.drawPixmap(Assets.mode, x, y, 0, 40, 80, 40);
		else if (Save.difficulty == 2)
			g.drawPixmap(Assets.mode, x, y, 0, 80, 80, 40);
		else
			g.drawPixmap(Assets.mode, x, y, 0, 120, 80, 40);

	}

}
