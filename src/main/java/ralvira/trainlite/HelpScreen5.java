/*
 * Help page 5, the last one, with no next button and only back.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;

public class HelpScreen5 extends HelpScreen2 {
	public HelpScreen5(Game game) {
		super(game, 5);
	}
}
