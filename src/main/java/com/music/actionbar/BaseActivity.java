package com.music.actionbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.music.Adapter.Slide_MovieList;
import com.valbelor.R;
import com.valbelor.TestSliderImages;

/**
 * Base of the screens: the navigation list of the screens beside frameLayout, the frame each
 * screen inflates its own content into.
 */
public class BaseActivity extends Activity {
	protected FrameLayout frameLayout;
	protected ListView mDrawerList;
	protected String[] listArray;
	/** The navigation entry chosen last: 0 Home, 1 Movies. */
	protected static int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigation);
		frameLayout = (FrameLayout) findViewById(R.id.content_frame);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);
		listArray = getResources().getStringArray(R.array.navigation_items);
		mDrawerList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_activated_1, listArray));
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				position = pos;
				startActivity(new Intent(BaseActivity.this,
						pos == 0 ? TestSliderImages.class : Slide_MovieList.class));
			}
		});
	}
}
