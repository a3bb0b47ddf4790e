package com.music.Adapter;

/**
 * Type of the home and movie screens' adapter1 fields, which nothing sets.
 */
public class FullMovieAdapter {
}
