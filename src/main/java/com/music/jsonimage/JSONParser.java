package com.music.jsonimage;

/**
 * Constructed by Songlist, which fetches through JSONfunctions instead.
 */
public class JSONParser {
}
