/*
 * Help page 4; its next button leads to the last page, HelpScreen5.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;

public class HelpScreen4 extends HelpScreen2 {
	public HelpScreen4(Game game) {
		super(game, 4);
	}
}
