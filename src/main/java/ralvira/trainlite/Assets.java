/*
 * Holds every image and sound the game shares as public static fields, so any screen can draw or
 * play an asset that another screen loaded. No instance is ever needed; screens assign these
 * fields when they load their assets and read them when drawing. FinishScreen, HelpScreen and the
 * two loading screens each fill their own group, and Dispose releases the farm and forest groups.
 * A field holds nothing until some screen has assigned it, so the loading screen for an asset must
 * run before any screen that draws or plays it.
 */
package ralvira.trainlite;

import ralvira.framwork.Pixmap;
import ralvira.framwork.Sound;

/**
 * A plain holder of static references with no methods; it does not load, track or free anything
 * itself.
 */
public class Assets {

	public static Pixmap gameOver;
	public static Pixmap mainScreen;
	public static Pixmap difficulty;
	public static Pixmap highScores;
	public static Pixmap welcome;
	public static Pixmap bonus;
	public static Pixmap finish1;
	public static Pixmap finish2;
	public static Pixmap finish3;

	/**
	 * Five help pages, all loaded at once in the HelpScreen constructor and disposed together when
	 * the player presses back on that screen.
	 */
	public static Pixmap help1;
	public static Pixmap help2;
	public static Pixmap help3;
	public static Pixmap help4;
	public static Pixmap help5;

	/**
	 * Only bgForest is loaded by LoadingScreenForest, as an opaque RGB565 image.
	 */
	public static Pixmap bgForest;
	public static Pixmap bgForestLR;
	public static Pixmap bgForestTB;
	public static Pixmap bgForestFB;

	public static Pixmap bgForest5;
	public static Pixmap bgForest6;
	public static Pixmap bgForest7;
	public static Pixmap bgForest8;
	public static Pixmap bgForest9;
	public static Pixmap bgForest10;
	
	

	/**
	 * All eleven farm backgrounds are loaded by LoadingScreenFarm and released as a set by
	 * Dispose.Farm.
	 */
	public static Pixmap bgFarm;
	public static Pixmap bgFarmLR;
	public static Pixmap bgFarmTB;
	public static Pixmap bgFarmFB;

	public static Pixmap bgFarm5;
	public static Pixmap bgFarm6;
	public static Pixmap bgFarm7;
	public static Pixmap bgFarm8;
	public static Pixmap bgFarm9;
	public static Pixmap bgFarm10;
	public static Pixmap bgFarm11;

	public static Pixmap headUp;
	public static Pixmap headDown;
	public static Pixmap headLeft;
	public static Pixmap headRight;

	public static Pixmap headUpOutline;
	public static Pixmap headDownOutline;
	public static Pixmap headLeftOutline;
	public static Pixmap headRightOutline;
	
	public static Pixmap headUpOutlineWhite;
	public static Pixmap headDownOutlineWhite;
	public static Pixmap headLeftOutlineWhite;
	public static Pixmap headRightOutlineWhite;

	/**
	 * Six farm tail sprites, loaded as ARGB4444 so their transparent pixels show the background
	 * underneath.
	 */
	public static Pixmap farmTail;
	public static Pixmap farmTailUp;
	public static Pixmap farmTailDown;
	public static Pixmap farmTailOutline;
	public static Pixmap farmTailUpOutline;
	public static Pixmap farmTailDownOutline;

	/**
	 * Eight forest tail sprites, four directions each with an outline version, loaded by
	 * LoadingScreenForest and released by Dispose.Forest.
	 */
	public static Pixmap forestTailLeft;
	public static Pixmap forestTailRight;
	public static Pixmap forestTailUp;
	public static Pixmap forestTailDown;
	public static Pixmap forestTailLeftOutline;
	public static Pixmap forestTailRightOutline;
	public static Pixmap forestTailUpOutline;
	public static Pixmap forestTailDownOutline;

	public static Pixmap farmCutscene1;
	public static Pixmap farmCutscene2;
	public static Pixmap farmCutscene3;
	public static Pixmap forestCutscene1;
	public static Pixmap forestCutscene2;
	public static Pixmap forestCutscene3;
	/**
	 * Loaded by FinishScreen; mode holds four 80x40 rows, one for each difficulty value.
	 */
	public static Pixmap unlock;
	public static Pixmap mode;
	public static Pixmap forestLamp;
	public static Pixmap forestMushroom;
	public static Pixmap forestWood;
	public static Pixmap forestBarrel;
	public static Pixmap farmCow;
	public static Pixmap farmPig;
	public static Pixmap farmScarecrow;
	public static Pixmap farmRabbit;

	public static Pixmap heart;
	/**
	 * numbersLight is a strip of 20px-wide digit glyphs, read by FinishScreen.drawScore with the
	 * digit value as the column index.
	 */
	public static Pixmap numbers;
	public static Pixmap numbersLight;
	public static Pixmap numbersStage;
	public static Pixmap numbersLives;
	public static Pixmap numbersThreeSecond;

	public static Pixmap numbersTargetBlue;
	public static Pixmap numbersTargetOrange;
	public static Pixmap numbersTimer;
	public static Pixmap numbersTotalYellow;
	public static Pixmap numbersTotalBlack;

	public static Pixmap pause;
	public static Pixmap pauseLight;
	/**
	 * A button sheet; HelpScreen takes its next and back buttons from 64x64 cells in the row
	 * starting at y 64.
	 */
	public static Pixmap buttons;
		
	public static Pixmap farmControls;
	public static Pixmap forestControls;
	public static Pixmap ready;

	/**
	 * In the shown screens, each of these sounds is played with play(1) only when
	 * Save.soundEnabled is set.
	 */
	public static Sound eatHeart;
	public static Sound eatBlackHeart;
	public static Sound crash;
	public static Sound click;
	public static Sound invul;
	public static Sound lastThreeSeconds;
	public static Sound timesUp;
	public static Sound gameover;
	public static Sound bonusSound;
	/**
	 * Stage sounds loaded by the matching loading screen and disposed with the rest of that
	 * stage's assets.
	 */
	public static Sound farm;
	public static Sound forest;
	public static Pixmap speed;
}
