/*
 * Displays a message delivered in an intent's "notification_msg" extra. onCreate routes the launch
 * intent through onNewIntent, which sets the notification layout and stores the message. It then
 * opens a custom dialog repeating that message, and the dialog's cancel button closes both the
 * dialog and the activity.
 */
package com.music.actionbar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valbelor.R;

public class NotificationActivity extends Activity {
	String receivedMessage;
	TextView message;
	Context context;
	TextView txt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Calling onNewIntent directly lets launch intents and later intents share one parsing
		// path; it must run before the dialog is built so that receivedMessage is already set.
		onNewIntent(getIntent());
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater layoutInflater = getLayoutInflater();
		View dialogView = layoutInflater.inflate(R.layout.custom_dialog, null);
		builder.setView(dialogView);
		message = (TextView) dialogView.findViewById(R.id.text_noti);
		// The received message; null, so an empty text, when the launch intent has none.
		message.setText(receivedMessage);
		ImageButton cancel = (ImageButton) dialogView.findViewById(R.id.btncancelcat);
		final AlertDialog alertdialog = builder.create();
		alertdialog.show();
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				builder.setCancelable(true);
				alertdialog.cancel();
				NotificationActivity.this.finish();
			}
		});

	}

	@Override
	protected void onNewIntent(Intent intent) {

		// Without extras or without the key, nothing happens: no layout is set and receivedMessage
		// keeps its previous value.
		Bundle extras = intent.getExtras();

		if (extras != null && extras.containsKey("notification_msg")) {
			// Show the message passed in the intent's extras.

			setContentView(R.layout.notification);
			receivedMessage = extras.getString("notification_msg");
			// notification_text belongs to the layout set just above, so this lookup must follow
			// setContentView.
			txt = (TextView) findViewById(R.id.notification_text);
			txt.setText(receivedMessage);
			System.out.println("recived message in activity   " + receivedMessage);
		}

	}

}
