/*
 * Holds one slider movie's name, id and image address as plain strings; ImageSlideAdapter reads
 * only the image address of each.
 */
package com.data;

/**
 * One movie of the home slider.
 */
public class Movie_data {
	private String movie_name;
	private String movie_id;
	private String movie_image;

	public void setMovie_name(String movie_name) {
		this.movie_name = movie_name;
	}

	public void setMovie_id(String movie_id) {
		this.movie_id = movie_id;
	}

	public String getMovie_image() {
		return movie_image;
	}

	public void setMovie_image(String movie_image) {
		this.movie_image = movie_image;
	}
}
