/*
 * Adapts a list of string maps to movie_item views for a category row. Views are recycled: getView
 * reuses convertView when given and rebinds both image and title each time, so no content from an
 * earlier movie stays.
 */
package com.music.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.jsonimage.ImageLoader;
import com.valbelor.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One item per movie of a category row: its image ("file") and its name ("moviename").
 */
public class Slide_MovieAdapter extends BaseAdapter {
	Context ctx;
	ArrayList<HashMap<String, String>> movies;
	ImageLoader imageLoader;

	public Slide_MovieAdapter(Context ctx, ArrayList<HashMap<String, String>> movies) {
		this.ctx = ctx;
		this.movies = movies;
		imageLoader = new ImageLoader(ctx);
	}

	@Override
	public int getCount() {
		return movies.size();
	}

	@Override
	public Object getItem(int position) {
		return movies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(ctx).inflate(R.layout.movie_item, parent, false);
		}
		// ImageLoader tags the reused ImageView with this address, so a slower load still running
		// for the view's previous movie does not replace this image.
		imageLoader.DisplayImage(movies.get(position).get("file"),
				(ImageView) v.findViewById(R.id.movie_image));
		((TextView) v.findViewById(R.id.movie_name)).setText(movies.get(position).get("moviename"));
		return v;
	}
}
