/*
 * Joins a KeyboardHandler and a MultiTouchHandler on the same view and forwards each getter to
 * them. Touch positions arrive scaled to the frame size.
 */
package ralvira.framwork.impl;

import android.view.View;

import ralvira.framwork.Input;

import java.util.List;

public class AndroidInput implements Input {
	KeyboardHandler keyHandler;
	TouchHandler touchHandler;

	public AndroidInput(View view) {
		keyHandler = new KeyboardHandler(view);
		touchHandler = new MultiTouchHandler(view, AndroidGame.FRAME_WIDTH, AndroidGame.FRAME_HEIGHT);
	}

	public List<KeyEvent> getKeyEvents() {
		return keyHandler.getKeyEvents();
	}

	public List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}
}
