/*
 * Checks how the scores screen places a new score in the five-row table kept in the showMTRL
 * preferences, after a real or simulated game. seed writes five known scores named P1 to P5, and
 * table reads the screen's ten name and value views as one string. The tests check placement,
 * naming through the dialog, and that leaving and returning does not place a score twice.
 * GameObjectsMover.aGameJustFinished tells the screen whether a game just ended, and the tests set
 * it by hand where no game is played.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Display.class)
public class GameScoresTest {
	/**
	 * Preference keys of the five scores, best first. The matching names use scorerName1 to
	 * scorerName5.
	 */
	private static final String[] SCORES = {"firstScore", "secondScore", "thirdScore", "fourthScore", "fifthScore"};
	private static final int[] ROWS = {R.id.tvFirstScorer, R.id.tvFirstScoreValue, R.id.tvSecondScorer, R.id.tvSecondScoreValue,
			R.id.tvThirdScorer, R.id.tvThirdScoreValue, R.id.tvFourthScorer, R.id.tvFourthScoreValue,
			R.id.tvFifthScorer, R.id.tvFifthScoreValue};

	/**
	 * Needs at least five scores; with fewer it throws ArrayIndexOutOfBoundsException.
	 */
	private static void seed(Activity activity, int... scores) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("showMTRL", 0).edit();
		for (int i = 0; i < 5; i++) {
			editor.putInt(SCORES[i], scores[i]).putString("scorerName" + (i + 1), "P" + (i + 1));
		}
		editor.commit();
	}

	/**
	 * An unnamed row has an empty name, so it shows as two spaces between values, as in "P2 400
	 * 200".
	 */
	private static String table(Activity scores) {
		StringBuilder shown = new StringBuilder();
		for (int id : ROWS) {
			shown.append(((TextView) scores.findViewById(id)).getText()).append(' ');
		}
		return shown.toString().trim();
	}

	@Test
	public void aTopFiveScoreAfterAGameIsPlacedNamedAndHighlighted() {
		Game game = new Game(App.start());
		game.landOnceThenLoseAllLives();
		int score = Integer.parseInt(ScoreManager.CurrentScoreToDisplay);
		// Two seeds above and three below put the game's score third: P3 and P4 move down one row
		// and P5 drops off.
		seed(game.activity, score + 200, score + 100, score - 10, score - 20, score - 30);
		GameScoresActivity scores = (GameScoresActivity) App.next(game.activity);
		game.stop();

		assertEquals("P1 " + (score + 200) + " P2 " + (score + 100) + "  " + score + " P3 " + (score - 10) + " P4 "
				+ (score - 20), table(scores));
		App.nameDialog("Robo", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Robo", scores.getSharedPreferences("showMTRL", 0).getString("scorerName3", null));
		assertEquals("Robo", ((TextView) scores.findViewById(R.id.tvThirdScorer)).getText().toString());
		assertNotNull(scores.findViewById(R.id.tvThirdScoreValue).getAnimation());
		// Naming the score clears the just-finished flag.
		assertEquals(0, GameObjectsMover.aGameJustFinished);

		scores.findViewById(R.id.btn_retry).performClick();
		assertEquals(GameCanvasActivity.class.getName(), shadowOf(scores).getNextStartedActivity().getComponent().getClassName());
		scores.findViewById(R.id.btn_main).performClick();
		assertTrue(App.next(scores) instanceof ShowMeTheRopesLiteActivity);
	}

	@Test
	public void fromTheTitleOrBelowTheFifthOnlyTheTableShows() {
		ShowMeTheRopesLiteActivity title = App.start();
		// Coming from the title, no game has just finished, so no dialog may show.
		GameObjectsMover.aGameJustFinished = 0;
		seed(title, 500, 400, 300, 200, 100);
		title.findViewById(R.id.btn_scores).performClick();
		ActivityController<GameScoresActivity> controller = Robolectric.buildActivity(GameScoresActivity.class,
				shadowOf(title).getNextStartedActivity()).setup();
		String table = "P1 500 P2 400 P3 300 P4 200 P5 100";
		assertEquals(table, table(controller.get()));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Rank 0 and a late rank 1 leave the current score at 50, below the fifth's 100, so even
		// with the flag set the table is unchanged and no dialog opens.
		ScoreManager.IncrementTheScore(false, 0);
		ScoreManager.IncrementTheScore(true, 1);
		GameObjectsMover.aGameJustFinished = 1;
		controller.pause().resume();
		assertEquals(table, table(controller.get()));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// 500 more makes 550, which beats all five: it goes first, unnamed, and P5 drops.
		ScoreManager.IncrementTheScore(false, 3);
		controller.pause().resume();
		assertEquals("550 P1 500 P2 400 P3 300 P4 200", table(controller.get()));
		// A blank name is saved as unknown.
		App.nameDialog("  ", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("unknown", controller.get().getSharedPreferences("showMTRL", 0).getString("scorerName1", null));
	}

	@Test
	public void aScoreLeftUnnamedIsPlacedOnceAndItsRowNamedAfterAReturnOrARebuild() {
		ShowMeTheRopesLiteActivity title = App.start();
		seed(title, 500, 400, 300, 200, 100);
		ScoreManager.IncrementTheScore(false, 0);
		// 200 ties the fourth score. The new score is placed above it, fourth, which pushes P4 to
		// fifth.
		ScoreManager.IncrementTheScore(false, 2);
		GameObjectsMover.aGameJustFinished = 1;
		title.findViewById(R.id.btn_scores).performClick();
		ActivityController<GameScoresActivity> controller = Robolectric.buildActivity(GameScoresActivity.class,
				shadowOf(title).getNextStartedActivity()).setup();
		String table = "P1 500 P2 400 P3 300  200 P4 200";
		assertEquals(table, table(controller.get()));
		// The row stays unnamed, and the pause and resume and the rebuild below each show the same
		// table, so the score is not placed twice.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		controller.pause().resume();
		assertEquals(table, table(controller.get()));
		controller.recreate();
		assertEquals(table, table(controller.get()));
		App.nameDialog("Robo", DialogInterface.BUTTON_NEGATIVE);
		SharedPreferences settings = controller.get().getSharedPreferences("showMTRL", 0);
		assertEquals("Robo", settings.getString("scorerName4", null));
		assertEquals("P4", settings.getString("scorerName5", null));
	}
}
