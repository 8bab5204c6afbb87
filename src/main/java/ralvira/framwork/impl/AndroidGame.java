/*
 * Builds the framework objects in onCreate, hands Screens to the frame loop, and forwards pause
 * and resume to both the loop and the current screen. Subclasses supply the first screen through
 * getStartScreen.
 */
package ralvira.framwork.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ralvira.framwork.Audio;
import ralvira.framwork.FileIO;
import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Input;
import ralvira.framwork.Screen;

/**
 * Full-screen activity that runs the screens on a 320x480 frame buffer, scaled onto the view.
 */
public abstract class AndroidGame extends Activity implements Game {
	public static final int FRAME_WIDTH = 320;
	public static final int FRAME_HEIGHT = 480;

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// RGB_565 has no alpha channel, so the buffer keeps only the composed colours.
		Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.RGB_565);
		// The render view must exist before AndroidInput, which attaches its key and touch
		// listeners to it. Graphics draws into the same buffer that the view shows.
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView);
		// The first screen is created only after every service exists, so its constructor can
		// already use them.
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen resumes before frames restart, so the first update finds it ready.
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The loop is stopped first, so no frame updates a paused screen.
		renderView.pause();
		screen.pause();
		// The screen is disposed only when the activity is really closing, not on an ordinary
		// pause.
		if (isFinishing())
			screen.dispose();
	}

	public Input getInput() {
		return input;
	}

	public FileIO getFileIO() {
		return fileIO;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Audio getAudio() {
		return audio;
	}

	/**
	 * The new screen is current before its first update(0), so a screen that switches again in
	 * that update stays switched, and its assets are loaded before the first present.
	 */
	public void setScreen(Screen screen) {
		// This check runs before anything is touched, so a null leaves the current screen running.
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
		screen.update(0);
	}

	public Screen getCurrentScreen() {
		return screen;
	}
}
