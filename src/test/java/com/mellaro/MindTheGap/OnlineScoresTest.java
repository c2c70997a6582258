/*
 * Runs a local ScoreServer for the whole class and points OnlineScoresActivity at it through a
 * system property. The tests check the tabbed online list: tab order and modes, rows sorted by
 * score, a posted game score stored once, and an empty list while the server is down. All tests
 * share the server and its rows, so each test looks for its own rows rather than an exact list.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.IOException;
import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Display.class)
public class OnlineScoresTest {
	private static ScoreServer server;
	private static int port;

	@BeforeClass
	public static void startTheScoreServer() throws IOException {
		server = new ScoreServer(0);
		// The port is kept so the last test can restart the server at the same address.
		port = URI.create(server.url()).getPort();
		System.setProperty(OnlineScoresActivity.HOST_PROPERTY, server.url());
	}

	@AfterClass
	public static void stopTheScoreServer() {
		server.stop();
	}

	/** Opens the online scores from a scores screen and returns the three tabs' intents. */
	private static Intent[] tabs(Intent online) {
		TabHost tabHost = ((OnlineScoresActivity) App.open(online)).getTabHost();
		Intent[] tabs = new Intent[3];
		for (int i = 0; i < 3; i++) {
			// Tabs are tagged tab1 to tab3, and each tab's content is an Intent.
			tabs[i] = shadowOf(shadowOf(tabHost).getSpecByTag("tab" + (i + 1))).getContentAsIntent();
		}
		return tabs;
	}

	/** Opens one tab's list and waits until its download has ended; returns the rows shown. */
	private static String rows(Intent tab) {
		GlobalScoreList list = (GlobalScoreList) App.open(tab);
		long end = System.currentTimeMillis() + 10000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < end);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListAdapter adapter = list.getListAdapter();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list.getListView());
			// Each row is read as rank, name, score and level, in that order.
			for (int id : new int[] {R.id.player_rank, R.id.player_name, R.id.player_score, R.id.player_level}) {
				shown.append(((TextView) row.findViewById(id)).getText()).append(' ');
			}
		}
		return shown.toString().trim();
	}

	@Test
	public void theOnlineButtonOpensThreeTabsAndAListShowsTheServersRows() {
		server.add("Ann", 300, "A3", System.currentTimeMillis());
		server.add("Cid", 1500, "E2", System.currentTimeMillis());
		ShowMeTheRopesLiteActivity title = App.start();
		title.findViewById(R.id.btn_scores).performClick();
		GameScoresActivity scores = (GameScoresActivity) App.next(title);
		scores.findViewById(R.id.btn_post_online).performClick();
		Intent[] tabs = tabs(shadowOf(scores).getNextStartedActivity());
		for (int i = 0; i < 3; i++) {
			// Tabs one to three carry tabMode 2, 1 and 0.
			assertEquals(2 - i, tabs[i].getIntExtra("tabMode", -1));
		}
		String rows = rows(tabs[2]);
		// Cid's 1500 outranks Ann's 300, so Cid is the first row, with rank 1.
		assertEquals(0, rows.indexOf("1 Cid 1500 E2"));
		assertTrue(rows.indexOf("Cid") < rows.indexOf("Ann"));
	}

	@Test
	public void postOnlineSendsTheGamesScoreOnceAndTheListHoldsIt() {
		Game game = new Game(App.start());
		game.landOnceThenLoseAllLives();
		String score = ScoreManager.CurrentScoreToDisplay;
		GameScoresActivity scores = (GameScoresActivity) App.next(game.activity);
		game.stop();
		// The positive button names the score and starts the online screen.
		App.nameDialog("Poster", DialogInterface.BUTTON_POSITIVE);
		Intent[] tabs = tabs(shadowOf(scores).getNextStartedActivity());
		// A2 is the stage reached after the game's one landing.
		String posted = "Poster " + score + " A2";
		String lastDay = rows(tabs[0]);
		// The middle tab is opened as well, so all three lists have loaded before the last one is
		// checked for a single copy.
		rows(tabs[1]);
		String allTime = rows(tabs[2]);
		assertTrue(lastDay.contains(posted));
		assertEquals(allTime.indexOf(posted), allTime.lastIndexOf(posted));
	}

	@Test
	public void withTheServerDownTheListStaysEmpty() throws IOException {
		server.stop();
		try {
			Intent tab = new Intent(App.start(), GlobalScoreList.class).putExtra("tabMode", 0);
			assertEquals("", rows(tab));
		} finally {
			// Restarted on the same port, so tests that run after this one still find the server
			// at the property's address.
			server = new ScoreServer(port);
		}
	}
}
