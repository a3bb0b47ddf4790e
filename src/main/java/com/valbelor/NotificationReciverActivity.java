/*
 * Activity that only runs the base onCreate; it shows no layout and reads nothing.
 */
package com.valbelor;

import android.app.Activity;
import android.os.Bundle;

public class NotificationReciverActivity extends Activity {
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		
	
	}

}
