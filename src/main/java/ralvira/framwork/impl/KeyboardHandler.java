/*
 * Turns Android key events into the framework's KeyEvent objects as they arrive, and hands the
 * gathered list over whole on each poll.
 */
package ralvira.framwork.impl;

import android.view.View;
import android.view.View.OnKeyListener;

import ralvira.framwork.Input.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers the view's key events until the next getKeyEvents call.
 */
public class KeyboardHandler implements OnKeyListener {
	List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

	public KeyboardHandler(View view) {
		view.setOnKeyListener(this);
		// Without focus in touch mode the view would receive no key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;

		KeyEvent keyEvent = new KeyEvent();
		keyEvent.keyCode = keyCode;
		keyEvent.keyChar = (char) event.getUnicodeChar();
		keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
		keyEventsBuffer.add(keyEvent);
		// Returning false leaves the event for normal handling as well, so keys such as Back keep
		// working.
		return false;
	}

	public List<KeyEvent> getKeyEvents() {
		List<KeyEvent> keyEvents = keyEventsBuffer;
		// The caller gets the old list and new events go into a fresh one, so the two never share
		// a list.
		keyEventsBuffer = new ArrayList<KeyEvent>();
		return keyEvents;
	}
}
