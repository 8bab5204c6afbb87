/*
 * Plays one loaded SoundPool sample by id. dispose unloads it from the pool that all sounds share.
 */
package ralvira.framwork.impl;

import android.media.SoundPool;

import ralvira.framwork.Sound;

public class AndroidSound implements Sound {
	int soundId;
	SoundPool soundPool;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundId = soundId;
		this.soundPool = soundPool;
	}

	public void play(float volume) {
		// Uses the same volume on both sides, priority 0, no loop and normal rate.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	public void dispose() {
		soundPool.unload(soundId);
	}
}
