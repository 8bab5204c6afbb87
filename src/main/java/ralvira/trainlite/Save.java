/*
 * Holds progress, settings and a five-entry high-score table in static fields, and reads and
 * writes them as two text files with one value per line through FileIO. load reads values in the
 * same order save writes them, so the two methods must change together. addScore changes only the
 * in-memory table until saveHighscore writes it out.
 */
package ralvira.trainlite;

import ralvira.framwork.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Save {
	
	public static int livesSave;
	
	public static int lives = 3;
	public static int totalScore = 0;
	
	public static int stage = 11;
	public static int difficulty = 0;
	
	public static boolean soundEnabled = true;
	
	public static boolean hardEnabled = false;
	public static boolean crazyEnabled = false;
	
	public static boolean firstTime = true;
	
	public static int[] highscores = new int[] {1000, 800, 500, 300, 100};
	
	public static void load(FileIO files) {
		BufferedReader in = null;
		// Reading stops at the first missing file or unparsable line. Fields already read keep
		// their new values, and the score file is read only if the whole progress file parsed.
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile("STL.sav")));
			// Both lives and livesSave take the stored count, and save writes livesSave back.
			lives = livesSave = Integer.parseInt(in.readLine());
			MainMenuScreen.totalScore = totalScore = Integer.parseInt(in.readLine());
			stage = Integer.parseInt(in.readLine());
			difficulty = Integer.parseInt(in.readLine());
			hardEnabled = Boolean.parseBoolean(in.readLine());
			crazyEnabled = Boolean.parseBoolean(in.readLine());
			firstTime = Boolean.parseBoolean(in.readLine());
			in.close();
			in = new BufferedReader(new InputStreamReader(files.readFile("STL.shs")));
			for (int i = 0; i < 5; ++i) {
				highscores[i] = Integer.parseInt(in.readLine());
			}
		} catch (IOException e) {
			
		} catch (NumberFormatException e) {
			
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) { }
			}
		}
	}
	
	public static void save(FileIO files) {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile("STL.sav")));
			
			out.write(Integer.toString(livesSave));
			out.newLine();
			out.write(Integer.toString(totalScore));
			out.newLine();
			out.write(Integer.toString(stage));
			out.newLine();
			out.write(Integer.toString(difficulty));
			out.newLine();
			out.write(Boolean.toString(hardEnabled));
			out.newLine();
			out.write(Boolean.toString(crazyEnabled));
			out.newLine();
			
			// firstTime stays true only if the stage is 2000 and it was already true, or if
			// StageScreen.finished is set; otherwise it becomes false.
			if ((stage == 2000 && firstTime == true) || StageScreen.finished) {
				firstTime = true;
			} else {
				firstTime = false;
			}
			
	        // This value is written without a trailing newline, and readLine still returns it as
	        // the last line.
	        out.write(Boolean.toString(firstTime));
		} catch (IOException e) {
			
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) { }
			}
		}
	}
	
	public static void saveHighscore(FileIO files) {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile("STL.shs")));
			
			for (int i = 0; i < 5; ++i) {
				out.write(Integer.toString(highscores[i]));
				out.newLine();
			}
		} catch (IOException e) {
			
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) { }
			}
		}
	}
	
	/**
	 * Inserts score into a descending table by shifting lower entries down and dropping the last
	 * one; a score equal to an entry goes below it. Example: with {1000, 800, 500, 300, 100} and
	 * 600, i stops at 2 and the table becomes {1000, 800, 600, 500, 300}.
	 */
	public static void addScore(int score) {
		for (int i = 0; i < 5; ++i) {
			if (highscores[i] < score) {
				for (int j = 4; j > i; --j) {
					highscores[j] = highscores[j - 1];
				}
				highscores[i] = score;
				return;
			}
		}
	}
}
