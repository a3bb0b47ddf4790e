/*
 * Lists the songs of one movie inside the drawer layout supplied by BaseActivity. onCreate reads
 * the movie id, image URL and name from the launching intent, shows the image, then starts
 * GetSongsListTask. That task fetches a JSON document for the movie off the main thread and turns
 * each entry of its "all" array into a map of four string fields. When the task finishes, those
 * maps are bound to the ListView through SongsAdapter. An interstitial ad is requested alongside
 * and shown when it loads.
 */
package com.music.jsonimage;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.music.actionbar.BaseActivity;
import com.valbelor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Songlist extends BaseActivity {
	JSONParser parser = new JSONParser();
	ArrayList<Customv> movieinfo;
	JSONArray movieinfojson;
	JSONObject jsonobject;
	String getmovie_id;
	String movie_name;
	Context ctx;
	Intent intent;
	Runnable mUpdateTimeTask;
	String image;
	private TextView textView;

	ListView lv;
	ArrayList<HashMap<String, String>> arraylist;

	ImageView movieimg;

	LinearLayout adContainer;
	AudioManager.OnAudioFocusChangeListener focusChangeListener;
	/**
	 * Keys shared by the JSON entries and the row maps; SongsAdapter reads the same literal
	 * strings "songname", "singer" and "songs".
	 */
	public static final String TAG_SONG = "songs";
	public static final String TAG_IMAGE = "file";
	public static final String TAG_SINGERNAME = "singer";
	public static final String TAG_SONGNAME = "songname";
	private InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates into the inherited frameLayout rather than calling setContentView, so the
		// drawer around it stays in place.
		getLayoutInflater().inflate(R.layout.songlists, frameLayout);

		// set home layout
		mDrawerList.setItemChecked(position, true);
		setTitle(listArray[position]);
		ActionBar ab = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#000000"));
		ab.setBackgroundDrawable(colorDrawable);

		lv = (ListView) findViewById(R.id.listviewsongs);

		ImageLoader imageLoader = new ImageLoader(this);

		intent = getIntent();
		getmovie_id = intent.getStringExtra("movie_id");
		System.out.println("movie id  " + getmovie_id);
		image = intent.getStringExtra("flag");
		movie_name = intent.getStringExtra("moviename");

		movieinfo = new ArrayList<Customv>();
		movieimg = (ImageView) findViewById(R.id.songlist_movieimage);
		// The image URL arrives in the "flag" extra.
		imageLoader.DisplayImage(image, movieimg);

		GetSongsListTask songslist = new GetSongsListTask();
		songslist.execute();

		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId("YOUR_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Begin loading your interstitial.
		interstitialAds.loadAd(adRequest);

		interstitialAds.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	class GetSongsListTask extends AsyncTask<String, String, String> {
		ProgressDialog pdialog = new ProgressDialog(getApplicationContext());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("movie_id", getmovie_id));
			// A fresh list for each run; it is filled in the background and read only in
			// onPostExecute, which runs after doInBackground returns.
			arraylist = new ArrayList<HashMap<String, String>>();

			// The movie id is appended to the query string of the request URL.
			jsonobject = JSONfunctions.getJSONfromURL("http://music.example/app/all_final.php?movie_id=" + getmovie_id);
			// getString throws when a key is missing, and a JSONException stops the loop, so
			// entries parsed before the failure stay and the adapter shows a partial list.
			try {
				movieinfojson = jsonobject.getJSONArray("all");
				System.out.println("json  " + movieinfojson);
				for (int i = 0; i < movieinfojson.length(); i++) {
					System.out.println("json Array lenth  " + movieinfojson.length());
					HashMap<String, String> map = new HashMap<String, String>();
					// jsonobject is reused for each entry, replacing the whole response object.
					jsonobject = movieinfojson.getJSONObject(i);
					map.put(TAG_SONGNAME, jsonobject.getString(TAG_SONGNAME));
					map.put(TAG_SINGERNAME, jsonobject.getString(TAG_SINGERNAME));
					map.put(TAG_SONG, jsonobject.getString(TAG_SONG));
					map.put(TAG_IMAGE, jsonobject.getString(TAG_IMAGE));

					// The HashMap must be declared in the for loop
					arraylist.add(map);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The result value is not used; the songs reach onPostExecute through the arraylist
			// field.
			return null;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Runs on the main thread after the background work, which is why the ListView can be
			// touched here.
			SongsAdapter adapter = new SongsAdapter(Songlist.this, arraylist);
			lv.setAdapter(adapter);

		}
	}
	/**
	 * Shows the ad only if it reports loaded; the listener set in onCreate calls this.
	 */
	public void displayInterstitial() {
	    if (interstitialAds.isLoaded()) {
	    	interstitialAds.show();
	    }
	}
}
