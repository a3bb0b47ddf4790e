/*
 * Builds a catalog screen of seven horizontal rows, one per server category, each filled by its
 * own background task. Each task downloads one category, copies the movie_id, file and moviename
 * strings of every element of the response's songs array into a map, and binds the list to a
 * Slide_MovieAdapter on the UI thread. Tapping a card opens Songlist with that row's three values.
 * The tasks share one loading dialog: DownloadJSON creates and shows it, and the other six tasks
 * or onDestroy close it, so DownloadJSON must be started first. The tasks also share one adapter
 * field, and the screen copies the name and email extras of the launching intent into static
 * fields.
 */
package com.music.Adapter;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.data.CustomData;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.music.actionbar.BaseActivity;
import com.music.jsonimage.JSONfunctions;
import com.music.jsonimage.Songlist;
import com.valbelor.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rows are inflated into BaseActivity's frameLayout; all loading starts from the tasks
 * launched in onCreate.
 */
public class Slide_MovieList extends BaseActivity {
    /**
     * One list of row maps per category, each built by one task's doInBackground off the UI thread
     * and read afterwards on the UI thread by that task's onPostExecute and click listener; every
     * map has the keys movie_id, file and moviename.
     */
    ArrayList<HashMap<String, String>> arraylist, arraylist_editorpicks,
            arraylist_love, arraylist_popular, arraylist_oldgold,
            arraylist_devotional, arraylist_ringtone;
    ArrayList<CustomData> arraymovie;
    /**
     * These three hold the same text as the map keys movie_id, file and moviename, but the parsing
     * and click code spells those keys as literals, so editing a constant here changes neither.
     */
    static String ID = "movie_id"; // Api movie ID
    public static String FLAG = "file";
    static String MOVIE_NAME = "moviename";
    Bitmap bitimg;
    /**
     * Null until DownloadJSON.onPreExecute creates it; closed by whichever of the other six tasks
     * finishes first, or by onDestroy.
     */
    ProgressDialog mProgressDialog;
    /**
     * jsonobject first holds the latest-release response, then DownloadJSON's loop reuses it as
     * the current song element.
     */
    JSONObject jsonobject, json_popular;
    JSONArray jsonarray, json_populart;
    /**
     * Every task's onPostExecute replaces this with its own new adapter, so after loading it
     * refers to the last one built; each list view keeps its own adapter reference.
     */
    Slide_MovieAdapter adapter;
    FullMovieAdapter adapter1;
    Context ctx;
    AsyncTask<Void, Void, Void> mRegisterTask;
    /**
     * Static, so other classes can read the values given to the most recently created instance;
     * getStringExtra yields null when the intent lacks the extra.
     */
    public static String name, email;
    ImageView srch;
    /**
     * Each category task stores its response here, then overwrites it with each songs element
     * while parsing.
     */
    JSONObject jsonobject_love_song, jsonobject_editorpicks, jsonobject_oldgold,
            jsonobject_popular, jsonobject_ringtone,
            jsonobject_devotional;
    JSONArray jsonarray_love, jsonarray_editorpicks, jsonarray_popular,
            jsonarray_oldgold, jsonarray_devotional, jsonarray_ringtone;
    /**
     * Row views by filling task: listview1 latest, listview2 editor picks, listview4 love songs,
     * listview5 popular, listview6 old gold, listview7 devotional, listview8 ringtones.
     */
    HorizontalListView listview1, listview2, listview3, listview4, listview5,
            listview6, listview7, listview8;
    ListView mDrawerList;

    /**
     * The tasks touch their views only in onPostExecute, which runs on the UI thread after this
     * method returns, so every view looked up here exists by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, because the row ids belong to this inflated layout.
        getLayoutInflater().inflate(R.layout.movie_catogary, frameLayout);
        ctx = Slide_MovieList.this;
        // The theme must supply an action bar: getActionBar() returns null without one, and the
        // result is used without a check.
        ActionBar ab = getActionBar();

        // Opaque black for the action bar background.
        ColorDrawable colorDrawable = new ColorDrawable(Color
                .parseColor("#000000"));
        ab.setBackgroundDrawable(colorDrawable);
        // Each lookup returns the horizontal row declared under that id in movie_catogary.
        listview1 = (HorizontalListView) findViewById(R.id.listview_newrelease);
        listview2 = (HorizontalListView) findViewById(R.id.list_editorpicks);

        listview4 = (HorizontalListView) findViewById(R.id.list_love_songs);
        listview5 = (HorizontalListView) findViewById(R.id.list_inter);
        listview6 = (HorizontalListView) findViewById(R.id.list_oldgold);
        listview7 = (HorizontalListView) findViewById(R.id.devotional);
        listview8 = (HorizontalListView) findViewById(R.id.ringtone);

        // Must stay first: AsyncTask runs onPreExecute on the UI thread inside execute(), so
        // mProgressDialog exists before any later task reaches dismiss() in its onPostExecute.
        new DownloadJSON().execute();
        // Nothing here orders their completion, so any of these six may be the one that closes the
        // dialog.
        new DownloadEditorPicks().execute();
        new DownloadLove().execute();

        new DownloadPopular().execute();

        new Downloadoldgold().execute();
        new DownloadDevotional().execute();
        new DownloadRingtone().execute();

        // Read after the tasks start; no task uses name or email, so this order has no effect on
        // loading.
        Intent in = this.getIntent();
        name = in.getStringExtra("name");
        email = in.getStringExtra("email");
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

    // Download JSON
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {

        /**
         * DownloadJSON loads the latest category into listview1 and is the only task that creates
         * and shows the dialog; it never closes it, leaving that to the other tasks and onDestroy.
         */
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is visible before any
            // network work starts.
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Slide_MovieList.this);
            // Set progressdialog title
            mProgressDialog.setTitle("Please Wait");
            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");
            // Nothing publishes progress, so the dialog shows only its title and message until
            // dismissed.
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        /**
         * Runs off the UI thread, so it only fills fields; all view work waits for onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=latest");
            // The field is replaced on every run, so the click listener reads the same list the
            // adapter is built from.
            try {
                // Locate the array name in JSON
                jsonarray = jsonobject.getJSONArray("songs");
                // System.out output goes to logcat on Android.
                System.out.println("array length  " + jsonarray.length());
                // Example: a songs array of five objects yields five maps in array order, so a
                // map's index equals its card position.
                for (int i = 0; i < jsonarray.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // After this, jsonobject holds the current element, no longer the response.
                    jsonobject = jsonarray.getJSONObject(i);
                    // Retrive JSON Objects
                    map.put("movie_id", jsonobject.getString("movie_id"));

                    // getString throws JSONException when an element lacks the key; the loop stops
                    // there and keeps the maps already added, so a failure at i = 3 leaves three
                    // rows.
                    map.put("file", jsonobject.getString("file"));
                    map.put("moviename", jsonobject.getString("moviename"));

                    arraylist.add(map);
                }
            } catch (JSONException e) {
                // A missing songs array also lands here, leaving arraylist empty; the task still
                // completes and onPostExecute binds whatever the list holds.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            // The rows reach onPostExecute through the arraylist field, not through this return
            // value.
            return null;
        }

        /**
         * Runs on the UI thread, where changing the list view is allowed; binds even an empty
         * list.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist);
            // Set the adapter to the ListView
            listview1.setAdapter(adapter);

            // Card positions match arraylist indexes one to one because the adapter was built from
            // that same list.
            listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Example: tapping the third card gives position 2, so all three extras come
                    // from arraylist.get(2), the third songs element.
                    String movieid = arraylist.get(position).get("movie_id");
                    String imgurl = arraylist.get(position).get("file");
                    String movie_name = arraylist.get(position).get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(),
                            Songlist.class);
                    intent.putExtra("movie_id", movieid);
                    // The row's file value travels under the extra key flag, not file.
                    intent.putExtra("flag", imgurl);
                    System.out.println("image url in slide movie  " + imgurl);
                    intent.putExtra("moviename", movie_name);
                    startActivity(intent);

                }
            });
        }
    }

    // classes for background download

    private class DownloadEditorPicks extends AsyncTask<Void, Void, Void> {

        /**
         * Same parsing as DownloadJSON for the editor picks category, bound to listview2; there is
         * no onPreExecute, so this task relies on the dialog DownloadJSON already created.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Create an array
            arraylist_editorpicks = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject_editorpicks = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=editor%60s%20picks");
            // The category value in this request literal is written percent-encoded, unlike the
            // other six requests.
            try {
                // Locate the array name in JSON
                jsonarray_editorpicks = jsonobject_editorpicks.getJSONArray("songs");
                System.out.println("array length  " + jsonarray_editorpicks.length());
                // Example: two songs elements give two maps; the loop runs for i = 0 and i = 1.
                for (int i = 0; i < jsonarray_editorpicks.length(); i++) {
                    HashMap<String, String> mapold = new HashMap<String, String>();
                    jsonobject_editorpicks = jsonarray_editorpicks.getJSONObject(i);

                    // Same three keys as every other row, so Slide_MovieAdapter and the click
                    // handler treat all categories alike.
                    mapold.put("movie_id", jsonobject_editorpicks.getString("movie_id"));

                    mapold.put("file", jsonobject_editorpicks.getString("file"));
                    mapold.put("moviename",
                            jsonobject_editorpicks.getString("moviename"));

                    arraylist_editorpicks.add(mapold);

                }
            } catch (JSONException e) {
                // With no songs array the list stays empty; the row then shows no cards but
                // onPostExecute still closes the dialog.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * listview2 keeps the adapter made here even after later tasks overwrite the shared
         * adapter field.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist_editorpicks);
            // Set the adapter to the ListView
            listview2.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
            // The dismiss above runs before the listener is attached; if another task finished
            // earlier, the dialog is already closed.
            listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // position indexes arraylist_editorpicks, the list this row's adapter was
                    // built from.
                    String movieid = arraylist_editorpicks.get(position).get("movie_id");
                    String imgurl = arraylist_editorpicks.get(position).get("file");
                    String movie_name = arraylist_editorpicks.get(position).get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(), Songlist.class);
                    // The same three extras as every row, so Songlist receives one shape whatever
                    // category was tapped.
                    intent.putExtra("movie_id", movieid);
                    intent.putExtra("flag", imgurl);
                    intent.putExtra("moviename", movie_name);
                    startActivity(intent);

                }
            });
        }
    }

    // love songs
    private class DownloadLove extends AsyncTask<Void, Void, Void> {

        /**
         * Loads the lovesongs category into listview4 with the same parsing as DownloadJSON.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Create an array
            arraylist_love = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject_love_song = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=lovesongs");
            try {
                // Locate the array name in JSON
                jsonarray_love = jsonobject_love_song.getJSONArray("songs");
                System.out.println("array length  " + jsonarray_love.length());
                // An empty songs array skips the loop and listview4 gets an empty adapter.
                for (int i = 0; i < jsonarray_love.length(); i++) {
                    HashMap<String, String> mapold = new HashMap<String, String>();
                    jsonobject_love_song = jsonarray_love.getJSONObject(i);

                    mapold.put("movie_id", jsonobject_love_song.getString("movie_id"));

                    mapold.put("file", jsonobject_love_song.getString("file"));
                    mapold.put("moviename",
                            jsonobject_love_song.getString("moviename"));

                    arraylist_love.add(mapold);

                }
            } catch (JSONException e) {
                // Rows added before the exception stay in arraylist_love and are displayed.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs whether or not any rows were parsed, so the dialog is closed either way.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist_love);
            // Set the adapter to the ListView
            listview4.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
            listview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // arraylist_love is assigned only in this task's doInBackground, which has
                    // finished, so the index stays valid while the row is shown.
                    String movieid = arraylist_love.get(position).get("movie_id");
                    String imgurl = arraylist_love.get(position).get("file");
                    String movie_name = arraylist_love.get(position).get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(), Songlist.class);
                    // Same extras as the other rows: movie_id, flag holding the file value, and
                    // moviename.
                    intent.putExtra("movie_id", movieid);
                    intent.putExtra("flag", imgurl);
                    intent.putExtra("moviename", movie_name);
                    startActivity(intent);

                }
            });
        }
    }

    // popular songs
    private class DownloadPopular extends AsyncTask<Void, Void, Void> {

        /**
         * Loads the popular category; the result goes to listview5, the view found under
         * list_inter.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Create an array
            arraylist_popular = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject_popular = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=popular");
            // Requests the "popular" category and fills listview5.
            try {
                // Locate the array name in JSON
                jsonarray_popular = jsonobject_popular.getJSONArray("songs");
                System.out.println("array length  " + jsonarray_popular.length());
                // Each pass makes a new map; sharing one map would make every card show the last
                // song.
                for (int i = 0; i < jsonarray_popular.length(); i++) {
                    HashMap<String, String> mapold = new HashMap<String, String>();
                    jsonobject_popular = jsonarray_popular.getJSONObject(i);

                    mapold.put("movie_id", jsonobject_popular.getString("movie_id"));

                    mapold.put("file", jsonobject_popular.getString("file"));
                    mapold.put("moviename", jsonobject_popular.getString("moviename"));

                    arraylist_popular.add(mapold);

                }
            } catch (JSONException e) {
                // Partial or missing data leaves arraylist_popular with only the rows parsed
                // before the failure.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * listview5 keeps this adapter although the shared field is later replaced.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist_popular);
            // Set the adapter to the ListView
            listview5.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
            // Closes the dialog before wiring taps, as every task except DownloadJSON does.
            listview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Example: position 0 reads the first popular element's movie_id, file and
                    // moviename.
                    String movieid = arraylist_popular.get(position)
                            .get("movie_id");
                    String imgurl = arraylist_popular.get(position)
                            .get("file");
                    String movie_name = arraylist_popular.get(position)
                            .get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(), Songlist.class);
                    // The file value again travels under the key flag.
                    intent.putExtra("movie_id", movieid);
                    intent.putExtra("flag", imgurl);
                    intent.putExtra("moviename", movie_name);
                    startActivity(intent);

                }
            });
        }
    }

    // old gold songs
    private class Downloadoldgold extends AsyncTask<Void, Void, Void> {

        /**
         * Loads the old category into listview6, parsed like the others.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Create an array
            arraylist_oldgold = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject_oldgold = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=old");
            try {
                // Locate the array name in JSON
                jsonarray_oldgold = jsonobject_oldgold.getJSONArray("songs");
                System.out.println("array length  " + jsonarray_oldgold.length());
                // Example: an array of eight songs gives eight cards, with indexes 0 to 7.
                for (int i = 0; i < jsonarray_oldgold.length(); i++) {
                    HashMap<String, String> mapold = new HashMap<String, String>();
                    jsonobject_oldgold = jsonarray_oldgold.getJSONObject(i);

                    mapold.put("movie_id", jsonobject_oldgold.getString("movie_id"));

                    mapold.put("file", jsonobject_oldgold.getString("file"));
                    mapold.put("moviename", jsonobject_oldgold.getString("moviename"));

                    arraylist_oldgold.add(mapold);

                }
            } catch (JSONException e) {
                // A parse failure keeps the rows already added and lets onPostExecute bind them.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Binds listview6 on the UI thread; an empty list gives a row with no cards.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist_oldgold);
            // Set the adapter to the ListView
            listview6.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
            // The _old suffixes only name locals; the extras keys match every other row.
            listview6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    String movieid_old = arraylist_oldgold.get(position)
                            .get("movie_id");
                    String imgurl_old = arraylist_oldgold.get(position)
                            .get("file");
                    String movie_name_old = arraylist_oldgold.get(position)
                            .get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(), Songlist.class);
                    // Songlist receives movie_id, flag and moviename exactly as from the other
                    // rows.
                    intent.putExtra("movie_id", movieid_old);
                    intent.putExtra("flag", imgurl_old);
                    intent.putExtra("moviename", movie_name_old);
                    startActivity(intent);

                }
            });
        }
    }

    // Devotional songs
    private class DownloadDevotional extends AsyncTask<Void, Void, Void> {

        /**
         * Loads the devotional category into listview7.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Create an array
            arraylist_devotional = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject_devotional = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=devotional");
            try {
                // Locate the array name in JSON
                jsonarray_devotional = jsonobject_devotional.getJSONArray("songs");
                System.out.println("array length  " + jsonarray_devotional.length());
                // Bound is length() of the songs array, so an empty array adds nothing.
                for (int i = 0; i < jsonarray_devotional.length(); i++) {
                    HashMap<String, String> mapold = new HashMap<String, String>();
                    jsonobject_devotional = jsonarray_devotional.getJSONObject(i);

                    mapold.put("movie_id", jsonobject_devotional.getString("movie_id"));

                    mapold.put("file", jsonobject_devotional.getString("file"));
                    mapold.put("moviename", jsonobject_devotional.getString("moviename"));

                    arraylist_devotional.add(mapold);

                }
            } catch (JSONException e) {
                // Missing songs array or a missing field in an element stops parsing here; the
                // task still completes.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The dialog dismiss below closes it only if no earlier task already did.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist_devotional);
            // Set the adapter to the ListView
            listview7.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
            // Indexes come from the card position, which matches arraylist_devotional order.
            listview7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    String movieid_devo = arraylist_devotional.get(position)
                            .get("movie_id");
                    String imgurl_devo = arraylist_devotional.get(position).get(
                            "file");
                    String movie_name_devo = arraylist_devotional.get(position)
                            .get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(), Songlist.class);
                    // Extras keys are shared with every row, so Songlist needs no
                    // category-specific handling.
                    intent.putExtra("movie_id", movieid_devo);
                    intent.putExtra("flag", imgurl_devo);
                    intent.putExtra("moviename", movie_name_devo);
                    startActivity(intent);

                }
            });
        }
    }

    // ringtones
    private class DownloadRingtone extends AsyncTask<Void, Void, Void> {

        /**
         * Ringtone entries are parsed into the same movie_id, file and moviename maps, so tapping
         * one also opens Songlist.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Create an array
            arraylist_ringtone = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject_ringtone = JSONfunctions
                    .getJSONfromURL("http://songcatalog.example/movie_category.php?category_name=ringtones");
            try {
                // Locate the array name in JSON
                jsonarray_ringtone = jsonobject_ringtone.getJSONArray("songs");
                System.out.println("array length  " + jsonarray_ringtone.length());
                // Example: three ringtone elements yield maps at indexes 0, 1 and 2, matching card
                // positions.
                for (int i = 0; i < jsonarray_ringtone.length(); i++) {
                    HashMap<String, String> mapold = new HashMap<String, String>();
                    jsonobject_ringtone = jsonarray_ringtone.getJSONObject(i);

                    mapold.put("movie_id", jsonobject_ringtone.getString("movie_id"));

                    mapold.put("file", jsonobject_ringtone.getString("file"));
                    mapold.put("moviename", jsonobject_ringtone.getString("moviename"));

                    arraylist_ringtone.add(mapold);

                }
            } catch (JSONException e) {
                // A failed parse leaves arraylist_ringtone with the rows before the failure,
                // possibly none.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Binds listview8 and closes the dialog if still open.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Pass the results into the adapter
            adapter = new Slide_MovieAdapter(Slide_MovieList.this, arraylist_ringtone);
            // Set the adapter to the ListView
            listview8.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
            listview8.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // position is the tapped card, matching arraylist_ringtone's index.
                    String movieid_ring = arraylist_ringtone.get(position)
                            .get("movie_id");
                    String imgurl_ring = arraylist_ringtone.get(position).get(
                            "file");
                    String movie_name_ring = arraylist_ringtone.get(position)
                            .get("moviename");

                    // Start the song list of the selected movie
                    Intent intent = new Intent(getApplicationContext(), Songlist.class);
                    // Same three extras as every other row.
                    intent.putExtra("movie_id", movieid_ring);
                    intent.putExtra("flag", imgurl_ring);
                    intent.putExtra("moviename", movie_name_ring);
                    startActivity(intent);

                }
            });
        }
    }

}
