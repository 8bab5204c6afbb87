/*
 * Loads the forest-stage images and the forest sound in a single update call, then always moves to
 * StageScreen. The pattern matches the farm loader: one opaque RGB565 background, and ARGB4444 for
 * sprites that need transparency. Dispose.Forest releases what is loaded here, except pauseLight.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;
import ralvira.framwork.Graphics;
import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Screen;

public class LoadingScreenForest extends Screen {
    public LoadingScreenForest(Game game) {
        super(game);
    }

    /**
     * Loading happens in one synchronous update call; setScreen at its end replaces this screen.
     */
    public void update(float deltaTime) {

        Graphics g = game.getGraphics();//forest

        Assets.bgForest = g.newPixmap("bgforest.png", PixmapFormat.RGB565);

        Assets.forestBarrel = g.newPixmap("barrel.png", PixmapFormat.ARGB4444);
        Assets.forestLamp = g.newPixmap("lamp.png", PixmapFormat.ARGB4444);
        Assets.forestMushroom = g.newPixmap("mushroom.png", PixmapFormat.ARGB4444);
        Assets.forestWood = g.newPixmap("wood.png", PixmapFormat.ARGB4444);
        Assets.forestTailLeft = g.newPixmap("foresttailleft.png", PixmapFormat.ARGB4444);
        Assets.forestTailRight = g.newPixmap("foresttailright.png", PixmapFormat.ARGB4444);
        Assets.forestTailUp = g.newPixmap("foresttailup.png", PixmapFormat.ARGB4444);
        Assets.forestTailDown = g.newPixmap("foresttaildown.png", PixmapFormat.ARGB4444);
        Assets.forestTailLeftOutline = g.newPixmap("foresttailleftoutline.png", PixmapFormat.ARGB4444);
        Assets.forestTailRightOutline = g.newPixmap("foresttailrightoutline.png", PixmapFormat.ARGB4444);
        Assets.forestTailUpOutline = g.newPixmap("foresttailupoutline.png", PixmapFormat.ARGB4444);
        Assets.forestTailDownOutline = g.newPixmap("foresttaildownoutline.png", PixmapFormat.ARGB4444);
        // pauseLight is assigned here along with the forest assets, but Dispose.Forest leaves it
        // loaded.
        Assets.pauseLight = g.newPixmap("pauselight.png", PixmapFormat.ARGB4444);
        Assets.forestControls = g.newPixmap("forestcontrols.png", PixmapFormat.ARGB4444);
        
        Assets.forest = game.getAudio().newSound("forest.ogg");

        // Unlike the farm loader, this screen does not check isContinue; it always goes to
        // StageScreen.
        game.setScreen(new StageScreen(game));
    }

    public void present(float deltaTime) {}

    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }
}
