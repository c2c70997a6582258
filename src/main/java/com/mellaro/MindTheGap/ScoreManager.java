/*
 * Keeps a running total for each of the last ten games in a circular array and formats the values
 * the screens show. IncrementTheScore with rank 0 starts a new game slot and resets lives to
 * three; ranks 1 to 3 add 100, 200 or 500 to the current total, halved when late.
 */
package com.mellaro.MindTheGap;

public class ScoreManager
{
	private static int[] allScores = new int[10];//max of 10 scores

	private static int currentScoreIndex = 0;
	private static int lastScoreIndex = currentScoreIndex;

	private static int scoreToAdd = 0;

	public static String CurrentScoreToDisplay = "0";
	public static String LastScoreToDisplay = "0";
	public static String LivesLeftToDisplay = "x 3";

	public static int LivesLeft = 3;

	public static String IncrementTheScore(boolean wasLate, int nextScoreRank)
	{
		scoreToAdd = 0;
		// Any other rank adds 0; rank 3 when late gives 500 / 2 = 250.
		switch (nextScoreRank)
		{
			case 0:
				AdjustTheAllScoresArray();
				break;
			case 1:
				scoreToAdd = 100;
				break;
			case 2:
				scoreToAdd = 200;
				break;
			case 3:
				scoreToAdd = 500;
				break;
		}

		if (wasLate == true)
		{
			scoreToAdd = scoreToAdd / 2;
		}

		allScores[currentScoreIndex] += scoreToAdd;
		CurrentScoreToDisplay = Integer.toString(allScores[currentScoreIndex]);
		
		if (nextScoreRank != 0)
		{
			LastScoreToDisplay = Integer.toString(scoreToAdd);
		}
		return LastScoreToDisplay;
	}

	private static void AdjustTheAllScoresArray()
	{
		lastScoreIndex = currentScoreIndex;
		// Wraps from slot 9 back to 0, overwriting the oldest total.
		if (currentScoreIndex == 9)
		{
			currentScoreIndex = 0;
		}
		else
		{
			currentScoreIndex += 1;
		}
		allScores[currentScoreIndex] = 0;
		
		LastScoreToDisplay = Integer.toString(allScores[lastScoreIndex]);
		LivesLeft = 3;
		LivesLeftToDisplay = "x "+String.valueOf(LivesLeft);
	}
}
