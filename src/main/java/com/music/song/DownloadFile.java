/*
 * Runs the download as an AsyncTask. onPreExecute posts the caller's notification, doInBackground
 * copies the response into the file and publishes each new whole percent, and onProgressUpdate and
 * onPostExecute rewrite that notification on the UI thread. The manager and builder come from the
 * caller, and the builder's text is changed here.
 */
package com.music.song;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a song into the public Music folder as <song name>.mp3. The notification's text shows
 * the progress in percent, then that the download finished or failed. The result is the percent
 * reached, 100 on success.
 */
public class DownloadFile extends AsyncTask<Void, Integer, Integer> {
	/**
	 * Every notify call reuses this id, so progress and the result replace one notification
	 * instead of stacking.
	 */
	static final int NOTIFICATION_ID = 1;
	String songname;
	String url;
	NotificationManager mNotifyManager;
	NotificationCompat.Builder mBuilder;

	public DownloadFile(Context ctx, String songname, String url, NotificationManager mNotifyManager,
			NotificationCompat.Builder mBuilder) {
		this.songname = songname;
		this.url = url;
		this.mNotifyManager = mNotifyManager;
		this.mBuilder = mBuilder;
	}

	@Override
	protected void onPreExecute() {
		mNotifyManager.notify(NOTIFICATION_ID, mBuilder.getNotification());
	}

	@Override
	protected Integer doInBackground(Void... params) {
		int percent = 0;
		try {
			URLConnection connection = new URL(url).openConnection();
			long length = connection.getContentLength();
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
			dir.mkdirs();
			// The input stream opens before the file, so an address that does not answer fails
			// here without creating an .mp3.
			try (InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(new File(dir, songname + ".mp3"))) {
				byte[] buffer = new byte[4096];
				long total = 0;
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
					total += count;
					// length is -1 when unknown, which skips progress. Percent floors and is
					// published only when it rises: with length 8000, 4096 bytes give 409600 /
					// 8000 = 51, the rest 100. total is long, so total * 100 cannot overflow for
					// large files.
					if (length > 0 && total * 100 / length > percent) {
						percent = (int) (total * 100 / length);
						publishProgress(percent);
					}
				}
			}
			return 100;
		} catch (IOException e) {
			Log.e("DownloadFile", "Error downloading " + url, e);
			return percent;
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		mBuilder.setContentText("Downloaded " + values[0] + "%");
		mNotifyManager.notify(NOTIFICATION_ID, mBuilder.getNotification());
	}

	@Override
	protected void onPostExecute(Integer result) {
		mBuilder.setContentText(result == 100 ? "Download complete" : "Download failed");
		mNotifyManager.notify(NOTIFICATION_ID, mBuilder.getNotification());
	}
}
