/*
 * Screens pull input through these two getters once per update, and each getter returns only the
 * events queued since its own last call. Screens that ignore keys still fetch them so that the key
 * queue is emptied.
 */
package ralvira.framwork;

import java.util.List;

/**
 * Touch and key events, each handed out once: a call returns the events since the last call.
 */
public interface Input {

	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
		public char keyChar;
	}

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
		/**
		 * pointer is the Android pointer id, from 0 to 9 as MultiTouchHandler fills it.
		 */
		public int pointer;
	}

	public List<KeyEvent> getKeyEvents();

	public List<TouchEvent> getTouchEvents();
}
