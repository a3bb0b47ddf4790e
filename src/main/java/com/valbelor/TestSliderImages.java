/*
 * Builds a screen with a swipeable pager for the "latest" category above six horizontal rows, one
 * per category, all read from the same movie_category endpoint. onCreate starts six category tasks
 * and then one pager task. Each category task fetches its JSON off the main thread into its own
 * list of maps keyed movie_id, file and moviename. It then binds that list to its row and opens
 * Songlist when an item is clicked. The pager task creates the loading dialog and fills movieList
 * with Movie_data for the ViewPager; the category tasks dismiss that dialog, so it must exist
 * before any of them finishes.
 */
package com.valbelor;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.data.CustomData;
import com.data.Movie_data;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.music.Adapter.FullMovieAdapter;
import com.music.Adapter.ImageSlideAdapter;
import com.music.Adapter.Slide_MovieAdapter;
import com.music.actionbar.BaseActivity;
import com.music.jsonimage.JSONfunctions;
import com.music.jsonimage.Songlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestSliderImages extends BaseActivity {
	ImageSlideAdapter slideadapter;
	/**
	 * Each category task writes the "songs" array of its response into its own field here, for
	 * example DownloadLove into jsonarray_love.
	 */
	JSONArray jsonarray, jsonarray_love, jsonarray_popular, jsonarray_editorpicks,
			jsonarray_oldgold, jsonarray_ringtone, jsonarray_devotional,
			json_populart;
	/**
	 * Each category task first stores its whole response object in its field, then reuses that
	 * field for every row in its loop, so after parsing it holds the last row read.
	 */
	JSONObject jsonobject, jsonobject_devotional, jsonobject_oldgold,
			jsonobject_love_song, jsonobject_popular, jsonobject_ringtone,
			jsonobject_editorpicks, json_popular;
	/**
	 * Shared by all six category tasks: each onPostExecute replaces it, so it ends up holding
	 * whichever adapter was made last, while every row keeps the adapter it was given.
	 */
	Slide_MovieAdapter adapter;
	FullMovieAdapter adapter1;
	/**
	 * Null until JSONAsyncTask.onPreExecute creates it; it is hidden by the first category task to
	 * finish, not by the pager task that made it.
	 */
	ProgressDialog mProgressDialog;
	Context ctx;
	/**
	 * Created in onCreate before the pager task starts; that task appends to it in the background,
	 * and the pager adapter reads it only after the task reports success.
	 */
	ArrayList<Movie_data> movieList;
	/**
	 * FLAG, MOVIE_NAME and ID hold the same strings as the row map keys file, moviename and
	 * movie_id; the tasks below write those keys as literals.
	 */
	public static String FLAG = "file";
	public static String MOVIE_NAME = "moviename";
	ViewPager viewPager;
	/**
	 * The pager task overwrites this with each row's file value, so after a run it holds the last
	 * row's.
	 */
	String movie;
	Bitmap bitimg;
	ImageView srch;
	HorizontalListView listview1, listview2, listview3, listview4, listview5,
	listview6, listview7, listview8;
	ViewFlipper viewFlipper;
	static String ID = "movie_id";
	/**
	 * Each category task replaces its list at the start of doInBackground; its click handler later
	 * reads entries back by row position.
	 */
	ArrayList<HashMap<String, String>> arraylist, arraylist_popular,
	arraylist_love, arraylist_oldgold,
	arraylist_editorpicks, arraylist_ringtone, arraylist_devotional;
	ArrayList<CustomData> arraymovie;
	/**
	 * Static, so they outlive this activity and can be read from any class; each onCreate
	 * overwrites them from the launching intent.
	 */
	public static String name;
	public static String email;

	/**
	 * Inflates the screen, styles the action bar, looks up the six category rows, then starts
	 * every download; the results arrive later in each task's onPostExecute.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// frameLayout, mDrawerList, position and listArray come from BaseActivity: this screen's
		// layout is added inside that frame, the drawer entry at position is checked, and
		// listArray[position] becomes the title.
		getLayoutInflater().inflate(R.layout.imagesliderxml, frameLayout);
		mDrawerList.setItemChecked(position, true);
		setTitle(listArray[position]);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		movieList = new ArrayList<Movie_data>();

		ctx = this;
		

		ActionBar ab = getActionBar();

		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#000000"));
		ab.setBackgroundDrawable(colorDrawable);
		
		// Row views and their tasks: listview2 editor picks, listview4 love songs, listview5 (view
		// id list_inter) popular, listview6 old, listview7 devotional, listview8 ringtones.
		listview2 = (HorizontalListView) findViewById(R.id.list_editorpicks);
		listview4 = (HorizontalListView) findViewById(R.id.list_love_songs);
		listview5 = (HorizontalListView) findViewById(R.id.list_inter);
		listview6 = (HorizontalListView) findViewById(R.id.list_oldgold);
		listview7 = (HorizontalListView) findViewById(R.id.devotional);
		listview8 = (HorizontalListView) findViewById(R.id.ringtone);
		// The category tasks have no onPreExecute of their own; their onPostExecute calls can run
		// only after onCreate returns, since they are posted back to this main thread.
		new DownloadEditorPicks().execute();
		new DownloadLove().execute();
		new DownloadPopular().execute();
		new Downloadoldgold().execute();
		new DownloadDevotional().execute();
		new DownloadRingtone().execute();
		
		
		// getStringExtra returns null when the extra is absent, so name and email become null if
		// the launching intent lacks them.
		Intent inr=getIntent();
		name=inr.getStringExtra("name");
		email=inr.getStringExtra("email");
		
		String movieurl = "http://songs.example/movie_category.php?";
		// execute() calls onPreExecute synchronously, so the dialog exists as soon as this line
		// returns, before any category onPostExecute can run; removing or deferring this call
		// would leave mProgressDialog null in those callbacks.
		new JSONAsyncTask().execute(movieurl + "category_name=latest");

	}
	
@Override
public void onBackPressed() {
	super.onBackPressed();
	
}

	@Override
	protected void onDestroy() {
		// Closes the loading dialog when the screen goes before the rows arrive; the later
		// dismiss() calls then do nothing.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
	}
	// json started
	private class DownloadEditorPicks extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs off the main thread: fetches the editor picks category and turns each "songs" entry
		 * into a map of movie_id, file and moviename in arraylist_editorpicks.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			// Made before the fetch, so onPostExecute always gets a list, empty if nothing parsed;
			// a second run replaces rather than appends.
			arraylist_editorpicks = new ArrayList<HashMap<String, String>>();
			// JSON file URL address
			String movieurl = "http://songs.example/movie_category.php?";
			// The category value is already percent-encoded, for example %20 for a space, and is
			// sent exactly as written.
			String newurl=movieurl + "category_name=editor%60s%20picks";
			jsonobject_editorpicks = JSONfunctions.getJSONfromURL(newurl);

			try {
				// A response without a "songs" array throws JSONException here; the catch below
				// logs it and the row is bound to an empty list.
				jsonarray_editorpicks = jsonobject_editorpicks.getJSONArray("songs");
				System.out.println("array length  " + jsonarray_editorpicks.length());

				// Parsing stops at the first bad entry: with five entries where the fourth lacks
				// "moviename", getString throws before add(), so only entries 0 to 2 are kept.
				for (int i = 0; i < jsonarray_editorpicks.length(); i++) {
					HashMap<String, String> mapold = new HashMap<String, String>();
					jsonobject_editorpicks = jsonarray_editorpicks.getJSONObject(i);
					mapold.put("movie_id", jsonobject_editorpicks.getString("movie_id"));
					mapold.put("file", jsonobject_editorpicks.getString("file"));
					mapold.put("moviename",
							jsonobject_editorpicks.getString("moviename"));

					arraylist_editorpicks.add(mapold);

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the main thread after doInBackground: binds the list to the editor picks row and
		 * sets its click action.
		 */
		@Override
		protected void onPostExecute(Void args) {

			adapter = new Slide_MovieAdapter(TestSliderImages.this,
					arraylist_editorpicks);
			listview2.setAdapter(adapter);

			// Relies on mProgressDialog having been created in onCreate by the pager task's
			// onPreExecute.
			mProgressDialog.dismiss();
			listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// position indexes arraylist_editorpicks directly, which assumes the adapter
					// shows the list's entries in list order.
					String movieid = arraylist_editorpicks.get(position).get(
							"movie_id");
					String imgurl = arraylist_editorpicks.get(position).get("file");
					String movie_name = arraylist_editorpicks.get(position).get(
							"moviename");
					// Open the song list of the clicked movie
					Intent intent = new Intent(getApplicationContext(),
							Songlist.class);
					// Songlist receives the row's file value under the "flag" key, not "file"; the
					// other two keys match the map.
					intent.putExtra("movie_id", movieid);
					intent.putExtra("flag", imgurl);
					intent.putExtra("moviename", movie_name);

					startActivity(intent);

				}
			});

		}
	}

	private class DownloadPopular extends AsyncTask<Void, Void, Void> {

		/**
		 * Same steps as DownloadEditorPicks for the popular category, bound to listview5, whose
		 * view id is list_inter.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			arraylist_popular = new ArrayList<HashMap<String, String>>();
			// JSON file URL address
			String movieurl = "http://songs.example/movie_category.php?";
			String newurl = movieurl + "category_name=popular";
			jsonobject_popular = JSONfunctions.getJSONfromURL(newurl);

			try {
				// Any JSONException, including one from a single bad entry, leaves the rows parsed
				// before it in arraylist_popular.
				jsonarray_popular = jsonobject_popular
						.getJSONArray("songs");
				System.out.println("array length  " + jsonarray_popular.length());

				for (int i = 0; i < jsonarray_popular.length(); i++) {
					HashMap<String, String> mapold = new HashMap<String, String>();
					jsonobject_popular = jsonarray_popular
							.getJSONObject(i);
					mapold.put("movie_id",
							jsonobject_popular.getString("movie_id"));
					mapold.put("file", jsonobject_popular.getString("file"));
					mapold.put("moviename",
							jsonobject_popular.getString("moviename"));

					arraylist_popular.add(mapold);

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			// The new adapter replaces the shared adapter field; listview5 keeps its own reference
			// to it.
			adapter = new Slide_MovieAdapter(TestSliderImages.this,
					arraylist_popular);
			listview5.setAdapter(adapter);

			mProgressDialog.dismiss();
			listview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String movieid = arraylist_popular.get(position)
							.get("movie_id");
					String imgurl = arraylist_popular.get(position)
							.get("file");
					String movie_name = arraylist_popular
							.get(position).get("moviename");
					// Open the song list of the clicked movie
					Intent intent = new Intent(getApplicationContext(),
							Songlist.class);
					intent.putExtra("movie_id", movieid);
					intent.putExtra("flag", imgurl);
					intent.putExtra("moviename", movie_name);

					startActivity(intent);

				}
			});

		}
	}

	private class DownloadLove extends AsyncTask<Void, Void, Void> {

		/**
		 * Same steps for the lovesongs category; results go to arraylist_love and listview4.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			arraylist_love = new ArrayList<HashMap<String, String>>();
			// JSON file URL address
			String movieurl = "http://songs.example/movie_category.php?";
			String newurl = movieurl + "category_name=lovesongs";
			jsonobject_love_song = JSONfunctions.getJSONfromURL(newurl);
			try {

				jsonarray_love = jsonobject_love_song.getJSONArray("songs");
				System.out.println("array length  " + jsonarray_love.length());

				for (int i = 0; i < jsonarray_love.length(); i++) {
					HashMap<String, String> mapold = new HashMap<String, String>();
					jsonobject_love_song = jsonarray_love.getJSONObject(i);
					mapold.put("movie_id",
							jsonobject_love_song.getString("movie_id"));
					mapold.put("file", jsonobject_love_song.getString("file"));
					mapold.put("moviename",
							jsonobject_love_song.getString("moviename"));

					arraylist_love.add(mapold);

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			adapter = new Slide_MovieAdapter(TestSliderImages.this,
					arraylist_love);
			listview4.setAdapter(adapter);

			mProgressDialog.dismiss();
			listview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Reads the clicked entry from arraylist_love, not from the adapter, so both
					// must keep the same order.
					String movieid = arraylist_love.get(position).get(
							"movie_id");
					String imgurl = arraylist_love.get(position)
							.get("file");
					String movie_name = arraylist_love.get(position).get(
							"moviename");
					// Open the song list of the clicked movie
					Intent intent = new Intent(getApplicationContext(),
							Songlist.class);
					intent.putExtra("movie_id", movieid);
					intent.putExtra("flag", imgurl);
					intent.putExtra("moviename", movie_name);

					startActivity(intent);

				}
			});

		}
	}


	private class Downloadoldgold extends AsyncTask<Void, Void, Void> {

		/**
		 * Same steps for the category value old, filling arraylist_oldgold for listview6.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			arraylist_oldgold = new ArrayList<HashMap<String, String>>();
			// JSON file URL address
			String movieurl = "http://songs.example/movie_category.php?";
			String newurl = movieurl + "category_name=old";
			jsonobject_oldgold = JSONfunctions.getJSONfromURL(newurl);

			try {
				jsonarray_oldgold = jsonobject_oldgold.getJSONArray("songs");
				System.out.println("array length  " + jsonarray_oldgold.length());

				for (int i = 0; i < jsonarray_oldgold.length(); i++) {
					HashMap<String, String> mapold = new HashMap<String, String>();
					jsonobject_oldgold = jsonarray_oldgold.getJSONObject(i);
					mapold.put("movie_id",
							jsonobject_oldgold.getString("movie_id"));
					mapold.put("file", jsonobject_oldgold.getString("file"));
					mapold.put("moviename",
							jsonobject_oldgold.getString("moviename"));

					arraylist_oldgold.add(mapold);

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			adapter = new Slide_MovieAdapter(TestSliderImages.this,
					arraylist_oldgold);
			listview6.setAdapter(adapter);

			mProgressDialog.dismiss();
			listview6.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String movieid_old = arraylist_oldgold.get(position).get(
							"movie_id");
					String imgurl_old = arraylist_oldgold.get(position).get(
							"file");
					String movie_name_old = arraylist_oldgold.get(position)
							.get("moviename");
					// Open the song list of the clicked movie
					Intent intent = new Intent(getApplicationContext(),
							Songlist.class);
					// Same three extras as the other rows, so Songlist gets one format whichever
					// row was clicked.
					intent.putExtra("movie_id", movieid_old);
					intent.putExtra("flag", imgurl_old);
					intent.putExtra("moviename", movie_name_old);

					startActivity(intent);

				}
			});

		}
	}

	private class DownloadDevotional extends AsyncTask<Void, Void, Void> {

		/**
		 * Same steps for the devotional category, filling arraylist_devotional for listview7.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			arraylist_devotional = new ArrayList<HashMap<String, String>>();
			// JSON file URL address
			String movieurl = "http://songs.example/movie_category.php?";
			String newurl = movieurl + "category_name=devotional";
			jsonobject_devotional = JSONfunctions.getJSONfromURL(newurl);

			try {

				jsonarray_devotional = jsonobject_devotional
						.getJSONArray("songs");
				System.out.println("array length  "
						+ jsonarray_devotional.length());

				for (int i = 0; i < jsonarray_devotional.length(); i++) {
					HashMap<String, String> mapold = new HashMap<String, String>();
					// Reusing jsonobject_devotional for the row drops the reference to the whole
					// response, which is no longer needed once jsonarray_devotional holds the
					// array.
					jsonobject_devotional = jsonarray_devotional
							.getJSONObject(i);
					mapold.put("movie_id",
							jsonobject_devotional.getString("movie_id"));
					mapold.put("file", jsonobject_devotional.getString("file"));
					mapold.put("moviename",
							jsonobject_devotional.getString("moviename"));

					arraylist_devotional.add(mapold);

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			adapter = new Slide_MovieAdapter(TestSliderImages.this,
					arraylist_devotional);
			listview7.setAdapter(adapter);

			mProgressDialog.dismiss();
			listview7.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String movieid_devo = arraylist_devotional.get(position).get(
							"movie_id");
					String imgurl_devo = arraylist_devotional.get(position).get(
							"file");
					String movie_name_devo = arraylist_devotional.get(position)
							.get("moviename");
					// Open the song list of the clicked movie
					Intent intent = new Intent(getApplicationContext(),
							Songlist.class);
					intent.putExtra("movie_id", movieid_devo);
					intent.putExtra("flag", imgurl_devo);
					intent.putExtra("moviename", movie_name_devo);

					startActivity(intent);

				}
			});

		}
	}

	private class DownloadRingtone extends AsyncTask<Void, Void, Void> {

		/**
		 * Same steps for the ringtones category, filling arraylist_ringtone for listview8.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			arraylist_ringtone = new ArrayList<HashMap<String, String>>();
			// JSON file URL address
			String movieurl = "http://songs.example/movie_category.php?";
			String newurl = movieurl + "category_name=ringtones";
			jsonobject_ringtone = JSONfunctions.getJSONfromURL(newurl);
			try {

				jsonarray_ringtone = jsonobject_ringtone.getJSONArray("songs");
				System.out.println("array length  "
						+ jsonarray_ringtone.length());

				for (int i = 0; i < jsonarray_ringtone.length(); i++) {
					HashMap<String, String> mapold = new HashMap<String, String>();
					jsonobject_ringtone = jsonarray_ringtone.getJSONObject(i);
					mapold.put("movie_id",
							jsonobject_ringtone.getString("movie_id"));
					mapold.put("file", jsonobject_ringtone.getString("file"));
					mapold.put("moviename",
							jsonobject_ringtone.getString("moviename"));

					arraylist_ringtone.add(mapold);

				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			adapter = new Slide_MovieAdapter(TestSliderImages.this,
					arraylist_ringtone);
			listview8.setAdapter(adapter);

			// This dismiss() and the five like it all act on the one dialog made by the pager
			// task.
			mProgressDialog.dismiss();
			listview8.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String movieid_ring = arraylist_ringtone.get(position).get(
							"movie_id");
					String imgurl_ring = arraylist_ringtone.get(position).get(
							"file");
					String movie_name_ring = arraylist_ringtone.get(position)
							.get("moviename");
					// Open the song list of the clicked movie
					Intent intent = new Intent(getApplicationContext(),
							Songlist.class);
					intent.putExtra("movie_id", movieid_ring);
					intent.putExtra("flag", imgurl_ring);
					intent.putExtra("moviename", movie_name_ring);

					startActivity(intent);

				}
			});

		}
	}


	// JSON Ends
	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
		/**
		 * Runs on the main thread inside execute(), before doInBackground starts; it is the only
		 * place the loading dialog is made and shown.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgressDialog = new ProgressDialog(TestSliderImages.this);
			mProgressDialog.setMessage("Loading, please wait");
			mProgressDialog.setTitle("Connecting server");
			mProgressDialog.show();
			// Set after show() and still applied, so Back cannot close the dialog; only a
			// dismiss() call in a category task or in onDestroy removes it.
			mProgressDialog.setCancelable(false);
		}

		/**
		 * Fetches only urls[0]; a 200 response is parsed into Movie_data objects appended to
		 * movieList, and true is returned only after every entry was read.
		 */
		@Override
		protected Boolean doInBackground(String... urls) {
			HttpClient httpclient = new DefaultHttpClient();
			try {

				HttpGet httpget = new HttpGet(urls[0]);

				HttpResponse response = httpclient.execute(httpget);

				// Any status other than 200 skips parsing and falls through to return false.
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

					HttpEntity entity = response.getEntity();
					String data = EntityUtils.toString(entity);
					JSONObject jsono = new JSONObject(data);
					JSONArray jarray = jsono.getJSONArray("songs");

					// Entries are appended as they are read, so on a JSONException midway the
					// earlier ones stay in movieList though the task reports false.
					for (int i = 0; i < jarray.length(); i++) {
						JSONObject object = jarray.getJSONObject(i);
						Movie_data mdata = new Movie_data();
						mdata.setMovie_name(object.getString("moviename"));
						mdata.setMovie_id(object.getString("movie_id"));
						mdata.setMovie_image(object.getString("file"));
						movie = mdata.getMovie_image();
						System.out.println("movie urlss   " + movie);
						Log.d("image: ", object.getString("file"));
						movieList.add(mdata);
					}

					return true;
				}

			} catch (ParseException e1) {
				e1.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// Closes the client's connections on every path, read or not.
				httpclient.getConnectionManager().shutdown();
			}
			// Reached for a non-200 status or after one of the caught exceptions.
			return false;
		}

		/**
		 * Runs on the main thread with doInBackground's result, which is always true or false
		 * here, so unboxing it cannot fail.
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			if (!result) {
				Toast.makeText(getApplicationContext(),
						"Unable to fetch data from server", Toast.LENGTH_LONG)
						.show();

			} else {

				// Made only on success, so after a failed fetch the pager has no adapter and shows
				// nothing.
				slideadapter = new ImageSlideAdapter(
						ctx, movieList);
				viewPager.setAdapter(slideadapter);

				viewPager.setCurrentItem(0);

			}
		}
	}
}
