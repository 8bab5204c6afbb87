/*
 * Sets the static tick value for the current run. When Save.stage is 2000 it comes from
 * SelectSpeedScreen.speed, and otherwise from Save.difficulty and Save.stage. Any combination with
 * no branch leaves tick at its previous value, which starts at 0.
 */
package ralvira.trainlite;

public class Tick {
	public static float tick;
	
	public static void reset() {
		if (Save.stage == 2000) {
			// Speeds 0 to 3 map to 0.4, 0.3, 0.2 and 0.05, and any other speed leaves tick
			// unchanged.
			if (SelectSpeedScreen.speed == 0) { tick = 0.4f; }
			else if (SelectSpeedScreen.speed == 1) { tick = 0.3f; }
			else if (SelectSpeedScreen.speed == 2) { tick = 0.2f; }
			else if (SelectSpeedScreen.speed == 3) { tick = 0.05f; }
		}
		else {
		// Outside stage 2000, only stages 11 to 18 are listed. Difficulties 0, 1 and 2 each give
		// one value to all of these stages: 0.33, 0.26 and 0.2.
		if (Save.difficulty == 0) {
			if (Save.stage == 11) { tick = 0.33f; }
			else if (Save.stage == 12) { tick = 0.33f; }
			else if (Save.stage == 13) { tick = 0.33f; }
			else if (Save.stage == 14) { tick = 0.33f; }
			else if (Save.stage == 15) { tick = 0.33f; }
			else if (Save.stage == 16) { tick = 0.33f; }
			else if (Save.stage == 17) { tick = 0.33f; }
			else if (Save.stage == 18) { tick = 0.33f; }

			} else if (Save.difficulty == 1) {
				if (Save.stage == 11) { tick = 0.26f; }
				else if (Save.stage == 12) { tick = 0.26f; }
				else if (Save.stage == 13) { tick = 0.26f; }
				else if (Save.stage == 14) { tick = 0.26f; }
				else if (Save.stage == 15) { tick = 0.26f; }
				else if (Save.stage == 16) { tick = 0.26f; }
				else if (Save.stage == 17) { tick = 0.26f; }
				else if (Save.stage == 18) { tick = 0.26f; }
				} else if (Save.difficulty == 2) {
					if (Save.stage == 11) { tick = 0.2f; }
					else if (Save.stage == 12) { tick = 0.2f; }
					else if (Save.stage == 13) { tick = 0.2f; }
					else if (Save.stage == 14) { tick = 0.2f; }
					else if (Save.stage == 15) { tick = 0.2f; }
					else if (Save.stage == 16) { tick = 0.2f; }
					else if (Save.stage == 17) { tick = 0.2f; }
					else if (Save.stage == 18) { tick = 0.2f; }
					} else {
						// Every other difficulty matches only stages 11 and 12, each giving 0.15.
						if (Save.stage == 11) { tick = 0.15f; }
						else if (Save.stage == 12) { tick = 0.15f; }
						}
			}
	}
}
