/*
 * Frames keep coming only while running is true. AndroidGame starts and stops the loop through
 * resume and pause in its own lifecycle.
 */
package ralvira.framwork.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

/**
 * The game loop: each onDraw is one frame that updates and presents the current screen, draws the
 * frame buffer scaled onto the view and asks for the next frame.
 */
public class AndroidFastRenderView extends View {
	AndroidGame game;
	Bitmap frameBuffer;
	Rect dstRect = new Rect();
	boolean running = false;
	long startTime;

	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
	}

	public void resume() {
		running = true;
		// Restarting the clock here keeps the time spent paused out of the first deltaTime.
		startTime = SystemClock.uptimeMillis();
		invalidate();
	}

	public void pause() {
		running = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!running)
			return;
		long now = SystemClock.uptimeMillis();
		// For example, frames 16 ms apart give 0.016 s.
		float deltaTime = (now - startTime) / 1000.0f;
		startTime = now;

		game.getCurrentScreen().update(deltaTime);
		// The screen is fetched again because update may have switched screens, so present draws
		// the new one.
		game.getCurrentScreen().present(deltaTime);

		dstRect.set(0, 0, getWidth(), getHeight());
		// Stretches the 320x480 buffer over the whole view, whatever its size.
		canvas.drawBitmap(frameBuffer, null, dstRect, null);
		invalidate();
	}
}
