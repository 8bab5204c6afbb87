/*
 * One class draws and handles help pages 2 to 5, keyed by page. The three subclasses only fix that
 * number, so each next button builds the class for the following page.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.Pixmap;
import ralvira.framwork.Screen;

import java.util.List;

/**
 * Help pages 2 to 5, with next and back as on HelpScreen. HelpScreen3 to HelpScreen5 are the
 * later pages; the last one has no next.
 */
public class HelpScreen2 extends Screen {
	/**
	 * Ranges from 2 to 5; present indexes pages with page minus 2.
	 */
	private final int page;

	public HelpScreen2(Game game) {
		this(game, 2);
	}

	HelpScreen2(Game game, int page) {
		super(game);
		this.page = page;
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// Next is the bottom-right 64 px cell and works only below page 5.
				if (page < 5 && event.x > 256 && event.y > 416) {
					if (page == 2)
						game.setScreen(new HelpScreen3(game));
					else if (page == 3)
						game.setScreen(new HelpScreen4(game));
					else
						game.setScreen(new HelpScreen5(game));
					if (Save.soundEnabled)
						Assets.click.play(1);
					break;
				}
				if (event.x < 64 && event.y > 416) {
					// All five help pages are freed on leaving, so any screen that opens help
					// again has to load them anew.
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
		Pixmap[] pages = { Assets.help2, Assets.help3, Assets.help4, Assets.help5 };

		// For example, page 4 draws pages[2], which is help4.
		g.drawPixmap(pages[page - 2], 0, 0);
		if (page < 5)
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
