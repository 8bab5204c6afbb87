/*
 * Does all its work in one update: it decodes the pixmaps, creates the sounds, reads the save and
 * switches to the menu. present never draws anything, and loading takes a single frame.
 */
package ralvira.trainlite;

import ralvira.framwork.Audio;
import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Screen;

/**
 * Loads the menus, the stage overlays, the heads, the digit strips and every sound that no other
 * loader creates, reads the saved progress and opens the main menu.
 */
public class LoadingScreenMain extends Screen {

	public LoadingScreenMain(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		// A missing or unreadable file makes newPixmap or newSound throw, which stops the whole
		// load.
		Graphics g = game.getGraphics();

		// Full-screen backgrounds use RGB565, which keeps no transparency.
		Assets.mainScreen = g.newPixmap("mainscreen.png", PixmapFormat.RGB565);
		Assets.difficulty = g.newPixmap("difficulty.png", PixmapFormat.RGB565);
		Assets.speed = g.newPixmap("speed.png", PixmapFormat.RGB565);
		Assets.highScores = g.newPixmap("highscores.png", PixmapFormat.RGB565);

		// Overlays and sprites use ARGB4444 so that their transparent parts stay see-through when
		// drawn over a background.
		Assets.gameOver = g.newPixmap("gameover.png", PixmapFormat.ARGB4444);
		Assets.bonus = g.newPixmap("bonus.png", PixmapFormat.ARGB4444);
		Assets.ready = g.newPixmap("ready.png", PixmapFormat.ARGB4444);
		Assets.pause = g.newPixmap("pause.png", PixmapFormat.ARGB4444);
		Assets.buttons = g.newPixmap("buttons.png", PixmapFormat.ARGB4444);
		Assets.heart = g.newPixmap("heart.png", PixmapFormat.ARGB4444);

		// There are four directions, each as a plain, an outline and a white outline picture.
		Assets.headUp = g.newPixmap("headup.png", PixmapFormat.ARGB4444);
		Assets.headDown = g.newPixmap("headdown.png", PixmapFormat.ARGB4444);
		Assets.headLeft = g.newPixmap("headleft.png", PixmapFormat.ARGB4444);
		Assets.headRight = g.newPixmap("headright.png", PixmapFormat.ARGB4444);
		Assets.headUpOutline = g.newPixmap("headupoutline.png", PixmapFormat.ARGB4444);
		Assets.headDownOutline = g.newPixmap("headdownoutline.png", PixmapFormat.ARGB4444);
		Assets.headLeftOutline = g.newPixmap("headleftoutline.png", PixmapFormat.ARGB4444);
		Assets.headRightOutline = g.newPixmap("headrightoutline.png", PixmapFormat.ARGB4444);
		Assets.headUpOutlineWhite = g.newPixmap("headupoutlinewhite.png", PixmapFormat.ARGB4444);
		Assets.headDownOutlineWhite = g.newPixmap("headdownoutlinewhite.png", PixmapFormat.ARGB4444);
		Assets.headLeftOutlineWhite = g.newPixmap("headleftoutlinewhite.png", PixmapFormat.ARGB4444);
		Assets.headRightOutlineWhite = g.newPixmap("headrightoutlinewhite.png", PixmapFormat.ARGB4444);

		// These are digit strips; HighscoreScreen, for example, cuts 20x32 glyphs from
		// numbersLight by digit.
		Assets.numbers = g.newPixmap("numbers.png", PixmapFormat.ARGB4444);
		Assets.numbersLight = g.newPixmap("numberslight.png", PixmapFormat.ARGB4444);
		Assets.numbersStage = g.newPixmap("numbersstage.png", PixmapFormat.ARGB4444);
		Assets.numbersLives = g.newPixmap("numberslives.png", PixmapFormat.ARGB4444);
		Assets.numbersThreeSecond = g.newPixmap("numbersthreesecond.png", PixmapFormat.ARGB4444);
		Assets.numbersTargetBlue = g.newPixmap("numberstargetblue.png", PixmapFormat.ARGB4444);
		Assets.numbersTargetOrange = g.newPixmap("numberstargetorange.png", PixmapFormat.ARGB4444);
		Assets.numbersTimer = g.newPixmap("numberstimer.png", PixmapFormat.ARGB4444);
		Assets.numbersTotalYellow = g.newPixmap("numberstotalyellow.png", PixmapFormat.ARGB4444);
		Assets.numbersTotalBlack = g.newPixmap("numberstotalblack.png", PixmapFormat.ARGB4444);

		// All of these sounds go into the single SoundPool of AndroidAudio.
		Audio a = game.getAudio();
		Assets.click = a.newSound("click.ogg");
		Assets.eatHeart = a.newSound("eatheart.ogg");
		Assets.eatBlackHeart = a.newSound("eatblackheart.ogg");
		Assets.crash = a.newSound("crash.ogg");
		Assets.invul = a.newSound("invul.ogg");
		Assets.lastThreeSeconds = a.newSound("lastthreeseconds.ogg");
		Assets.timesUp = a.newSound("timesup.ogg");
		Assets.gameover = a.newSound("gameover.ogg");
		Assets.bonusSound = a.newSound("bonussound.ogg");

		// The save must be read before the menu is shown, because the menu reads Save.firstTime
		// and Save.soundEnabled.
		Save.load(game.getFileIO());
		// setScreen pauses and disposes this screen, but its methods are empty, so the loaded
		// assets stay in Assets.
		game.setScreen(new MainMenuScreen(game));
	}

	@Override
	public void present(float deltaTime) {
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
