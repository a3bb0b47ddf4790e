/*
 * Checks the home screen against CatalogServer: the slider and six rows fill and open Songlist, an
 * unreachable catalog gives a toast and empty rows, JSONfunctions gives an empty object for failed
 * or non-JSON answers, and the navigation list opens each screen.
 */
package com.valbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.ListView;

import catalog.CatalogServer;

import com.music.Adapter.Slide_MovieList;
import com.music.jsonimage.JSONfunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppSupport {

	@Test
	public void homeShowsSliderAndSixRowsFromTheCatalog() throws Exception {
		final TestSliderImages home = Robolectric.buildActivity(TestSliderImages.class).setup().get();
		final ViewPager slider = (ViewPager) home.findViewById(R.id.view_pager);
		// The slider's adapter being set is taken as the end of loading before the rows are read.
		waitFor(() -> slider.getAdapter() != null);

		assertEquals("Home", home.getTitle());
		assertTrue(home.getActionBar().isShowing());
		assertEquals(4, slider.getAdapter().getCount());
		// The loading dialog must be dismissed once loading ends.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		for (int i = 0; i < ROWS.length; i++) {
			assertRow(home, ROWS[i], ROW_MOVIES[i]);
		}
	}

	@Test
	public void unreachableCatalogShowsToastAndEmptyRows() throws Exception {
		// Stopping the server makes every fetch fail; finally restarts it because startCatalog
		// runs only once per class and later tests need it.
		CatalogServer.stop();
		try {
			final TestSliderImages home = Robolectric.buildActivity(TestSliderImages.class).setup().get();
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals("Unable to fetch data from server", ShadowToast.getTextOfLatestToast());
			for (int row : ROWS) {
				assertEquals(0, ((AdapterView<?>) home.findViewById(row)).getCount());
			}
		} finally {
			CatalogServer.start();
		}
	}

	@Test
	public void answersThatAreNotJsonGiveAnEmptyObject() {
		// Neither an image's bytes nor a missing page's answer is a JSON object, and both give an
		// empty object, not null.
		assertEquals(0, JSONfunctions.getJSONfromURL("http://songs.example/files/movie1.png").length());
		assertEquals(0, JSONfunctions.getJSONfromURL("http://songs.example/missing.php").length());
	}

	@Test
	public void navigationOpensEachScreen() {
		TestSliderImages home = Robolectric.buildActivity(TestSliderImages.class).setup().get();
		ListView navigation = (ListView) home.findViewById(R.id.left_drawer);
		assertEquals("Movies", navigation.getItemAtPosition(1));
		navigation.performItemClick(null, 1, 1);
		assertEquals(Slide_MovieList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Entry 0 opens the home screen again even from home, since every click starts an
		// activity.
		navigation.performItemClick(null, 0, 0);
		assertEquals(TestSliderImages.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
