/*
 * Returns a new LoadingScreenMain, built with this activity, as the game's start screen.
 */
package ralvira.trainlite;

import ralvira.framwork.Screen;
import ralvira.framwork.impl.AndroidGame;

public class SnakeyTrainLiteActivity extends AndroidGame {
    @Override
    public Screen getStartScreen() {
        return new LoadingScreenMain(this);
    }
}
