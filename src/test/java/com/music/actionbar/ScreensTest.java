/*
 * Checks the notification, receiver and advert screens: the message extra reaches both the
 * screen's text and its dialog, cancelling closes the dialog and the screen, a missing message
 * still opens, the receiver adds no content, and the advert logs its interstitial as shown.
 */
package com.music.actionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbelor.NotificationReciverActivity;
import com.valbelor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void notificationShowsTheMessageAndCancelClosesIt() {
		Intent intent = new Intent().putExtra("notification_msg", "New songs added");
		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("New songs added", ((TextView) screen.findViewById(R.id.notification_text)).getText());
		assertEquals("New songs added", ((TextView) dialog.findViewById(R.id.text_noti)).getText());

		// Cancel both dismisses the dialog and finishes the activity.
		dialog.findViewById(R.id.btncancelcat).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void notificationWithoutMessageOpens() {
		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		// With no extra the message shows as empty text instead of the screen failing to open, and
		// nothing finishes the screen.
		assertEquals("", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_noti)).getText());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void receiverOpensAnEmptyWindow() {
		NotificationReciverActivity screen = Robolectric.buildActivity(NotificationReciverActivity.class).setup().get();
		assertEquals(0, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void advertShowsTheInterstitialOnceLoaded() {
		Robolectric.buildActivity(Addvertizement.class).setup();
		// The first entry under the InterstitialAd tag must report the ad shown, so it loads and
		// displays during setup.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains("shown"));
	}
}
