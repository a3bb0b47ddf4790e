package com.valbelor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the launcher screen created, started and resumed under Robolectric
 * against the catalog stand-in. It prints what the screen shows and saves target/home.png. Not a
 * test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h900dp")
public class StartApp extends AppSupport {

	@Test
	public void start() throws Exception {
		TestSliderImages home = Robolectric.buildActivity(TestSliderImages.class).setup().get();
		ViewPager slider = (ViewPager) home.findViewById(R.id.view_pager);
		// Lets the loads finish: the slider's task runs last, then the images arrive.
		for (int i = 0; i < 200 && slider.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		System.out.println("Title: " + home.getTitle());
		System.out.println("Slider: " + (slider.getAdapter() == null ? 0 : slider.getAdapter().getCount()) + " pages");
		for (int i = 0; slider.getAdapter() != null && i < home.movieList.size(); i++) {
			System.out.println("  page " + (i + 1) + ": " + home.movieList.get(i).getMovie_image());
		}
		for (int id : ROWS) {
			System.out.println(home.getResources().getResourceEntryName(id) + ": " + names((AdapterView<?>) home.findViewById(id)));
		}
		View decor = home.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/home.png");
	}
}
