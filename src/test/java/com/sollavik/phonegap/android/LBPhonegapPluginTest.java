/*
 * Tests run the ad plugin through Cordova's PluginManager, which is built from the plugin entries
 * in config.xml and a mocked web view. They check which ad requests reach AdController by reading
 * its log lines. Each test sends action and argument pairs in order. It then compares the logged
 * messages, which give the request name, any extra values and then the section id.
 */
package com.sollavik.phonegap.android;

import static org.junit.Assert.assertEquals;
import static org.apache.cordova.PluginResult.Status.*;
import static org.mockito.Mockito.*;

import android.util.Xml;
import androidx.appcompat.app.AppCompatActivity;
import java.io.FileReader;
import java.util.List;
import org.apache.cordova.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class LBPhonegapPluginTest {

	private final CordovaWebView webView = mock(CordovaWebView.class);
	private PluginManager pluginManager;

	@Before
	public void setUp() throws Exception {
		var parser = new ConfigXmlParser();
		var xml = Xml.newPullParser();
		xml.setInput(new FileReader("src/main/res/xml/config.xml"));
		parser.parse(xml);
		// Preferences are stubbed before the PluginManager is constructed, so it reads them from
		// the same parsed config.
		when(webView.getPreferences()).thenReturn(parser.getPreferences());
		pluginManager = new PluginManager(webView, new CordovaInterfaceImpl(Robolectric.buildActivity(AppCompatActivity.class).get()), parser.getPluginEntries());
	}

	/**
	 * Arguments alternate between action and JSON array; an odd count throws
	 * ArrayIndexOutOfBoundsException. Each action name doubles as the callback id, which the
	 * verify calls below match on.
	 */
	private List<String> requests(String... actionsAndArgs) {
		for (int i = 0; i < actionsAndArgs.length; i += 2) {
			pluginManager.exec("LBPhonegapPlugin", actionsAndArgs[i], actionsAndArgs[i], actionsAndArgs[i + 1]);
		}
		return ShadowLog.getLogsForTag("AdController").stream().map(log -> log.msg).toList();
	}

	@Test
	public void interstitialAd() {
		// The expected logs show displayAd and destroyAd, sent with empty arguments, acting on
		// section 11 from the earlier request.
		assertEquals(List.of("loadAdToCache 11", "loadAd 11", "destroyAd 11", "loadAd 12"),
				requests("loadAdToCache", "[\"11\"]", "displayAd", "[]", "destroyAd", "[]", "loadAd", "[\"12\"]"));
	}

	@Test
	public void audioAd() {
		assertEquals(List.of("loadAudioAdToCache 21", "loadAudioAd 21", "loadAudioAd 22"),
				requests("loadAudioAdToCache", "[\"21\"]", "playAudioAd", "[]", "loadAudioAd", "[\"22\"]"));
	}

	@Test
	public void audioTrackReEngagementAndStartAds() {
		// AdController logs extra values before the section id, so length 180000 precedes 31.
		assertEquals(List.of("loadAudioTrack 180000 31", "loadReEngagement 41", "loadStartAd top home 51"),
				requests("loadAudioTrack", "[\"31\",180000]", "loadReEngagement", "[\"41\"]", "loadStartAd", "[\"51\",\"top\",\"home\"]"));
	}

	@Test
	public void unknownActionOrMissingSectionReachesNoAd() {
		assertEquals(List.of(), requests("showBanner", "[]", "loadAd", "[]"));
		// Status is compared by ordinal because getStatus returns an int.
		verify(webView).sendPluginResult(argThat(r -> r.getStatus() == INVALID_ACTION.ordinal()), eq("showBanner"));
		verify(webView).sendPluginResult(argThat(r -> r.getStatus() == JSON_EXCEPTION.ordinal()), eq("loadAd"));
	}
}
