package com.mellaro.MindTheGap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the stand-in score server and points the game at it,
 * runs the game in Robolectric from its launcher, SplashActivity, to the title screen, and prints
 * what the title screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws IOException {
		// Port 0 lets the system pick a free port, so a port already in use never blocks the run;
		// url() then gives the port chosen.
		ScoreServer scoreServer = new ScoreServer(0);
		System.setProperty(OnlineScoresActivity.HOST_PROPERTY, scoreServer.url());
		ShowMeTheRopesLiteActivity title = App.start();
		StringBuilder shown = new StringBuilder(title.getString(R.string.app_name) + " - title screen:");
		print(title.getWindow().getDecorView(), shown);
		System.out.println(shown);
		System.out.println("Online scores from the stand-in score server at " + OnlineScoresActivity.Score_Engine_Host);
		scoreServer.stop();
	}

	/**
	 * Walks the view tree depth first and appends each visible TextView's text in brackets, so
	 * buttons show too, giving for example "[Start] [Options] [Scores]". A view that is not
	 * visible is skipped along with all its children, because the return comes before the loop
	 * over them.
	 */
	private static void print(View view, StringBuilder shown) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			shown.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), shown);
			}
		}
	}
}
