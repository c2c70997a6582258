/*
 * Checks the game rules directly on static state, without a game loop. It covers score by rank and
 * lateness, the game end on the last life, stage names and six landings per stage, each stage's
 * wind, gravity and pillar behaviour, pillar widths, and when letting go of the rope counts as
 * late. The Before step loads the resources and puts StageManager at stage A1 for every test.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Before
	public void load() {
		App.start();
		StageManager.InitializeStageManager();
		StageManager.ChangeStageParametersIfApplicable();
	}

	@Test
	public void scoresByRankHalvedWhenLateAndANewSlotWhenTheGameEnds() {
		// Each call returns the points it earned: 500, 200 and 100 for ranks 3, 2 and 1, halved
		// when late.
		ScoreManager.IncrementTheScore(false, 0);
		assertEquals("500", ScoreManager.IncrementTheScore(false, 3));
		assertEquals("250", ScoreManager.IncrementTheScore(true, 3));
		assertEquals("200", ScoreManager.IncrementTheScore(false, 2));
		assertEquals("50", ScoreManager.IncrementTheScore(true, 1));
		assertEquals("1000", ScoreManager.CurrentScoreToDisplay);
		ScoreManager.LivesLeft = 1;
		// Rank 0 on the last life ends the game. The call returns the finished total, the score
		// resets to 0 and lives reset to 3.
		assertEquals("1000", ScoreManager.IncrementTheScore(false, 0));
		assertEquals("0", ScoreManager.CurrentScoreToDisplay);
		assertEquals(3, ScoreManager.LivesLeft);
		assertEquals("x 3", ScoreManager.LivesLeftToDisplay);
	}

	@Test
	public void aNewMainStageEverySixthLandingAndPastM() {
		assertEquals("Stage A1", StageManager.StageStringToDisplay);
		// Five landings move from A1 to A6; the sixth starts B1.
		for (int landing = 0; landing < 5; landing++) {
			StageManager.Update();
		}
		assertEquals("Stage A6", StageManager.StageStringToDisplay);
		StageManager.Update();
		assertEquals(2, StageManager.mainStageNumber);
		assertEquals("Stage B1", StageManager.StageStringToDisplay);
		// 72 more landings, which are twelve main stages, reach 14. There the substage is -1, the
		// name stays M and no pillar moves.
		for (int landing = 0; landing < 6 * 12; landing++) {
			StageManager.Update();
		}
		assertEquals(14, StageManager.mainStageNumber);
		assertEquals(-1, StageManager.subStageNumber);
		assertEquals("Stage M", StageManager.StageStringToDisplay);
		assertFalse(StageManager.movePillarUpAndDown || StageManager.movePillarLeftAndRight || StageManager.makePillarDisappear);
	}

	@Test
	public void eachStagesWindGravityAndPillarMovements() {
		// min and max air drag, min and max gravity, then up and down, left and right, disappearing
		int[][] stages = {{0, 0, 10, 10, 0, 0, 0}, {0, 4, 10, 13, 0, 0, 0}, {0, 4, 6, 9, 0, 0, 0}, {-2, -2, 4, 11, 0, 0, 0},
				{0, 0, 6, 6, 1, 0, 0}, {-4, -4, 1, 8, 1, 0, 0}, {-5, -5, 1, 8, 1, 0, 1}, {0, 4, 7, 7, 0, 1, 0},
				{-5, -5, 10, 17, 0, 1, 1}, {-5, -5, 4, 4, 1, 1, 0}, {5, 5, 4, 4, 1, 1, 1}, {-5, -5, 4, 6, 1, 1, 1},
				{-5, -5, 4, 4, 1, 1, 1}};
		// The bounds are inclusive, so a stage with equal min and max must have exactly that
		// value.
		for (int stage = 1; stage <= 13; stage++) {
			int[] rule = stages[stage - 1];
			assertEquals(stage, StageManager.mainStageNumber);
			assertEquals(String.valueOf((char) ('A' + stage - 1)), StageManager.stageName);
			float airDrag = ShowMeTheRopesLitePhysicalWorld.airdrag;
			float gravity = ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion;
			assertTrue("stage " + stage, airDrag >= rule[0] && airDrag <= rule[1] && gravity >= rule[2] && gravity <= rule[3]);
			assertEquals(airDrag, StageManager.airDragInCurrentStage, 0f);
			assertEquals("stage " + stage, rule[4] == 1, StageManager.movePillarUpAndDown);
			assertEquals("stage " + stage, rule[5] == 1, StageManager.movePillarLeftAndRight);
			assertEquals("stage " + stage, rule[6] == 1, StageManager.makePillarDisappear);
			// Six landings move on to the next main stage.
			for (int landing = 0; landing < 6; landing++) {
				StageManager.Update();
			}
		}
	}

	@Test
	public void eachLandingNarrowsTheNextPillarAndEachMainStageStartsWiderAgain() {
		assertEquals(80, StageManager.getPillarWidth(1));
		int[] widths = new int[31];
		widths[0] = StageManager.getPillarWidth(2);
		for (int landing = 1; landing <= 30; landing++) {
			StageManager.Update();
			widths[landing] = StageManager.getPillarWidth(2);
		}
		// Widths fall within each main stage and rise at each sixth landing: 85 at A6, then 140 at
		// B1.
		assertArrayEquals(new int[] {180, 160, 135, 120, 95, 85, 140, 120, 110, 100, 85, 75, 110, 90, 80, 70, 55, 45,
				90, 70, 60, 55, 50, 45, 110, 100, 90, 80, 75, 70, 60}, widths);
	}

	@Test
	public void aJumpLetGoAfterTheSwingsMiddleIsLate() {
		// Gravity is fixed so both swings run the same physics.
		ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 10;
		float[] swingSeconds = {1.1f, 1.6f};
		boolean[] late = {false, true};
		for (int i = 0; i < 2; i++) {
			ShowMeTheRopesLitePhysicalWorld.ResetThePhysicalWorld(399, 100, 230.75f, 0);
			ShowMeTheRopesLitePhysicalWorld.Update(swingSeconds[i] * 1000);
			ShowMeTheRopesLitePhysicalWorld.LeaveTheRope();
			// One 16 ms step after letting go, lateness is read.
			ShowMeTheRopesLitePhysicalWorld.Update(swingSeconds[i] * 1000 + 16);
			// Letting go after 1.1 s is on time, and after 1.6 s it is late.
			assertEquals(late[i], ShowMeTheRopesLitePhysicalWorld.isLate);
		}
	}
}
