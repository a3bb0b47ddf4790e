package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener (the SDK is not served and an ad service is not rebuilt):
 * only the callback the app overrides.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
