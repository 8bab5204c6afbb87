/*
 * Creates Music and Sound objects from asset files. An asset that cannot be opened ends in a
 * RuntimeException naming the file, so loading code needs no checked exceptions.
 */
package ralvira.framwork.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import ralvira.framwork.Audio;
import ralvira.framwork.Music;
import ralvira.framwork.Sound;

import java.io.IOException;

/**
 * Sounds share one SoundPool; each Music has its own MediaPlayer. Both read from the assets.
 */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// Lets the hardware volume keys change the music stream while this activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// At most 20 sounds can play at once across every Sound made here.
		this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	public Music newMusic(String fileName) {
		try {
			// AndroidMusic closes this descriptor itself once setup is done.
			return new AndroidMusic(assets.openFd(fileName));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	/**
	 * The id SoundPool hands back is kept as it is, 0 included.
	 */
	public Sound newSound(String fileName) {
		// try-with-resources closes the descriptor as soon as load returns.
		try (AssetFileDescriptor assetDescriptor = assets.openFd(fileName)) {
			int soundId = soundPool.load(assetDescriptor, 0);
			return new AndroidSound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
