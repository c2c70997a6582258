/*
 * Plays real games through Game and Display and checks the rules the loop applies. These cover
 * scoring and stage advance on a landing, lives lost to misses or to health running out, the game
 * end, tilt input and the purchase offer at stage H1. The tests read static game state between
 * helpers, and call StageManager.Update by hand to skip many landings without playing them.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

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
		// Points by scoring rank, halved when late: a late rank 3 earns 500 / 2 = 250.
		int[] points = {0, 100, 200, 500};
		int earned = points[GameObjectsMover.lastScoringRank] / (GameObjectsMover.wasLate ? 2 : 1);
		assertTrue(earned > 0);
		assertEquals(before + earned, Integer.parseInt(ScoreManager.CurrentScoreToDisplay));
		// After the landing the pillar moves and play goes on at the next substage, from A1 to A2.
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
		// The miss costs a life on entering the lost-life state. The following waits track the
		// recovery back onto a pillar.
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
		// The last miss ends the game: the flag for the scores screen is set, and this screen
		// finishes and starts the scores screen.
		assertEquals(1, GameObjectsMover.aGameJustFinished);
		assertTrue(game.activity.isFinishing());
		Intent scores = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(GameScoresActivity.class.getName(), scores.getComponent().getClassName());
		game.stop();
		// Lives are back to 3 once the game has ended.
		assertEquals(3, ScoreManager.LivesLeft);
	}

	@Test
	public void healthRunsDownAndAtZeroCostsALife() {
		Game game = new Game(App.start());
		game.untilState(GameMainLoop.State_SwingOnRope_2, 300);
		int health = GameMainLoop.currentHealth;
		// 94 frames, which is 1504 ms of clock, take exactly one health point.
		game.frames(94);
		assertEquals(health - 1, GameMainLoop.currentHealth);
		// At 94 frames a point, health must run out within 30 points, and the lost life restores
		// full health.
		game.until(() -> ScoreManager.LivesLeft == 2, 94 * 30);
		assertEquals(GameMainLoop.TOTAL_HEALTH, GameMainLoop.currentHealth);
		game.untilState(GameMainLoop.State_LostLiveNFlyingtoPillarNow_71, 200);
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 400);
		game.stop();
	}

	@Test
	public void healthRunningOutOnTheLastLifeEndsTheGame() {
		Game game = new Game(App.start());
		for (int life = 0; life < 2; life++) {
			game.miss();
			game.untilState(GameMainLoop.State_MovingOnPillar_1, 400);
		}
		assertEquals(1, ScoreManager.LivesLeft);
		// With one life left and no jump, running out of health is the only way to the finish, so
		// the wait allows 31 points' worth of frames.
		game.untilState(GameMainLoop.State_GameFinish_8, 94 * 31);
		game.frames(100);
		assertEquals(GameMainLoop.State_GameFinish_8, GameMainLoop.GameState);
		assertTrue(game.activity.isFinishing());
		game.stop();
	}

	@Test
	public void tiltAddsTheStagesAirDragBeyondTheDeadZoneDoubled() {
		ShowMeTheRopesLiteActivity title = App.start();
		// Added before the game screen is built, so the sensor is there when that screen asks for
		// it.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf((SensorManager) title.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
		Game game = new Game(title);
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 10);
		// 18 landings are three main stages of six, which moves from A1 to D1.
		for (int landing = 0; landing < 18; landing++) {
			StageManager.Update();
		}
		assertEquals("Stage D1", StageManager.StageStringToDisplay);
		assertEquals(-2f, StageManager.airDragInCurrentStage, 0f);
		SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
		// A y tilt of 3 gives 2 and -2.5 gives -5, that is the stage's -2 plus 4 and minus 3,
		// while 0.5 leaves it at -2.
		float[][] tilts = {{0f, 3f, 9.8f}, {0f, 0.5f, 9.8f}, {0f, -2.5f, 9.8f}};
		float[] airDrags = {2f, -2f, -5f};
		for (int i = 0; i < tilts.length; i++) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, tilts[i]).build());
			assertEquals(airDrags[i], ShowMeTheRopesLitePhysicalWorld.airdrag, 0.001f);
		}
		game.stop();
	}

	/** Lands once and counts the landings of stages A1 to G6 through StageManager, as each landing does. */
	private static ShadowActivity.IntentForResult enterStageH1(Game game) {
		// Each call takes one intent off the queue, so draining it leaves only the intents started
		// after this point.
		while (shadowOf(game.activity).getNextStartedActivityForResult() != null) {
			// only what the game opens from here on counts
		}
		game.jump(70);
		game.untilState(GameMainLoop.State_Landed_4, 200);
		// 41 plus the real landing make 42, which is seven main stages of six, so the next stage
		// is H1.
		for (int landing = 0; landing < 41; landing++) {
			StageManager.Update();
		}
		game.untilState(GameMainLoop.State_PillarMoving_6, 100);
		assertEquals(8, StageManager.mainStageNumber);
		assertEquals("Stage H1", StageManager.StageStringToDisplay);
		game.untilState(GameMainLoop.State_MovingOnPillar_1, 200);
		return shadowOf(game.activity).getNextStartedActivityForResult();
	}

	@Test
	public void stageH1OffersThePurchaseAndItsCancelEndsTheGame() {
		Game game = new Game(App.start());
		ShadowActivity.IntentForResult offer = enterStageH1(game);
		assertEquals(BuyMoreStages.class.getName(), offer.intent.getComponent().getClassName());
		assertEquals(1, offer.requestCode);
		BuyMoreStages buy = (BuyMoreStages) App.open(offer.intent);
		buy.findViewById(R.id.btn_buy_later).performClick();
		// Hands the purchase screen's cancelled result back to the game screen, as the system
		// would.
		shadowOf(game.activity).receiveResult(offer.intent, shadowOf(buy).getResultCode(), null);
		assertTrue(game.activity.isFinishing());
		assertEquals(1, GameObjectsMover.aGameJustFinished);
		Intent scores = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(GameScoresActivity.class.getName(), scores.getComponent().getClassName());
		game.stop();
	}

	@Test
	public void paidStagesOpenNoOfferAndPlayGoesOn() {
		ShowMeTheRopesLiteActivity title = App.start();
		title.getSharedPreferences("showMTRL", 0).edit().putBoolean("Paid", true).commit();
		Game game = new Game(title);
		// With Paid set, no purchase screen is started and play goes on to the next swing.
		assertNull(enterStageH1(game));
		game.untilState(GameMainLoop.State_SwingOnRope_2, 300);
		assertFalse(game.activity.isFinishing());
		game.stop();
	}
}
