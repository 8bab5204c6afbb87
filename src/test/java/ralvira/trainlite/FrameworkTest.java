/*
 * Checks two framework behaviours under Robolectric. A touch handler maps view pixels into a
 * smaller frame buffer and hands out each event once. A missing image or sound fails with an error
 * that names the file.
 */
package ralvira.trainlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Input.TouchEvent;
import ralvira.framwork.impl.MultiTouchHandler;

import java.util.List;

public class FrameworkTest extends GameTestBase {

	@Test
	public void touchesAreScaledToTheFrameBufferAndHandedOnce() {
		View big = new View(RuntimeEnvironment.getApplication());
		big.layout(0, 0, 640, 960);
		// The view is 640x960 and the frame buffer 320x480, so both axes scale by a half. The
		// touch at (100,300) should therefore arrive as (50,150).
		MultiTouchHandler handler = new MultiTouchHandler(big, 320, 480);
		long now = SystemClock.uptimeMillis();
		big.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
		big.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 300, 0));

		List<TouchEvent> events = handler.getTouchEvents();
		assertEquals(2, events.size());
		assertEquals(TouchEvent.TOUCH_DOWN, events.get(0).type);
		assertEquals(TouchEvent.TOUCH_UP, events.get(1).type);
		assertEquals(50, events.get(1).x);
		assertEquals(150, events.get(1).y);
		// A second call is empty, which shows the first call cleared the list it handed out.
		assertTrue(handler.getTouchEvents().isEmpty());
	}

	@Test
	public void aMissingAssetIsNamed() {
		try {
			game.getGraphics().newPixmap("nothere.png", PixmapFormat.RGB565);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("nothere.png"));
		}
		try {
			game.getAudio().newSound("nothere.ogg");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("nothere.ogg"));
		}
	}
}
