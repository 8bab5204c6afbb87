/*
 * Round-trips Save through AndroidFileIO in Robolectric's app storage. The game file and the high
 * score file both load back. A missing file keeps the defaults from resetState. A bad line stops
 * loading but keeps the lines before it. addScore keeps a sorted table of five.
 */
package ralvira.trainlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralvira.framwork.FileIO;
import ralvira.framwork.impl.AndroidFileIO;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	FileIO files = new AndroidFileIO(RuntimeEnvironment.getApplication());

	@Before
	public void reset() {
		GameTestBase.resetState();
	}

	@Test
	public void loadGivesBackWhatWasSaved() {
		Save.livesSave = 2;
		Save.totalScore = 640;
		Save.stage = 15;
		Save.difficulty = 2;
		Save.hardEnabled = true;
		Save.highscores = new int[] { 9, 8, 7, 6, 5 };
		Save.save(files);
		Save.saveHighscore(files);

		GameTestBase.resetState();
		Save.load(files);
		// Load puts the saved lives into both lives fields and the score into both score fields. A
		// load that finds the file also clears firstTime.
		assertEquals(2, Save.lives);
		assertEquals(2, Save.livesSave);
		assertEquals(640, MainMenuScreen.totalScore);
		assertEquals(640, Save.totalScore);
		assertEquals(15, Save.stage);
		assertEquals(2, Save.difficulty);
		assertTrue(Save.hardEnabled);
		assertFalse(Save.crazyEnabled);
		assertFalse(Save.firstTime);
		assertArrayEquals(new int[] { 9, 8, 7, 6, 5 }, Save.highscores);
	}

	@Test
	public void aMissingFileKeepsTheDefaults() {
		Save.load(files);
		assertEquals(3, Save.lives);
		assertEquals(11, Save.stage);
		assertTrue(Save.firstTime);
		assertArrayEquals(new int[] { 1000, 800, 500, 300, 100 }, Save.highscores);
	}

	@Test
	public void aBadLineStopsReadingAndKeepsWhatWasRead() throws Exception {
		try (OutputStream out = files.writeFile("STL.sav")) {
			// The third line is not a number, so the stage stays at 11. The difficulty 1 and the
			// true after it are never applied.
			out.write("2\n150\nx\n1\ntrue\n".getBytes());
		}
		Save.load(files);
		assertEquals(2, Save.lives);
		assertEquals(150, MainMenuScreen.totalScore);
		assertEquals(11, Save.stage);
		assertEquals(0, Save.difficulty);
		assertFalse(Save.hardEnabled);
	}

	@Test
	public void addScoreKeepsTheTableOrdered() {
		// 600 goes between 800 and 500, and 100 drops out. 50 is below 300 and changes nothing. A
		// tie with 800 is kept as a second entry. 2000 becomes first.
		Save.addScore(600);
		assertArrayEquals(new int[] { 1000, 800, 600, 500, 300 }, Save.highscores);
		Save.addScore(50);
		Save.addScore(800);
		assertArrayEquals(new int[] { 1000, 800, 800, 600, 500 }, Save.highscores);
		Save.addScore(2000);
		assertArrayEquals(new int[] { 2000, 1000, 800, 800, 600 }, Save.highscores);
	}
}
