/*
 * Help page 3; its next button leads to HelpScreen4.
 */
package ralvira.trainlite;

import ralvira.framwork.Game;

public class HelpScreen3 extends HelpScreen2 {
	public HelpScreen3(Game game) {
		super(game, 3);
	}
}
