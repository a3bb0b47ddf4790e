/*
 * Checks the Movies screen against CatalogServer: its rows fill and open Songlist, and leaving
 * while loads are still held dismisses the loading dialog.
 */
package com.music.Adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AdapterView;

import com.valbelor.AppSupport;
import com.valbelor.R;
import com.valbelor.TestSliderImages;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest extends AppSupport {

	@Test
	public void moviesShowsSevenRowsThatOpenTheirSongs() throws Exception {
		final Slide_MovieList movies = Robolectric.buildActivity(Slide_MovieList.class).setup().get();
		// The ringtone row's adapter is the test's sign that loading is done; then the new-release
		// row plus the six shared rows, seven in all, are checked.
		waitFor(() -> ((AdapterView<?>) movies.findViewById(R.id.ringtone)).getAdapter() != null);

		assertRow(movies, R.id.listview_newrelease, "[Monsoon Letters, City of Kites, The Last Ferry, Morning Prayer]");
		for (int i = 0; i < ROWS.length; i++) {
			assertRow(movies, ROWS[i], ROW_MOVIES[i]);
		}
	}

	@Test
	public void leavingWhileRowsLoadClosesTheLoadingDialog() {
		PausedExecutorService loads = new PausedExecutorService();
		// A paused executor holds every AsyncTask's background work, so each screen's loads stay
		// unfinished while it is created and torn down.
		ShadowPausedAsyncTask.overrideExecutor(loads);
		for (Class<? extends Activity> screen : Arrays.asList(Slide_MovieList.class, TestSliderImages.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			controller.pause().stop().destroy();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			// The held loads run only after destroy and deliver on the main looper, so the test
			// also fails if finishing on a destroyed screen throws.
			loads.runAll();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
