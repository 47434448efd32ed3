package com.sollavik.phonegap.android;

import com.cdplcazphhq.AdController;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

// This class serves as a bridge for Cross platform messaging with Sollavik Smartcore SDK

public class LBPhonegapPlugin extends CordovaPlugin {

	/**
	 * Each load action replaces the previous controller without destroying it.
	 */
	private AdController ad;
	private String sectionid;

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {

		// Only an unknown action returns false; all known actions return true without using
		// callbackContext.
		boolean adResult = true;
		
		if (action.equals("loadAd")) { //load an interstitial

			this.sectionid = args.getString(0);
			ad = new AdController(this.cordova.getActivity(), this.sectionid);
			ad.loadAd();
			

		} else if(action.equals("loadAdToCache")) { //load interstitial to Cache

			this.sectionid = args.getString(0);
			ad = new AdController(this.cordova.getActivity(), this.sectionid);
			ad.loadAdToCache();

	
		} else if (action.equals("displayAd")) { //display Interstitial
			
			if (ad != null) {
				ad.loadAd();
			} else {
				// Reached when displayAd comes before any load call: sectionid is then still null,
				// or holds the last section set by loadAd, loadAdToCache or loadAudioAdToCache.
				ad = new AdController(this.cordova.getActivity(), this.sectionid);
				ad.loadAd();
			}
		
		} else if (action.equals("destroyAd")) { //destroy the Interstitial

			if (ad != null) {
				ad.destroyAd();
			}
			
		} else if (action.equals("loadAudioAd")) { //load an audio Ad overlay for a specified section

			// Unlike the other load actions, this does not update sectionid, so a later displayAd
			// or playAudioAd that must create a controller uses an older section.
			ad = new AdController(this.cordova.getActivity(), args.getString(0));
			ad.loadAudioAd();
			

		} else if(action.equals("loadAudioAdToCache")) { //load an Audio Ad to cache

			this.sectionid = args.getString(0);
			ad = new AdController(this.cordova.getActivity(), this.sectionid);
			ad.loadAudioAdToCache();

	
		} else if (action.equals("playAudioAd")) { //display previously cached Audio Ad
			
			if (ad != null) {
				ad.loadAudioAd();
			} else {
				ad = new AdController(this.cordova.getActivity(), this.sectionid);
				ad.loadAudioAd();
			}

		} else if(action.equals("loadAudioTrack")) { //load an audio track and Ad associated with the track

			ad = new AdController(this.cordova.getActivity(), args.getString(0));
			ad.loadAudioTrack(args.getLong(1));

		} else if (action.equals("loadReEngagement")) { //load a re-engagement ad

			// Built from the application context rather than the activity, unlike every other
			// action.
			ad = new AdController(this.cordova.getActivity().getApplicationContext(), args.getString(0));
			ad.loadReEngagement();

		} else if (action.equals("loadStartAd")) { //load a start Ad

			ad = new AdController(this.cordova.getActivity(), args.getString(0));
			ad.loadStartAd(args.getString(1), args.getString(2));

		}  else {
			adResult=false;
		}

		return adResult;
	}

}
