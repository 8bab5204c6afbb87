/*
 * Frees the assets of one stage in a single call: Farm releases what LoadingScreenFarm loads, and
 * Forest releases what LoadingScreenForest loads. The Assets fields are not reset afterwards, so
 * the matching loading screen has to run again before any of these assets is used.
 */
package ralvira.trainlite;

public class Dispose {
	
	/**
	 * Goes through the same farm images and the farm sound that LoadingScreenFarm.update assigns;
	 * every one must already be assigned, or the first unassigned field throws a
	 * NullPointerException.
	 */
	public static void Farm(){
		Assets.farmCutscene1.dispose();
		Assets.farmCutscene2.dispose();
		Assets.farmCutscene3.dispose();
		Assets.bgFarm.dispose();
		Assets.bgFarmFB.dispose();
		Assets.bgFarmTB.dispose();
		Assets.bgFarmLR.dispose();
		Assets.bgFarm5.dispose();
		Assets.bgFarm6.dispose();
		Assets.bgFarm7.dispose();
		Assets.bgFarm8.dispose();
		Assets.bgFarm9.dispose();
		Assets.bgFarm10.dispose();
		Assets.bgFarm11.dispose();
		Assets.farmCow.dispose();
		Assets.farmPig.dispose();
		Assets.farmRabbit.dispose();
		Assets.farmScarecrow.dispose();
		Assets.farmTail.dispose();
		Assets.farmTailUp.dispose();
		Assets.farmTailDown.dispose();
		Assets.farmTailOutline.dispose();
		Assets.farmTailUpOutline.dispose();
		Assets.farmTailDownOutline.dispose();
		Assets.farmControls.dispose();	
		Assets.farm.dispose();
	}
	
	/**
	 * pauseLight, which LoadingScreenForest also assigns, is not released here.
	 */
	public static void Forest(){
		Assets.bgForest.dispose();
		Assets.forestBarrel.dispose();
		Assets.forestLamp.dispose();
		Assets.forestMushroom.dispose();
		Assets.forestWood.dispose();
		Assets.forestTailLeft.dispose();
		Assets.forestTailRight.dispose();
		Assets.forestTailUp.dispose();
		Assets.forestTailDown.dispose();
		Assets.forestTailLeftOutline.dispose();
		Assets.forestTailRightOutline.dispose();
		Assets.forestTailUpOutline.dispose();
		Assets.forestTailDownOutline.dispose();	
		Assets.forestControls.dispose();	
		Assets.forest.dispose();
	}
}
