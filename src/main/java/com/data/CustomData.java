package com.data;

/**
 * Element type of the home and movie screens' arraymovie lists, which nothing fills.
 */
public class CustomData {
}
