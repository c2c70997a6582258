/*
 * Drives the activities the way the system would in a Robolectric test. start builds the launcher,
 * and next or open turns a started Intent into a running activity through Robolectric's create,
 * start and resume setup. nameDialog fills the latest alert dialog and drains the main looper, so
 * the button's work is done when it returns.
 */
package com.mellaro.MindTheGap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Does the host's part of starting the game: media, and building each activity that is opened. */
public class App {
	/** Starts the game from its launcher and returns the title screen. */
	public static ShowMeTheRopesLiteActivity start() {
		// Every media source reports a 1000 ms duration and no preparation delay, so preparing any
		// sound succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return (ShowMeTheRopesLiteActivity) next(Robolectric.buildActivity(SplashActivity.class).setup().get());
	}

	/** Builds the activity that the given one opened last. */
	public static Activity next(Activity from) {
		// Takes the intent off the shadow's queue, so a second call returns the next one. open
		// needs a non-null intent with an explicit component.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return open(intent);
	}

	public static Activity open(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Types the name into the scores screen's name dialog and presses one of its buttons. */
	public static void nameDialog(String name, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (!dialog.isShowing()) {
			throw new AssertionError("the name dialog is not showing");
		}
		((EditText) dialog.findViewById(R.id.et_highscore_playername)).setText(name);
		dialog.getButton(button).performClick();
		// Runs the work the click posted to the main thread before returning.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
