package com.music.Adapter;

import android.widget.AdapterView;

import com.valbelor.AppSupport;
import com.valbelor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest extends AppSupport {

	@Test
	public void moviesShowsSevenRowsThatOpenTheirSongs() throws Exception {
		final Slide_MovieList movies = Robolectric.buildActivity(Slide_MovieList.class).setup().get();
		waitFor(() -> ((AdapterView<?>) movies.findViewById(R.id.ringtone)).getAdapter() != null);

		assertRow(movies, R.id.listview_newrelease, "[Monsoon Letters, City of Kites, The Last Ferry, Morning Prayer]");
		for (int i = 0; i < ROWS.length; i++) {
			assertRow(movies, ROWS[i], ROW_MOVIES[i]);
		}
	}
}
