/*
 * Shows the title screen and wires its three buttons to start the game, options and scores
 * activities. Each onStart goes fullscreen, makes sure ResourceLoader is built, sets the
 * background, routes the hardware volume keys to the music stream and inflates the layout.
 * onDestroy calls ResourceLoader.Cleanup, so the assets are released with this screen and rebuilt
 * by the next GetInstance.
 */
package com.mellaro.MindTheGap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public class ShowMeTheRopesLiteActivity extends Activity
{
	public static Activity ActivityContext = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart()
	{
		super.onStart();

		//use this to take over the entire NON-transparent screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Called on every onStart, but only the first call, or the first after Cleanup, loads
		// assets; it reads SplashActivity.ActivityContext, not this activity.
		ResourceLoader.GetInstance();

		getWindow().setBackgroundDrawableResource(R.drawable.background);

		//we need to control the volume in our game with the Hardware Device Keys
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Overwritten on every onStart with the current instance.
		ActivityContext = this;
		setContentView(R.layout.game_title_screen);

		Typeface.createFromAsset(getAssets(), "fonts/Comic.ttf");
		Typeface balloonFont = Typeface.createFromAsset(getAssets(), "fonts/Balloon.ttf");

		Button btnStartGame = (Button) findViewById(R.id.btn_start);
		btnStartGame.setOnClickListener(mRunGameListener);
		btnStartGame.setTypeface(balloonFont, Typeface.NORMAL);

		Button btnOptions = (Button) findViewById(R.id.btn_options);
		btnOptions.setOnClickListener(mGameOptionsListener);
		btnOptions.setTypeface(balloonFont, Typeface.NORMAL);

		Button btnScores = (Button) findViewById(R.id.btn_scores);
		btnScores.setOnClickListener(mGameScoresListener);
		btnScores.setTypeface(balloonFont, Typeface.NORMAL);
	}

	/**
	 * Empty hook called just before the game activity starts; a subclass can override it to add
	 * extras to the intent.
	 */
	protected void initializeIntent(Intent anIntent)
	{}

	private static final int GAME_SCREEN_CODE = 1;
	private static final int GAME_COMPLETE_DIALOG_CODE = 2;

	private static final int GAME_OPTIONS_CODE = 3;
	private static final int GAME_SCORES_CODE = 4;

	View.OnClickListener mRunGameListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			Intent anIntent = new Intent(v.getContext(), GameCanvasActivity.class);
			initializeIntent(anIntent);
			startActivity(anIntent);
		}

	};

	View.OnClickListener mGameOptionsListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			Intent anIntent = new Intent(v.getContext(), GameOptionsActivity.class);
			startActivity(anIntent);
		}

	};

	View.OnClickListener mGameScoresListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			Intent anIntent = new Intent(v.getContext(), GameScoresActivity.class);
			startActivity(anIntent);
		}

	};

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		// Only the game-complete id builds a dialog, and any other id returns null. The message
		// holds LastScoreToDisplay as it stands when the dialog is created.
		if (id == GAME_COMPLETE_DIALOG_CODE)
		{

			dialog = new AlertDialog.Builder(this).setTitle("Result").setPositiveButton("OK", null)
					.setMessage("Score: " + ScoreManager.LastScoreToDisplay).create();
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Runs after super.onDestroy and frees all bitmaps, sound and billing; the gc call only
		// requests a collection.
		ResourceLoader.Cleanup();

		Runtime.getRuntime().gc();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
}
