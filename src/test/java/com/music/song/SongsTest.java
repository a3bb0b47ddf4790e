/*
 * Exercises the song screens: Songlist fills from the catalog for the movie in its extras and
 * starts playback or a download per row, SongList_Play plays and releases its song, and
 * DownloadFile reports progress and failure through notification id 1.
 */
package com.music.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.music.jsonimage.Songlist;
import com.valbelor.AppSupport;
import com.valbelor.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongsTest extends AppSupport {
	/**
	 * The served tone used as the player's data source.
	 */
	static final String TONE = "http://music.example/files/tone1.mp3";

	@Test
	public void songListShowsTheMovieSongsAndAnAd() throws Exception {
		// The extras Songlist reads: the movie id to query, the title, and under "flag" the header
		// image address.
		Intent intent = new Intent().putExtra("movie_id", "1").putExtra("moviename", "Monsoon Letters")
				.putExtra("flag", "http://songs.example/files/movie1.png");
		final Songlist songlist = Robolectric.buildActivity(Songlist.class, intent).setup().get();
		final ListView list = (ListView) songlist.findViewById(R.id.listviewsongs);
		final ImageView header = (ImageView) songlist.findViewById(R.id.songlist_movieimage);
		// Both the song query and the header image load in the background; a set adapter and a
		// 160-wide header bitmap show both finished, the image having replaced the placeholder.
		waitFor(() -> list.getAdapter() != null
				&& ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth() == 160);

		assertEquals(3, list.getCount());
		// Position 2 is the third song, so it is numbered "3".
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("3", text(row, R.id.text_no));
		assertEquals("Letter Home", text(row, R.id.songname));
		assertEquals("Asha Verma", text(row, R.id.singernames));
		assertEquals("Download", text(row, R.id.down_btn));
		// The song screen also shows an interstitial, logged under that tag.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains("shown"));

		row.findViewById(R.id.liner_songinfo).performClick();
		Intent play = shadowOf(songlist).getNextStartedActivity();
		assertEquals(SongList_Play.class.getName(), play.getComponent().getClassName());
		assertEquals("http://music.example/files/tone3.mp3", play.getStringExtra("song_url"));
		assertEquals("Letter Home", play.getStringExtra("songname"));
		assertEquals("Asha Verma", play.getStringExtra("singer_name"));

		// The file is named after the song title, not the served file, and its size must match the
		// served tone.
		File song = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Letter Home.mp3");
		row.findViewById(R.id.down_btn).performClick();
		waitFor(() -> "Download complete".equals(notificationText()));
		assertEquals(new File("stubs/files/tone3.mp3").length(), song.length());
	}

	@Test
	public void playerShowsTheSongAndStopsWhenLeft() throws Exception {
		Intent intent = new Intent().putExtra("song_url", TONE).putExtra("songname", "Rain on the Roof")
				.putExtra("singer_name", "Asha Verma");
		// Set before the build so the player made in onCreate is collected.
		final List<MediaPlayer> players = describeMedia();
		ActivityController<SongList_Play> controller = Robolectric.buildActivity(SongList_Play.class, intent).setup();
		waitFor(() -> players.get(0).isPlaying());
		assertEquals("Rain on the Roof", text(controller.get().getWindow().getDecorView(), R.id.play_songname));
		assertEquals("Asha Verma", text(controller.get().getWindow().getDecorView(), R.id.play_singer));
		// The player's source must be exactly the intent's address, passed through unchanged.
		assertEquals(DataSource.toDataSource(TONE), shadowOf(players.get(0)).getDataSource());

		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void downloadShowsPercentThenFailureWhenTheAddressDoesNotAnswer() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		DownloadFile download = new DownloadFile(context, "Lost", "http://music.example/files/lost.mp3", manager,
				new NotificationCompat.Builder(context).setSmallIcon(R.drawable.downnoti));
		// Called directly on the test thread to check the text format with a fixed value before
		// any download runs.
		download.onProgressUpdate(42);
		assertEquals("Downloaded 42%", notificationText());

		// The address does not answer, so onPostExecute reports failure; since the input stream
		// opens before the output file, no Lost.mp3 is created.
		download.execute();
		waitFor(() -> "Download failed".equals(notificationText()));
		assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Lost.mp3").exists());
	}
}
