/*
 * Drives the game from its launcher and checks what the splash and title screens leave behind.
 * Each test calls App.start() afresh and gets the title activity, while
 * SplashActivity.ActivityContext still refers to the finishing splash, so its views stay
 * reachable. The options test goes from title to options and back through App.next, checking that
 * each toggle updates SoundManager's static flags and the saved preferences at once.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View.MeasureSpec;
import android.widget.Button;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherReachesTheTitleScreen() {
		ShowMeTheRopesLiteActivity title = App.start();
		assertTrue(SplashActivity.ActivityContext.isFinishing());
		assertEquals("Start", ((Button) title.findViewById(R.id.btn_start)).getText().toString());
		assertEquals("Options", ((Button) title.findViewById(R.id.btn_options)).getText().toString());
		assertEquals("Scores", ((Button) title.findViewById(R.id.btn_scores)).getText().toString());
	}

	@Test
	public void theLoadingBarSetVerticalIsNarrowAndAsTallAsItsRange() {
		App.start();
		ARProgressBar bar = (ARProgressBar) SplashActivity.ActivityContext.findViewById(R.id.progress_game_loading);
		bar.setOrientation(ARProgressBar.VERTICAL);
		// Both AT_MOST limits, 480 and 320, exceed what the bar asks for, so the measured 20 by
		// 100 is its own wanted size and not a clamp.
		bar.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST));
		assertEquals(20, bar.getMeasuredWidth());
		assertEquals(100, bar.getMeasuredHeight());
	}

	@Test
	public void optionsAreSavedAndReadBackOnTheNextLoad() {
		ShowMeTheRopesLiteActivity title = App.start();
		title.findViewById(R.id.btn_options).performClick();
		GameOptionsActivity options = (GameOptionsActivity) App.next(title);
		ToggleButton sound = (ToggleButton) options.findViewById(R.id.tbSound);
		ToggleButton music = (ToggleButton) options.findViewById(R.id.tbBGM);
		assertTrue(sound.isChecked() && music.isChecked());

		// Turning sound off must leave music on, which shows that each toggle changes only its own
		// flag.
		sound.performClick();
		assertFalse(SoundManager.PlaySounds);
		assertTrue(SoundManager.PlayBackgroundMusic);
		music.performClick();
		assertFalse(SoundManager.PlayBackgroundMusic);
		SharedPreferences settings = options.getSharedPreferences("showMTRL", 0);
		// The default passed is true, so reading false proves a false value was written rather
		// than the key being absent.
		assertFalse(settings.getBoolean("PlaySounds", true));
		assertFalse(settings.getBoolean("PlayBackgroundMusic", true));

		sound.performClick();
		assertTrue(SoundManager.PlaySounds);
		// Here the default is false, for the same reason in reverse.
		assertTrue(settings.getBoolean("PlaySounds", false));

		// Cleanup followed by GetInstance stands for the next load. Music is forced back to true
		// first, so reading false afterwards proves GetInstance read the saved preference instead
		// of keeping the static value.
		ResourceLoader.Cleanup();
		SoundManager.PlayBackgroundMusic = true;
		ResourceLoader.GetInstance();
		assertFalse(SoundManager.PlayBackgroundMusic);
		assertTrue(SoundManager.PlaySounds);

		options.findViewById(R.id.btn_back).performClick();
		assertTrue(App.next(options) instanceof ShowMeTheRopesLiteActivity);
	}
}
