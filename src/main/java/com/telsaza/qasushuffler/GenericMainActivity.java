package com.telsaza.qasushuffler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Activity of the game launcher
 *
 */
public class GenericMainActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.generic_main_activity);
	}

	/**
	 * The View parameter only matches the click handler signature. The view itself is not used.
	 */
	public void onClickMainActivity(View v) {
		// Simply go to the Generic Tab Activity
		startActivity(new Intent().setClass(this, GenericTabActivity.class));
	}

}
