/*
 * Wraps one MediaPlayer per track. isPrepared tracks whether the player can start without another
 * prepare, and both stop and reaching the end clear it.
 */
package ralvira.framwork.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import ralvira.framwork.Music;

import java.io.IOException;

public class AndroidMusic implements Music, OnCompletionListener {
	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			// prepare is synchronous, so the constructor blocks until the track is ready.
			mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.setOnCompletionListener(this);
		} finally {
			// The descriptor is closed whether or not setup succeeds, so a failed load does not
			// leave it open.
			assetDescriptor.close();
		}
	}

	public void play() {
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!isPrepared)
				mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't play music", e);
		}
	}

	public void stop() {
		mediaPlayer.stop();
		// A stopped MediaPlayer must be prepared again before start, which play does when it finds
		// isPrepared false.
		isPrepared = false;
	}

	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	public boolean isStopped() {
		// True after stop, or once a non-looping track has ended.
		return !isPrepared;
	}

	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		// After release the player cannot be used, so no other method may be called on this
		// object.
		mediaPlayer.release();
	}

	public void onCompletion(MediaPlayer player) {
		isPrepared = false;
	}
}
