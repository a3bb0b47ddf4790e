/*
 * Shows a searchable list of songs, each row offering a download button and a tappable info area
 * that opens a playback screen. The constructor keeps the caller's list as the shown list and also
 * copies it into a backup list. filter clears the shown list in place, refills it from that backup
 * and asks the view to redraw. getView and both click handlers read the shown list by position, so
 * a click acts on whatever song occupies that position when it is clicked.
 */
package com.music.Adapter;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.music.jsonimage.ImageLoader;
import com.music.song.DownloadFile;
import com.music.song.SerachSongPlay;
import com.valbelor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SongFilterAdapter extends BaseAdapter {
	Context mContext;
	/**
	 * The caller's list, read by getCount, getItem and getView and rebuilt in place by filter.
	 */
	private List<Song_Model> songlistlist = null;
	/**
	 * Unfiltered copy taken once in the constructor; filter always rebuilds from it, so later
	 * changes to the caller's list made outside filter never reach it.
	 */
	private ArrayList<Song_Model> arraylist;
	LayoutInflater inflater;
	ImageLoader imageLoader;
	private NotificationManager mNotifyManager;
	private NotificationCompat.Builder mBuilder;
	/**
	 * Handle on the most recent download started from any row; each download click overwrites it.
	 */
	AsyncTask<Void, Integer, Integer> musicdownload;

	public SongFilterAdapter(Context context, List<Song_Model> songlistlist) {
		mContext = context;
		this.songlistlist = songlistlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<Song_Model>();
		this.arraylist.addAll(songlistlist);
		imageLoader = new ImageLoader(mContext);

	}

	public int getCount() {
		return songlistlist.size();
	}

	public Song_Model getItem(int position) {
		return songlistlist.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rows are recycled through a ViewHolder stored as the view's tag, so findViewById runs only
	 * when a new row is inflated.
	 */
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.songlistadapter, null);

			holder.song_name = (TextView) view.findViewById(R.id.songname);
			holder.flag = (ImageView) view.findViewById(R.id.image_movie);
			holder.singer_name = (TextView) view.findViewById(R.id.singernames);
			holder.liner = (LinearLayout) view.findViewById(R.id.liner_songinfo);
			holder.download = (Button) view.findViewById(R.id.down_btn);
			holder.number = (TextView) view.findViewById(R.id.text_no);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.song_name.setText(songlistlist.get(position).getSong_name());
		holder.singer_name.setText(songlistlist.get(position).getSinger_name());
		// One-based row number, e.g. position 0 shows "1".
		holder.number.setText("" + (position + 1));
		// The listener is replaced on every bind, so a recycled row's button downloads the song at
		// its current position, not the one it first showed.
		holder.download.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
				mBuilder = new NotificationCompat.Builder(mContext);
				mBuilder.setContentTitle("Download").setContentText("Download in progress").setSmallIcon(R.drawable.downnoti);
				// DownloadFile receives the notification manager and the builder configured just
				// above, and it starts at once.
				musicdownload = new DownloadFile(mContext, songlistlist.get(position).getSong_name(), songlistlist.get(position).getSong_url(), mNotifyManager, mBuilder)
						.execute();

			}
		});
		holder.liner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The playback screen gets the song's URL and name as extras.
				Intent in = new Intent(mContext, SerachSongPlay.class);
				in.putExtra("song_url", songlistlist.get(position).getSong_url());
				in.putExtra("songname", songlistlist.get(position).getSong_name());
				System.out.println("song_url in custom  " + songlistlist.get(position).getSong_url());
				mContext.startActivity(in);

			}
		});
		return view;
	}

	/**
	 * Cached child views of one row, kept as that row's tag.
	 */
	public class ViewHolder {
		TextView song_name;
		TextView singer_name;
		TextView number;
		ImageView flag;
		LinearLayout liner;
		Button download;
		Button play;

	}

	/**
	 * Case-insensitive substring match on song names using the default locale, keeping the
	 * backup's order; e.g. "lo" keeps "Hello" and "LOVE". An empty query restores every song.
	 */
	public void filter(String charText) {

		charText = charText.toLowerCase(Locale.getDefault());

		// Clearing is harmless to the backup because arraylist is a separate ArrayList built in
		// the constructor.
		songlistlist.clear();
		if (charText.length() == 0) {
			songlistlist.addAll(arraylist);
		} else {
			for (Song_Model wp : arraylist) {

				if (wp.getSong_name().toLowerCase(Locale.getDefault()).contains(charText)) {

					songlistlist.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}

}
