/*
 * Sets the shared context, loads the resources, fills the progress bar, then starts the title
 * screen and finishes itself, all within onCreate.
 */
package com.mellaro.MindTheGap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen: loads every shared resource through ResourceLoader while the progress bar is
 * shown, then opens the title screen and closes.
 */
public class SplashActivity extends Activity
{
	/** Context that ResourceLoader and SoundManager load from; set before anything is loaded. */
	public static Activity ActivityContext = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before GetInstance, because the loaders read their context from this field.
		ActivityContext = this;
		setContentView(R.layout.splash_screen);

		ARProgressBar progressBar = (ARProgressBar) findViewById(R.id.progress_game_loading);
		ResourceLoader.GetInstance();
		progressBar.setPosition(progressBar.getMax());

		startActivity(new Intent(this, ShowMeTheRopesLiteActivity.class));
		finish();
	}
}
