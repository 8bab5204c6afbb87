/*
 * Sets the static target for the current stage from Save.difficulty and Save.stage, picking a
 * fixed number from nested if-chains. Stage numbers are a tens digit from 1 to 5 followed by a
 * units digit from 1 to 8. In difficulties 0 to 2, each stage ending in 8 gets a larger number
 * than the other stages. reset must run after Save.stage and Save.difficulty are set, and readers
 * of target see the value from the latest call.
 */
package ralvira.trainlite;

public class Target {
	/**
	 * Holds the value chosen by the latest reset. It starts at 0 and keeps its old value when the
	 * stage matches no branch, such as 2000 or 19.
	 */
	public static int target;
	
	/**
	 * Chooses the branch by difficulty first and then by stage. The first matching stage assigns
	 * target and the chain ends, so each call writes target at most once.
	 */
	public static void reset() {
		// Difficulty 0 gives 80 to stages ending 1 to 7 and 150 to stages ending 8, for each tens
		// digit from 1 to 5. For example, stage 23 gives 80 and stage 48 gives 150.
		if (Save.difficulty == 0) {
		// Stages are compared by exact value, so numbers such as 10, 19 or 60 fail every test and
		// leave target unchanged.
		if (Save.stage == 11) { target = 80; }
		else if (Save.stage == 12) { target = 80; }
		else if (Save.stage == 13) { target = 80; }
		else if (Save.stage == 14) { target = 80; }
		else if (Save.stage == 15) { target = 80; }
		else if (Save.stage == 16) { target = 80; }
		else if (Save.stage == 17) { target = 80; }
		else if (Save.stage == 18) { target = 150; }
		
		else if (Save.stage == 21) { target = 80; }
		else if (Save.stage == 22) { target = 80; }
		else if (Save.stage == 23) { target = 80; }
		else if (Save.stage == 24) { target = 80; }
		else if (Save.stage == 25) { target = 80; }
		else if (Save.stage == 26) { target = 80; }
		else if (Save.stage == 27) { target = 80; }
		else if (Save.stage == 28) { target = 150; }
		
		else if (Save.stage == 31) { target = 80; }
		else if (Save.stage == 32) { target = 80; }
		else if (Save.stage == 33) { target = 80; }
		else if (Save.stage == 34) { target = 80; }
		else if (Save.stage == 35) { target = 80; }
		else if (Save.stage == 36) { target = 80; }
		else if (Save.stage == 37) { target = 80; }
		else if (Save.stage == 38) { target = 150; }
		
		else if (Save.stage == 41) { target = 80; }
		else if (Save.stage == 42) { target = 80; }
		else if (Save.stage == 43) { target = 80; }
		else if (Save.stage == 44) { target = 80; }
		else if (Save.stage == 45) { target = 80; }
		else if (Save.stage == 46) { target = 80; }
		else if (Save.stage == 47) { target = 80; }
		else if (Save.stage == 48) { target = 150; }
		
		else if (Save.stage == 51) { target = 80; }
		else if (Save.stage == 52) { target = 80; }
		else if (Save.stage == 53) { target = 80; }
		else if (Save.stage == 54) { target = 80; }
		else if (Save.stage == 55) { target = 80; }
		else if (Save.stage == 56) { target = 80; }
		else if (Save.stage == 57) { target = 80; }
		else if (Save.stage == 58) { target = 150; }
		} else if (Save.difficulty == 1) {
			// Difficulty 1 uses the same stage layout, with 100 for stages ending 1 to 7 and 180
			// for stages ending 8, so stage 18 gives 180.
			if (Save.stage == 11) { target = 100; }
			else if (Save.stage == 12) { target = 100; }
			else if (Save.stage == 13) { target = 100; }
			else if (Save.stage == 14) { target = 100; }
			else if (Save.stage == 15) { target = 100; }
			else if (Save.stage == 16) { target = 100; }
			else if (Save.stage == 17) { target = 100; }
			else if (Save.stage == 18) { target = 180; }

			else if (Save.stage == 21) { target = 100; }
			else if (Save.stage == 22) { target = 100; }
			else if (Save.stage == 23) { target = 100; }
			else if (Save.stage == 24) { target = 100; }
			else if (Save.stage == 25) { target = 100; }
			else if (Save.stage == 26) { target = 100; }
			else if (Save.stage == 27) { target = 100; }
			else if (Save.stage == 28) { target = 180; }

			else if (Save.stage == 31) { target = 100; }
			else if (Save.stage == 32) { target = 100; }
			else if (Save.stage == 33) { target = 100; }
			else if (Save.stage == 34) { target = 100; }
			else if (Save.stage == 35) { target = 100; }
			else if (Save.stage == 36) { target = 100; }
			else if (Save.stage == 37) { target = 100; }
			else if (Save.stage == 38) { target = 180; }

			else if (Save.stage == 41) { target = 100; }
			else if (Save.stage == 42) { target = 100; }
			else if (Save.stage == 43) { target = 100; }
			else if (Save.stage == 44) { target = 100; }
			else if (Save.stage == 45) { target = 100; }
			else if (Save.stage == 46) { target = 100; }
			else if (Save.stage == 47) { target = 100; }
			else if (Save.stage == 48) { target = 180; }

			else if (Save.stage == 51) { target = 100; }
			else if (Save.stage == 52) { target = 100; }
			else if (Save.stage == 53) { target = 100; }
			else if (Save.stage == 54) { target = 100; }
			else if (Save.stage == 55) { target = 100; }
			else if (Save.stage == 56) { target = 100; }
			else if (Save.stage == 57) { target = 100; }
			else if (Save.stage == 58) { target = 180; }
			} else if (Save.difficulty == 2) {
				// Difficulty 2 gives 120 for stages ending 1 to 7 and 160 for stages ending 8. The
				// gap between the two values here is 40, against 80 in difficulty 1.
				if (Save.stage == 11) { target = 120; }
				else if (Save.stage == 12) { target = 120; }
				else if (Save.stage == 13) { target = 120; }
				else if (Save.stage == 14) { target = 120; }
				else if (Save.stage == 15) { target = 120; }
				else if (Save.stage == 16) { target = 120; }
				else if (Save.stage == 17) { target = 120; }
				else if (Save.stage == 18) { target = 160; }

				else if (Save.stage == 21) { target = 120; }
				else if (Save.stage == 22) { target = 120; }
				else if (Save.stage == 23) { target = 120; }
				else if (Save.stage == 24) { target = 120; }
				else if (Save.stage == 25) { target = 120; }
				else if (Save.stage == 26) { target = 120; }
				else if (Save.stage == 27) { target = 120; }
				else if (Save.stage == 28) { target = 160; }

				else if (Save.stage == 31) { target = 120; }
				else if (Save.stage == 32) { target = 120; }
				else if (Save.stage == 33) { target = 120; }
				else if (Save.stage == 34) { target = 120; }
				else if (Save.stage == 35) { target = 120; }
				else if (Save.stage == 36) { target = 120; }
				else if (Save.stage == 37) { target = 120; }
				else if (Save.stage == 38) { target = 160; }

				else if (Save.stage == 41) { target = 120; }
				else if (Save.stage == 42) { target = 120; }
				else if (Save.stage == 43) { target = 120; }
				else if (Save.stage == 44) { target = 120; }
				else if (Save.stage == 45) { target = 120; }
				else if (Save.stage == 46) { target = 120; }
				else if (Save.stage == 47) { target = 120; }
				else if (Save.stage == 48) { target = 160; }

				else if (Save.stage == 51) { target = 120; }
				else if (Save.stage == 52) { target = 120; }
				else if (Save.stage == 53) { target = 120; }
				else if (Save.stage == 54) { target = 120; }
				else if (Save.stage == 55) { target = 120; }
				else if (Save.stage == 56) { target = 120; }
				else if (Save.stage == 57) { target = 120; }
				else if (Save.stage == 58) { target = 160; }
				} else {
					// Every other difficulty, including 3 and negative values, lands here, and
					// only stages ending 1 or 2 match, each giving 80. For example, stage 13 at
					// this difficulty leaves target unchanged.
					if (Save.stage == 11) { target = 80; }
					else if (Save.stage == 12) { target = 80; }
					
					else if (Save.stage == 21) { target = 80; }
					else if (Save.stage == 22) { target = 80; }
					
					else if (Save.stage == 31) { target = 80; }
					else if (Save.stage == 32) { target = 80; }
					
					else if (Save.stage == 41) { target = 80; }
					else if (Save.stage == 42) { target = 80; }
					
					else if (Save.stage == 51) { target = 80; }
					else if (Save.stage == 52) { target = 80; }
					}
	}
}
