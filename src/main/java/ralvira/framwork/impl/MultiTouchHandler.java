/*
 * Turns each MotionEvent into one TouchEvent per affected pointer and queues it until
 * getTouchEvents. The arrays keep the latest state of every pointer id for polling.
 */
package ralvira.framwork.impl;

import android.view.MotionEvent;
import android.view.View;

import ralvira.framwork.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks up to ten fingers. Coordinates are scaled from the view's size to the frame buffer's.
 */
public class MultiTouchHandler implements TouchHandler {
	static final int MAX_TOUCHPOINTS = 10;

	/**
	 * These arrays are indexed by pointer id, not by the pointer's index within the event.
	 */
	boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
	int[] touchX = new int[MAX_TOUCHPOINTS];
	int[] touchY = new int[MAX_TOUCHPOINTS];
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	int frameWidth, frameHeight;

	public MultiTouchHandler(View view, int frameWidth, int frameHeight) {
		view.setOnTouchListener(this);
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	public boolean onTouch(View v, MotionEvent event) {
		// For example, a 640x960 view gives 0.5, so a touch at 600,900 becomes 300,450.
		float scaleX = (float) frameWidth / v.getWidth();
		float scaleY = (float) frameHeight / v.getHeight();
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int pointerId = event.getPointerId(i);
			// Ids 10 and above have no slot and are ignored.
			if (pointerId >= MAX_TOUCHPOINTS)
				continue;
			// For POINTER_DOWN and POINTER_UP only the pointer that changed is reported; the
			// others fall through to continue.
			boolean actionPointer = i == event.getActionIndex();
			TouchEvent touchEvent = new TouchEvent();
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN && actionPointer) {
				touchEvent.type = TouchEvent.TOUCH_DOWN;
				isTouched[pointerId] = true;
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
					|| action == MotionEvent.ACTION_POINTER_UP && actionPointer) {
				touchEvent.type = TouchEvent.TOUCH_UP;
				isTouched[pointerId] = false;
			} else if (action == MotionEvent.ACTION_MOVE) {
				// A MOVE event reports every pointer, whether it moved or not.
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
			} else {
				continue;
			}
			touchEvent.pointer = pointerId;
			touchEvent.x = touchX[pointerId] = (int) (event.getX(i) * scaleX);
			touchEvent.y = touchY[pointerId] = (int) (event.getY(i) * scaleY);
			touchEventsBuffer.add(touchEvent);
		}
		// Consuming the event keeps the view receiving the rest of the gesture.
		return true;
	}

	public boolean isTouchDown(int pointer) {
		// pointer must be 0 to 9, or the array access throws.
		return isTouched[pointer];
	}

	public int getTouchX(int pointer) {
		return touchX[pointer];
	}

	public int getTouchY(int pointer) {
		return touchY[pointer];
	}

	public List<TouchEvent> getTouchEvents() {
		List<TouchEvent> touchEvents = touchEventsBuffer;
		touchEventsBuffer = new ArrayList<TouchEvent>();
		return touchEvents;
	}
}
