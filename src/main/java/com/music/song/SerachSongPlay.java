package com.music.song;

/**
 * The player opened from the filtered song list: SongList_Play, started without a singer.
 */
public class SerachSongPlay extends SongList_Play {
}
