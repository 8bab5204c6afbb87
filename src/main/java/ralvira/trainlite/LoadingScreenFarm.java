/*
 * Loads every farm-stage image and the farm sound in a single update call, then switches screens
 * right away, so no loading frame is ever drawn. Backgrounds and cutscenes use opaque RGB565,
 * while sprites use ARGB4444 so they keep an alpha channel. The next screen depends on
 * MainMenuScreen.isContinue: StageScreen when continuing, FarmScreen otherwise. All of these
 * assets are later released together by Dispose.Farm.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Screen;

public class LoadingScreenFarm extends Screen {
    
    public LoadingScreenFarm(Game game) {
        super(game);
    }

    /**
     * All loading happens inside this one update call, and setScreen at its end replaces this
     * screen, so the loading runs in a single frame; deltaTime is not used.
     */
    public void update(float deltaTime) {

        Graphics g = game.getGraphics();//farm
       
        // The cutscene images cover the whole screen, so they need no alpha channel.
        Assets.farmCutscene1 = g.newPixmap("farmcutscene1.png", PixmapFormat.RGB565);
        Assets.farmCutscene2 = g.newPixmap("farmcutscene2.png", PixmapFormat.RGB565);
        Assets.farmCutscene3 = g.newPixmap("farmcutscene3.png", PixmapFormat.RGB565);

        Assets.bgFarm = g.newPixmap("bgfarm.png", PixmapFormat.RGB565);
        Assets.bgFarmFB = g.newPixmap("bgfarmfb.png", PixmapFormat.RGB565);
        Assets.bgFarmTB = g.newPixmap("bgfarmtb.png", PixmapFormat.RGB565);
        Assets.bgFarmLR = g.newPixmap("bgfarmlr.png", PixmapFormat.RGB565);

        Assets.bgFarm5 = g.newPixmap("bgfarm5.png", PixmapFormat.RGB565);
        Assets.bgFarm6 = g.newPixmap("bgfarm6.png", PixmapFormat.RGB565);
        Assets.bgFarm7 = g.newPixmap("bgfarm7.png", PixmapFormat.RGB565);
        Assets.bgFarm8 = g.newPixmap("bgfarm8.png", PixmapFormat.RGB565);
        Assets.bgFarm9 = g.newPixmap("bgfarm9.png", PixmapFormat.RGB565);
        Assets.bgFarm10 = g.newPixmap("bgfarm10.png", PixmapFormat.RGB565);
        Assets.bgFarm11 = g.newPixmap("bgfarm11.png", PixmapFormat.RGB565);

        // Animal and tail sprites are drawn over the backgrounds, so they keep transparency with
        // ARGB4444.
        Assets.farmCow = g.newPixmap("cow.png", PixmapFormat.ARGB4444);
        Assets.farmPig = g.newPixmap("pig.png", PixmapFormat.ARGB4444);
        Assets.farmRabbit = g.newPixmap("rabbit.png", PixmapFormat.ARGB4444);
        Assets.farmScarecrow = g.newPixmap("scarecrow.png", PixmapFormat.ARGB4444);

        Assets.farmTail = g.newPixmap("farmtail.png", PixmapFormat.ARGB4444);
        Assets.farmTailUp = g.newPixmap("farmtailup.png", PixmapFormat.ARGB4444);
        Assets.farmTailDown = g.newPixmap("farmtaildown.png", PixmapFormat.ARGB4444);
        Assets.farmTailOutline = g.newPixmap("farmtailoutline.png", PixmapFormat.ARGB4444);
        Assets.farmTailUpOutline = g.newPixmap("farmtailupoutline.png", PixmapFormat.ARGB4444);
        Assets.farmTailDownOutline = g.newPixmap("farmtaildownoutline.png", PixmapFormat.ARGB4444);
        Assets.farmControls = g.newPixmap("farmcontrols.png", PixmapFormat.ARGB4444);
        
        // This is the last asset loaded, so every farm field is assigned before the branch on
        // isContinue chooses the next screen.
        Assets.farm = game.getAudio().newSound("farm.ogg");
        
        //Continue at the stage screen, otherwise start the farm
        if(MainMenuScreen.isContinue)
        	game.setScreen(new StageScreen(game));
        else
        	game.setScreen(new FarmScreen(game));
    }

    /**
     * Nothing is drawn, because update has already changed the screen on its first call.
     */
    public void present(float deltaTime) {}

    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }
}
