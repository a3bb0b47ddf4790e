package com.music.files;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one song at a time from its address, for both player screens.
 */
public class MusicPlayer {
	MediaPlayer mediaPlayer;

	/** Stops any song playing, then streams the one at url, starting it once prepared. */
	public void play(String url) {
		stop();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		try {
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			Log.e("MusicPlayer", "Cannot play " + url, e);
		}
	}

	/** Stops the playback and releases the player. */
	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
