/*
 * Backs a ViewPager with one ImageView page per Movie_data, the page count following the list's
 * size. Each new page is inflated, given to ImageLoader with its movie's image address and added
 * to the pager; destroyItem removes that same view, so the view itself is the page key.
 */
package com.music.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.data.Movie_data;
import com.music.jsonimage.ImageLoader;
import com.valbelor.R;

import java.util.ArrayList;

/**
 * The home slider: one page per movie, showing its image.
 */
public class ImageSlideAdapter extends PagerAdapter {
	Context ctx;
	ArrayList<Movie_data> movies;
	ImageLoader imageLoader;

	public ImageSlideAdapter(Context ctx, ArrayList<Movie_data> movies) {
		this.ctx = ctx;
		this.movies = movies;
		imageLoader = new ImageLoader(ctx);
	}

	@Override
	public int getCount() {
		return movies.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Passing false makes inflate return the ImageView itself, not the container, which the
		// cast and the addView below rely on.
		ImageView page = (ImageView) LayoutInflater.from(ctx).inflate(R.layout.slide_page, container, false);
		imageLoader.DisplayImage(movies.get(position).getMovie_image(), page);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
