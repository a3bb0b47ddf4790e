/*
 * Plays one song per screen: onCreate shows the name and singer extras and hands the address to a
 * MusicPlayer the activity owns, and onDestroy releases that player.
 */
package com.music.song;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.music.files.MusicPlayer;
import com.valbelor.R;

/**
 * Plays the song at "song_url", showing its "songname" and "singer_name"; leaving the screen
 * stops it.
 */
public class SongList_Play extends Activity {
	MusicPlayer musicPlayer = new MusicPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.song_play);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.play_songname)).setText(intent.getStringExtra("songname"));
		((TextView) findViewById(R.id.play_singer)).setText(intent.getStringExtra("singer_name"));
		musicPlayer.play(intent.getStringExtra("song_url"));
	}

	@Override
	protected void onDestroy() {
		// Releasing here keeps the MediaPlayer from streaming on after the screen is gone.
		musicPlayer.stop();
		super.onDestroy();
	}
}
