package com.valbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import catalog.CatalogServer;

import com.music.jsonimage.Songlist;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Base of the tests: the catalog stand-in up, and waits for the app's background loads.
 */
public abstract class AppSupport {
	/** The six category rows both screens show, and the movies the catalog has for each. */
	public static final int[] ROWS = {R.id.list_editorpicks, R.id.list_love_songs, R.id.list_inter,
			R.id.list_oldgold, R.id.devotional, R.id.ringtone};
	public static final String[] ROW_MOVIES = {"[The Last Ferry, Golden Years, Moonlit Promise]",
			"[Monsoon Letters, Moonlit Promise, Neon Nights]", "[City of Kites, Street Drummers, Neon Nights]",
			"[Golden Years, Temple Bells, Village Fair]", "[Temple Bells, Village Fair, Morning Prayer]",
			"[Street Drummers, Village Fair, Neon Nights]"};

	@BeforeClass
	public static void startCatalog() throws IOException {
		CatalogServer.start();
	}

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** The movie names a category row shows, in order. */
	public static List<String> names(AdapterView<?> row) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < row.getCount(); i++) {
			TextView name = (TextView) row.getAdapter().getView(i, null, row).findViewById(R.id.movie_name);
			names.add(name.getText().toString());
		}
		return names;
	}

	/** Checks the row's movies, then taps each: each opens Songlist with that movie's extras. */
	public static void assertRow(Activity screen, int id, String movies) {
		AdapterView<?> row = (AdapterView<?>) screen.findViewById(id);
		assertEquals(movies, names(row).toString());
		for (int i = 0; i < row.getCount(); i++) {
			row.performItemClick(null, i, i);
			Intent intent = shadowOf(screen).getNextStartedActivity();
			Map<?, ?> movie = (Map<?, ?>) row.getItemAtPosition(i);
			assertEquals(Songlist.class.getName(), intent.getComponent().getClassName());
			assertEquals(movie.get("movie_id"), intent.getStringExtra("movie_id"));
			assertEquals(movie.get("file"), intent.getStringExtra("flag"));
			assertEquals(names(row).get(i), intent.getStringExtra("moviename"));
		}
	}

	/** Describes every song to Robolectric's MediaPlayer (the host's part) and collects the players made. */
	public static List<MediaPlayer> describeMedia() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return players;
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The text of the download notification, or null while there is none. */
	public static String notificationText() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(1);
		return notification == null ? null : String.valueOf(shadowOf(notification).getContentText());
	}
}
