/*
 * Shows each song map built by Songlist as a numbered row with the song and singer names. The
 * download button starts a DownloadFile task with a progress notification. Tapping the info area
 * opens SongList_Play with the song's URL, name and singer. Both click handlers re-read their
 * row's map at click time into the shared resultp field.
 */
package com.music.jsonimage;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.data.Song_Model;
import com.music.files.MusicPlayer;
import com.music.song.DownloadFile;
import com.music.song.SongList_Play;
import com.valbelor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SongsAdapter extends BaseAdapter {
	Context ctx;
	LayoutInflater inflator;
	Handler handler = new Handler();
	MusicPlayer musicPlayer = new MusicPlayer();
	MediaPlayer mp;
	/**
	 * Scratch reference to one row's map, overwritten by every getView call and every click.
	 */
	HashMap<String, String> resultp = new HashMap<String, String>();
	ArrayList<HashMap<String, String>> result;
	ImageLoader imageLoader;
	public SongsAdapter(Context ctx, ArrayList<HashMap<String, String>> result) {
		this.ctx = ctx;
		this.result = result;
		inflator = LayoutInflater.from(ctx);
		imageLoader = new ImageLoader(ctx);
	}

	private List<Song_Model> songlistlist = null;
	private NotificationManager mNotifyManager;
	private NotificationCompat.Builder mBuilder;
	AsyncTask<Void, Integer, Integer> musicdownload;
	ImageView imv;
	Bitmap bitmap;
	String imgurl;

	@Override
	public int getCount() {
		return result.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the map; code that needs song data reads result directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Declare Variables
		View v = convertView;
		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call instead of reusing convertView, so each bind repeats
		// every findViewById lookup.
		v = inflater.inflate(R.layout.songlistadapter, null);
		resultp = result.get(position);
		TextView song_name = (TextView) v.findViewById(R.id.songname);
		TextView singer_name = (TextView) v.findViewById(R.id.singernames);
		TextView number = (TextView) v.findViewById(R.id.text_no);
		LinearLayout liner = (LinearLayout) v.findViewById(R.id.liner_songinfo);
		final Button download = (Button) v.findViewById(R.id.down_btn);

		song_name.setText(resultp.get("songname"));
		singer_name.setText(resultp.get("singer"));
		// One-based row number, e.g. position 4 shows "5".
		number.setText("" + (position + 1));
		download.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-reading the map here is needed because resultp holds whichever row was bound
				// last; e.g. after rows 0 to 9 are drawn it holds row 9, so tapping row 2 would
				// otherwise download row 9's song.
				resultp = result.get(position);
				mNotifyManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
				mBuilder = new NotificationCompat.Builder(ctx);
				mBuilder.setContentTitle("Download  " + resultp.get("songname")).setContentText("Download in progress").setSmallIcon(R.drawable.downnoti);
				// "songs" holds the file's URL, the same value the info-area click passes to
				// playback as song_url.
				musicdownload = new DownloadFile(ctx, resultp.get("songname"), resultp.get("songs"), mNotifyManager, mBuilder).execute();
			}
		});
		liner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				resultp = result.get(position);
				// The playback screen receives the URL, song name and singer name as extras.
				Intent in = new Intent(ctx, SongList_Play.class);
				in.putExtra("song_url", resultp.get("songs"));
				in.putExtra("songname", resultp.get("songname"));
				in.putExtra("singer_name", resultp.get("singer"));
				System.out.println("song_url   " + resultp.get("songs"));
				ctx.startActivity(in);
			}
		});
		return v;
	}
}
