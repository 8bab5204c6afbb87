/*
 * The first help page loads all five help images up front, then draws page one with next and back
 * buttons. Touching next opens HelpScreen2 and leaves the images loaded for the pages that follow.
 * Touching back disposes all five images and returns to MainMenuScreen.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Screen;

import java.util.List;

public class HelpScreen extends Screen {
	public HelpScreen(Game game) {
		super(game);
		Graphics g = game.getGraphics();

		Assets.help1 = g.newPixmap("help1.png", PixmapFormat.RGB565);
		Assets.help2 = g.newPixmap("help2.png", PixmapFormat.RGB565);
		Assets.help3 = g.newPixmap("help3.png", PixmapFormat.RGB565);
		Assets.help4 = g.newPixmap("help4.png", PixmapFormat.RGB565);
		Assets.help5 = g.newPixmap("help5.png", PixmapFormat.RGB565);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched here but not used.
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// Both buttons are 64x64 and sit in the bottom corners from y 416; next is on the
				// right.
				if (event.x > 256 && event.y > 416) {
					game.setScreen(new HelpScreen2(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				// This path does not reach HelpScreen2, so the help images are released here
				// before the main menu is shown.
				if (event.x < 64 && event.y > 416) {
					Assets.help1.dispose();
					Assets.help2.dispose();
					Assets.help3.dispose();
					Assets.help4.dispose();
					Assets.help5.dispose();
					game.setScreen(new MainMenuScreen(game));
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
		
		g.drawPixmap(Assets.help1, 0, 0);

		// Next is taken from the button sheet cell at (0,64), and back from the cell at (64,64).
		g.drawPixmap(Assets.buttons, 256, 416, 0, 64, 64, 64);// next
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
