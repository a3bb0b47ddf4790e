/*
 * Holds one song's name, singer and audio address as plain strings, each null until its setter
 * runs; SongFilterAdapter and the tests build lists of these.
 */
package com.data;

/**
 * One song of SongFilterAdapter's list.
 */
public class Song_Model {
	private String song_name;
	private String singer_name;
	private String song_url;

	public String getSong_name() {
		return song_name;
	}

	public void setSong_name(String song_name) {
		this.song_name = song_name;
	}

	public String getSinger_name() {
		return singer_name;
	}

	public void setSinger_name(String singer_name) {
		this.singer_name = singer_name;
	}

	public String getSong_url() {
		return song_url;
	}

	public void setSong_url(String song_url) {
		this.song_url = song_url;
	}
}
