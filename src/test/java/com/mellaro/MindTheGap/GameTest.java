package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Display.class)
public class GameTest {
	@Test
	public void aJumpLandsScoresAndAdvancesTheStage() {
		Game game = new Game(App.start());
		int before = Integer.parseInt(ScoreManager.CurrentScoreToDisplay);
		assertEquals("Stage A1", StageManager.StageStringToDisplay);
		game.jump(70);
		game.untilState(GameMainLoop.State_Landed_4, 200);
		int[] points = {0, 100, 200, 500};
		int earned = points[GameObjectsMover.lastScoringRank] / (GameObjectsMover.wasLate ? 2 : 1);
		assertTrue(earned > 0);
		assertEquals(before + earned, Integer.parseInt(ScoreManager.CurrentScoreToDisplay));
		game.untilState(GameMainLoop.State_PillarMoving_6, 100);
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 200);
		assertEquals("Stage A2", StageManager.StageStringToDisplay);
		game.stop();
	}

	@Test
	public void missedJumpsCostLivesAndTheLastEndsTheGame() {
		Game game = new Game(App.start());
		assertEquals(3, ScoreManager.LivesLeft);
		game.miss();
		game.untilState(GameMainLoop.State_LostLive_7, 100);
		assertEquals(2, ScoreManager.LivesLeft);
		game.untilState(GameMainLoop.State_LostLiveNFlyingtoPillarNow_71, 2);
		game.untilState(GameMainLoop.State_LostLiveNReadyNow_72, 200);
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 200);
		game.miss();
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 400);
		assertEquals(1, ScoreManager.LivesLeft);
		game.miss();
		game.untilState(GameMainLoop.State_GameFinish_8, 100);
		assertEquals(1, GameObjectsMover.aGameJustFinished);
		assertTrue(game.activity.isFinishing());
		Intent scores = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(GameScoresActivity.class.getName(), scores.getComponent().getClassName());
		game.stop();
		assertEquals(3, ScoreManager.LivesLeft);
	}

	@Test
	public void healthRunsDownAndAtZeroCostsALife() {
		Game game = new Game(App.start());
		game.untilState(GameMainLoop.State_SwingOnRope_2, 300);
		int health = GameMainLoop.currentHealth;
		game.frames(94);
		assertEquals(health - 1, GameMainLoop.currentHealth);
		game.until(() -> ScoreManager.LivesLeft == 2, 94 * 30);
		assertEquals(GameMainLoop.TOTAL_HEALTH, GameMainLoop.currentHealth);
		game.untilState(GameMainLoop.State_LostLiveNFlyingtoPillarNow_71, 200);
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 400);
		game.stop();
	}
}
