package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest: a request carries nothing here.
 */
public final class AdRequest {
	AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
