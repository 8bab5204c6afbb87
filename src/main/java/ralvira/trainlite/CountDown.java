package ralvira.trainlite;

public class CountDown {

	float countdownTickTime = 0;// need to instantiate this with the object
	/**
	 * This is static, so every CountDown instance shares one remaining time.
	 */
	static int timeLeft;

	public void startTime(int seconds) {

		timeLeft = seconds;
	}

	public void addTime(int seconds) {

		timeLeft += seconds;
	}

	
	public boolean countdown(float deltaTime) {

		countdownTickTime += deltaTime;

		// Ticks once per accumulated second. Any fraction past 1 is dropped when the counter
		// resets.
		if (countdownTickTime > 1) {

			timeLeft -= 1;
			countdownTickTime = 0;

			// warning sound during the last three seconds

			if (timeLeft <= 3 && timeLeft > 0 && Save.soundEnabled) {
				Assets.lastThreeSeconds.play(1);
			}

			if (timeLeft == 0 && Save.soundEnabled) {
				Assets.timesUp.play(1);

			}
		}

		// True while time remains, and false from the tick that reaches zero.
		return (timeLeft > 0);
	}

}
