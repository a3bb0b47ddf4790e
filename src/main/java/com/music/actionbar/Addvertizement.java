/*
 * Requests an interstitial ad as soon as the screen is created and shows it when loading finishes,
 * through a listener that calls displayInterstitial.
 */
package com.music.actionbar;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valbelor.R;

public class Addvertizement extends Activity {
	private InterstitialAd interstitialAds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advertizement);
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId("YOUR_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAds.loadAd(adRequest);
		interstitialAds.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	/**
	 * The isLoaded check means show runs only once an ad is ready.
	 */
	public void displayInterstitial() {
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}

}
