package com.music.jsonimage;

/**
 * Element type of Songlist's movieinfo list, which stays empty.
 */
public class Customv {
}
