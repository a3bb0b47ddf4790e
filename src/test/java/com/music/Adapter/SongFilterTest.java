/*
 * Drives SongFilterAdapter directly on a bare host activity and the search player screen, checking
 * row text, filtering, the play intent, a download into the Music folder, and that leaving the
 * player releases it.
 */
package com.music.Adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.data.Song_Model;
import com.music.song.SerachSongPlay;
import com.valbelor.AppSupport;
import com.valbelor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SongFilterTest extends AppSupport {

	/**
	 * Prefixes the file name with the song server's files address, so the play extra and the
	 * download can be matched to the served file of that name.
	 */
	static Song_Model song(String name, String singer, String url) {
		Song_Model song = new Song_Model();
		song.setSong_name(name);
		song.setSinger_name(singer);
		song.setSong_url("http://music.example/files/" + url);
		return song;
	}

	@Test
	public void filteredListShowsFiltersPlaysAndDownloads() throws Exception {
		Activity host = Robolectric.setupActivity(Activity.class);
		List<Song_Model> songs = new ArrayList<Song_Model>();
		songs.add(song("Rain on the Roof", "Asha Verma", "tone1.mp3"));
		songs.add(song("Paper Boats", "Ravi Nair", "tone2.mp3"));
		songs.add(song("Silver Rain", "Meera Iyer", "tone4.mp3"));
		SongFilterAdapter adapter = new SongFilterAdapter(host, songs);
		ListView list = new ListView(host);
		list.setAdapter(adapter);

		View row = adapter.getView(1, null, list);
		// Row numbers are one-based: position 1 shows "2".
		assertEquals("2", text(row, R.id.text_no));
		assertEquals("Paper Boats", text(row, R.id.songname));
		assertEquals("Ravi Nair", text(row, R.id.singernames));
		// "RAIN" keeps the two titles containing "Rain", so matching ignores case; the ListView's
		// count dropping to 2 shows the filter notifies the list.
		adapter.filter("RAIN");
		assertEquals(2, list.getCount());
		// Position 1 now holds the third original song, so positions index the filtered list, not
		// the full one.
		row = adapter.getView(1, null, list);
		assertEquals("Silver Rain", text(row, R.id.songname));
		row.findViewById(R.id.liner_songinfo).performClick();
		Intent play = shadowOf(host).getNextStartedActivity();
		assertEquals(SerachSongPlay.class.getName(), play.getComponent().getClassName());
		assertEquals("http://music.example/files/tone4.mp3", play.getStringExtra("song_url"));
		assertEquals("Silver Rain", play.getStringExtra("songname"));

		row.findViewById(R.id.down_btn).performClick();
		waitFor(() -> "Download complete".equals(notificationText()));
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Silver Rain.mp3");
		// The saved file is named after the song title, and its size must equal the served file's.
		assertEquals(new File("stubs/files/tone4.mp3").length(), file.length());

		adapter.filter("");
		assertEquals(3, list.getCount());
	}

	@Test
	public void searchPlayerShowsTheSongAndStopsWhenLeft() throws Exception {
		// The media hooks are set before the activity is built, so the MediaPlayer it makes is
		// described and collected.
		final List<MediaPlayer> players = describeMedia();
		// Only the address and name are sent, as the search player gets no singer.
		Intent intent = new Intent().putExtra("song_url", "http://music.example/files/tone2.mp3")
				.putExtra("songname", "Paper Boats");
		ActivityController<SerachSongPlay> controller = Robolectric.buildActivity(SerachSongPlay.class, intent).setup();
		waitFor(() -> players.get(0).isPlaying());
		assertEquals("Paper Boats", text(controller.get().getWindow().getDecorView(), R.id.play_songname));

		controller.pause().stop().destroy();
		// END is the state of a released MediaPlayer, reached through MusicPlayer.stop in
		// onDestroy.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}
}
