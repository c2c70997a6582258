package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherReachesTheTitleScreen() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(ShowMeTheRopesLiteActivity.class.getName(), next.getComponent().getClassName());
		ShowMeTheRopesLiteActivity title = Robolectric.buildActivity(ShowMeTheRopesLiteActivity.class, next).setup().get();
		assertEquals("Start", ((Button) title.findViewById(R.id.btn_start)).getText().toString());
		assertEquals("Options", ((Button) title.findViewById(R.id.btn_options)).getText().toString());
		assertEquals("Scores", ((Button) title.findViewById(R.id.btn_scores)).getText().toString());
	}
}
