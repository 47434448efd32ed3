// Stand-in for the ad SDK (an ad service): shows no ad, logs each request with its section id.
package com.cdplcazphhq;

import android.content.Context;
import android.util.Log;

public class AdController {

	private String sectionid;

	public AdController(Context context, String sectionid) {
		this.sectionid = sectionid;
	}

	private void log(String request) {
		Log.i("AdController", request + " " + sectionid);
	}

	public void loadAd() { log("loadAd"); }
	public void loadAdToCache() { log("loadAdToCache"); }
	public void destroyAd() { log("destroyAd"); }
	public void loadAudioAd() { log("loadAudioAd"); }
	public void loadAudioAdToCache() { log("loadAudioAdToCache"); }
	public void loadAudioTrack(long length) { log("loadAudioTrack " + length); }
	public void loadReEngagement() { log("loadReEngagement"); }
	public void loadStartAd(String a, String b) { log("loadStartAd " + a + " " + b); }
}
