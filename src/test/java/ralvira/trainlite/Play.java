/*
 * Runs the game under Robolectric with native graphics and replays a script whose path comes from
 * a system property. Each line read is printed with the name of the screen showing afterwards.
 * Frames are drawn into a bitmap the size of the view, so a shot saves exactly what was last
 * drawn. A line matching no command is printed but does nothing.
 */
package ralvira.trainlite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game and plays a script, a command a line: "tap X Y" (frame-buffer coordinates),
 * "wait S" (runs frames for S seconds), "shot NAME" (writes target/play/NAME.png).
 * Run: mvn -B -q test -Dtest=Play -Dplay.script=FILE
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	/**
	 * About thirty frames a second. A tap is followed by one frame this long, and a wait runs
	 * frames at this step.
	 */
	static final int FRAME_MILLIS = 33;

	@Test
	public void play() throws Exception {
		SnakeyTrainLiteActivity game = Robolectric.buildActivity(SnakeyTrainLiteActivity.class).setup().get();
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		view.draw(canvas);

		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")))) {
			// An empty line gives the single word "" and so matches no command.
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("tap")) {
				// Script coordinates are in the 320x480 frame buffer and are scaled to the view's
				// pixels. For example, x 160 on a 640-pixel-wide view becomes 320.
				float x = Float.parseFloat(words[1]) * view.getWidth() / 320;
				float y = Float.parseFloat(words[2]) * view.getHeight() / 480;
				long now = SystemClock.uptimeMillis();
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
				SystemClock.sleep(FRAME_MILLIS);
				view.draw(canvas);
			} else if (words[0].equals("wait")) {
				// Runs ceil(S*1000/33) frames. For example, "wait 1" runs 31 frames, 1023 ms in
				// all.
				for (long t = 0; t < Float.parseFloat(words[1]) * 1000; t += FRAME_MILLIS) {
					SystemClock.sleep(FRAME_MILLIS);
					view.draw(canvas);
				}
			} else if (words[0].equals("shot")) {
				File file = new File("target/play/" + words[1] + ".png");
				// Creates target/play on the first shot.
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			}
			System.out.println(line + " -> " + game.getCurrentScreen().getClass().getSimpleName());
		}
	}
}
