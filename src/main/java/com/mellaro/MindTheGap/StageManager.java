/*
 * Tracks progress through main stages of six sub-stages each and derives every per-stage setting
 * from one shared static step counter. Update advances stageCount and calls
 * ChangeStageParametersIfApplicable, which at every sixth step picks the main stage's letter and
 * pillar movement flags and writes its air drag and gravity into ShowMeTheRopesLitePhysicalWorld.
 * On every step that method also sets the sub-stage number and the label string. getPillarHeight
 * and getPillarWidth read mainStageNumber and subStageNumber, so they size pillars for whichever
 * step was last applied. getPillarWidth also carries width state from one main stage into the next
 * through two static fields.
 */
package com.mellaro.MindTheGap;

import java.util.Random;

public class StageManager {
	/**
	 * Selects the parameter set and the pillar tables; it is recomputed only when stageCount is a
	 * multiple of six and stays 0 until ChangeStageParametersIfApplicable first runs.
	 */
	public static int mainStageNumber = 0;
	/**
	 * 1 to 6 within a main stage, or -1 from main stage 14 on; only
	 * ChangeStageParametersIfApplicable sets it.
	 */
	public static int subStageNumber = 0;
	/**
	 * Steps taken since InitializeStageManager; main and sub-stage numbers are both derived from
	 * it.
	 */
	private static int stageCount = 0;
	/**
	 * Drives the modulo and division in ChangeStageParametersIfApplicable, while the height and
	 * width tables below are written for exactly six sub-stages, so changing it leaves those
	 * tables out of step.
	 */
	private static int totalSubStageCount = 6;
	/**
	 * From main stage 14 on no switch case matches, so the letter keeps "M".
	 */
	public static String stageName = "A";
	
	/**
	 * Pillar movement modes; all three are cleared when a main stage starts and only that stage's
	 * switch case sets them again.
	 */
	public static boolean movePillarUpAndDown = false;
	public static boolean movePillarLeftAndRight = false;
	public static boolean makePillarDisappear = false;
	
	/**
	 * Scratch values overwritten at the start of each call of getPillarHeight and getPillarWidth;
	 * nothing is carried between calls through them.
	 */
	private static int pillarHeight = 1;
	private static int pillarWidth = 1;
	public static float initialWidthOfPillar;
	
	/**
	 * Stage prefix, stage letter and sub-stage number joined, e.g. the prefix followed by B2.
	 */
	public static String StageStringToDisplay = "";
	/**
	 * Label prefix read from ResourceLoader.Stage when the class initializes and again in
	 * InitializeStageManager.
	 */
	private static String stage = ResourceLoader.Stage ;
	/**
	 * Copy taken after the switch, so it also holds the randomly drawn drag of the current main
	 * stage.
	 */
	public static float airDragInCurrentStage = 0;
	
	/**
	 * One shared generator; random drag and gravity are drawn once when a main stage starts and
	 * stay fixed through its six sub-stages.
	 */
	private static final Random randomGenerator = new Random();
	
	/**
	 * Base width in getPillarWidth: the second pillar's width in sub-stage 1, from which later
	 * sub-stages subtract; set to 180 at main stage 1 sub-stage 1 and replaced in sub-stage 6
	 * while resetWidthOfPillar is true.
	 */
	private static int initialWidthPillar2;
	/**
	 * First pillar's width for sub-stage 1 of the current main stage; 80 in stage 1, later taken
	 * from the previous stage's sub-stage 6.
	 */
	private static int tempInitialWidthPillar1;
	/**
	 * True while the last sub-stage of a main stage is current, so that getPillarWidth hands the
	 * next main stage its widths; also set on the first sub-stage of main stages 2 to 13.
	 */
	public static boolean resetWidthOfPillar;
	/**
	 * Applies the parameters for whatever stageCount holds, so creating an instance right after
	 * InitializeStageManager sets up A1 with drag 0 and gravity 10.
	 */
	public StageManager(ShowMeTheRopesLitePhysicalWorld pw)
    {
    	ChangeStageParametersIfApplicable();
    }
	
	/**
	 * Rewinds the counters and label parts only; flags, physics values and StageStringToDisplay
	 * keep their old values until ChangeStageParametersIfApplicable runs again, for instance
	 * through the constructor.
	 */
	public static void InitializeStageManager()
	{
		mainStageNumber = 0;
		subStageNumber = 0;
		stageCount = 0;
		stageName = "A";
		stage = ResourceLoader.Stage ;
	}
	
	public static void Update()
	{		
		//Advance to the next sub-stage and apply the parameters of a new main stage if one starts.
		stageCount += 1;
		
		// Must follow the increment: from stageCount 5 the call sees 6, 6 % 6 is 0, and main stage
		// 2 (B) starts.
		ChangeStageParametersIfApplicable();
	}
	
	public static void ChangeStageParametersIfApplicable()
	{
		// A new main stage starts every sixth step: stageCount 0 gives main stage 1, 6 gives 2, 12
		// gives 3. The other steps set resetWidthOfPillar: true on the last sub-stage, else false.
		if(stageCount % totalSubStageCount == 0)
		{
			// Integer division: stageCount 12 gives 12 / 6 + 1 = 3.
			mainStageNumber = (stageCount / totalSubStageCount) + 1;
			
			//Reset all pillar movement modes; the stage below enables the ones it uses.
			movePillarLeftAndRight = false;
			movePillarUpAndDown = false;
			makePillarDisappear = false;				
			
			// Stages 2 to 13 also set resetWidthOfPillar, while stage 1 leaves it as it was. No
			// case exists for 14 and above, so letter, drag and gravity keep stage 13's values
			// while the three movement flags stay cleared.
			switch(mainStageNumber)
			{
				case 1: 
						stageName = "A";
						// These static fields of ShowMeTheRopesLitePhysicalWorld are written here
						// on each main stage start; stage 1 uses fixed drag 0 and gravity 10.
						ShowMeTheRopesLitePhysicalWorld.airdrag = 0;
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 10;
						break;
				case 2: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = randomGenerator.nextInt(5);
						// nextInt(n) returns 0 to n-1, so drag is 0 to 4 and gravity 10 to 13 for
						// stage B.
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 10 + randomGenerator.nextInt(4);
						stageName = "B";
						break;
				case 3: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = randomGenerator.nextInt(5);
						// Gravity 6 to 9.
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 6 + randomGenerator.nextInt(4);
						stageName = "C";
						break;
				case 4:
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -2;
						// Gravity 4 to 11 with fixed drag -2.
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 4 + randomGenerator.nextInt(8);
						stageName = "D";
						break;
				case 5:
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = 0;
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 6;
						// Stage E is the first that moves pillars.
						movePillarUpAndDown = true;
						stageName = "E";
						break;
				case 6:
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -4;
						// Gravity 1 to 8.
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 1 + randomGenerator.nextInt(8);
						movePillarUpAndDown = true;
						stageName = "F";
						break;
				case 7: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -5;
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 1 + randomGenerator.nextInt(8);
						// Stage G adds disappearing on top of vertical movement.
						makePillarDisappear = true;
						movePillarUpAndDown = true;
						stageName = "G";
						break;
				case 8: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = randomGenerator.nextInt(5);
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 7;
						// Stage H switches from vertical to horizontal movement.
						movePillarLeftAndRight = true;
						stageName = "H";
						break;
				case 9: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -5;
						// Gravity 10 to 17.
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 10 + randomGenerator.nextInt(8);
						movePillarLeftAndRight = true;
						makePillarDisappear = true;
						stageName = "I";
						break;
				case 10: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -5;
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 4;
						movePillarLeftAndRight = true;
						movePillarUpAndDown = true;
						stageName = "J";
						break;
				case 11: 
						resetWidthOfPillar = true;
						// Stage K is the first with all three modes and the only one with drag 5.
						ShowMeTheRopesLitePhysicalWorld.airdrag = 5;
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 4;
						movePillarLeftAndRight = true;
						movePillarUpAndDown = true;
						makePillarDisappear = true;
						stageName = "K";
						break;
				case 12: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -5;
						// Gravity 4 to 6.
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 4 + randomGenerator.nextInt(3);
						movePillarLeftAndRight = true;
						movePillarUpAndDown = true;
						makePillarDisappear = true;
						stageName = "L";
						break;
				case 13: 
						resetWidthOfPillar = true;
						ShowMeTheRopesLitePhysicalWorld.airdrag = -5;
						ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion = 4;
						movePillarLeftAndRight = true;
						movePillarUpAndDown = true;
						makePillarDisappear = true;
						stageName = "M";
						break;
			
			}
			
			airDragInCurrentStage = ShowMeTheRopesLitePhysicalWorld.airdrag;
		}
		else
		{
			// stageCount 11 gives 11 % 6 = 5, so the flag is true throughout sub-stage 6 and any
			// other sub-stage clears it.
			resetWidthOfPillar = (stageCount % totalSubStageCount == totalSubStageCount - 1);
		}
		
		// mainStageNumber here is the value from the last boundary step, since it is only
		// recomputed there; from stage 14 on the label drops the number.
		if(mainStageNumber < 14)
			subStageNumber = (stageCount % totalSubStageCount) + 1;
		else
			subStageNumber = -1;
		
		// Example: stageCount 13 keeps main stage 3 from step 12, the sub-stage is 13 % 6 + 1 = 2,
		// and the label is the prefix followed by C2.
		if(subStageNumber != -1)
			StageStringToDisplay = stage + stageName + Integer.toString(subStageNumber);
		else
			StageStringToDisplay = stage + stageName;
	}
	
	/**
	 * Returns a pillar height for the current main and sub-stage; pillarCount 1 and 2 get table
	 * values and any other count gets 1. Main stages 1 to 5 share one six-row table, and any other
	 * main stage, including 0 before the first stage change, uses 140 and 60.
	 */
	public static int getPillarHeight(int pillarCount)
	{
		// Kept for pillar counts and sub-stage numbers the tables don't cover, such as a third
		// pillar or sub-stage -1.
		pillarHeight = 1;
		switch(mainStageNumber)
		{
			// Main stages 2 to 5 repeat this table row for row, so a height change for one stage
			// has to be made in each copy to keep them equal.
			case 1: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarHeight = 145;
								else if(pillarCount == 2)
									pillarHeight = 55;
								else
									pillarHeight = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarHeight = 150;
								else if(pillarCount == 2)
									pillarHeight = 50;
								else
									pillarHeight = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarHeight = 136;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarHeight = 148;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
					}
					break;
			case 2: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarHeight = 145;
								else if(pillarCount == 2)
									pillarHeight = 55;
								else
									pillarHeight = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarHeight = 150;
								else if(pillarCount == 2)
									pillarHeight = 50;
								else
									pillarHeight = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarHeight = 136;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarHeight = 148;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
					}
					break;
			case 3: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarHeight = 145;
								else if(pillarCount == 2)
									pillarHeight = 55;
								else
									pillarHeight = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarHeight = 150;
								else if(pillarCount == 2)
									pillarHeight = 50;
								else
									pillarHeight = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarHeight = 136;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarHeight = 148;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
					}
					break;
			case 4: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarHeight = 145;
								else if(pillarCount == 2)
									pillarHeight = 55;
								else
									pillarHeight = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarHeight = 150;
								else if(pillarCount == 2)
									pillarHeight = 50;
								else
									pillarHeight = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarHeight = 136;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarHeight = 148;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
					}
					break;
			case 5: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarHeight = 145;
								else if(pillarCount == 2)
									pillarHeight = 55;
								else
									pillarHeight = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarHeight = 150;
								else if(pillarCount == 2)
									pillarHeight = 50;
								else
									pillarHeight = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarHeight = 136;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarHeight = 148;
								else if(pillarCount == 2)
									pillarHeight = 45;
								else
									pillarHeight = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarHeight = 140;
								else if(pillarCount == 2)
									pillarHeight = 60;
								else
									pillarHeight = 1;
								break;
					}
					break;
			// Stage 0 and stages 6 and up; a pillarCount other than 1 or 2 keeps the 1 set above.
			default:if(pillarCount == 1)
						pillarHeight = 140;
					else if(pillarCount == 2)
						pillarHeight = 60;

		}
		
		// 20 is added before ResourceLoader.GetScaledInt, so pillar 1 in sub-stage 3 passes 170
		// and a third pillar passes 21.
		return ResourceLoader.GetScaledInt(pillarHeight + 20);
	}
	
	/**
	 * Returns a pillar width for the current stage using and updating the two static base widths.
	 * Each sub-stage's first pillar takes the previous sub-stage's second width, so main stage 1
	 * runs 80/180, 180/160, 160/135, 135/120, 120/95, 95/85. Widths for stages 2 to 5 rely on this
	 * method having run during sub-stage 6 of the stage before.
	 */
	public static int getPillarWidth(int pillarCount)
	{
		pillarWidth = 1;
		switch(mainStageNumber)
		{
			case 1: switch(subStageNumber)
					{
						// Only this branch sets both bases from constants; stages 2 to 5 start
						// from values left by earlier calls.
						case 1: initialWidthPillar2 = 180;
								tempInitialWidthPillar1 = 80;
								if(pillarCount == 1)
									pillarWidth = tempInitialWidthPillar1;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2;
								else
									pillarWidth = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 20;
								else
									pillarWidth = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 20;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 45;
								else
									pillarWidth = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 45;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 60;
								else
									pillarWidth = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 60;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 85;
								else
									pillarWidth = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 85;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 95;
								else
									pillarWidth = 1;
								// resetWidthOfPillar is true throughout sub-stage 6. With base 180
								// on entry, tempInitialWidthPillar1 becomes 85, this sub-stage's
								// second width, and the base becomes 140, so stage 2 sub-stage 1
								// is 85/140.
								if(resetWidthOfPillar)
								{
									tempInitialWidthPillar1 = initialWidthPillar2 - 95;
									initialWidthPillar2  = 140;
								}
								break;
					}
					break;
			case 2: switch(subStageNumber)
					{
						// Reads the values stored at the previous stage's sub-stage 6; if no such
						// call happened both fields still hold 0 or older values.
						case 1: if(pillarCount == 1)
									pillarWidth = tempInitialWidthPillar1;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2;
								else
									pillarWidth = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 20;
								else
									pillarWidth = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 20;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 30;
								else
									pillarWidth = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 30;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 40;
								else
									pillarWidth = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 40;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 55;
								else
									pillarWidth = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 55;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 65;
								else
									pillarWidth = 1;
								// With base 140 this stores 75 and base 110, matching stage 2's
								// run from 85/140 down to 85/75.
								if(resetWidthOfPillar)
								{
									tempInitialWidthPillar1 = initialWidthPillar2 - 65;
									initialWidthPillar2  = 110;
								}								
								break;
					}
					break;		
			case 3: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarWidth = tempInitialWidthPillar1;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2;
								else
									pillarWidth = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 20;
								else
									pillarWidth = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 20;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 30;
								else
									pillarWidth = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 30;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 40;
								else
									pillarWidth = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 40;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 55;
								else
									pillarWidth = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 55;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 65;
								else
									pillarWidth = 1;
								// With base 110 this stores 45 and base 90.
								if(resetWidthOfPillar)
								{
									tempInitialWidthPillar1 = initialWidthPillar2 - 65;
									initialWidthPillar2  = 90;
								}
								break;
					}
					break;
			case 4: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarWidth = tempInitialWidthPillar1;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2;
								else
									pillarWidth = 1;
								break;
						case 2: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 20;
								else
									pillarWidth = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 20;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 30;
								else
									pillarWidth = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 30;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 35;
								else
									pillarWidth = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 35;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 40;
								else
									pillarWidth = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 40;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 45;
								else
									pillarWidth = 1;
								
								// Subtracts 15 here: with base 90 this stores 75 and base 110, so
								// stage 5 sub-stage 1 is 75/110 after stage 4 ends at 50/45.
								if(resetWidthOfPillar)
								{
									tempInitialWidthPillar1 = initialWidthPillar2 - 15;
									initialWidthPillar2  = 110;
								}								
								break;
					}
					break;
			case 5: switch(subStageNumber)
					{
						case 1: if(pillarCount == 1)
									pillarWidth = tempInitialWidthPillar1;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2;
								else
									pillarWidth = 1;
								break;
						// Stage 5 steps down by 10 or 5 at a time instead of 20 at first.
						case 2: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 10;
								else
									pillarWidth = 1;
								break;
						case 3: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 10;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 20;
								else
									pillarWidth = 1;
								break;
						case 4: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 20;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 30;
								else
									pillarWidth = 1;
								break;
						case 5: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 30;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 35;
								else
									pillarWidth = 1;
								break;
						case 6: if(pillarCount == 1)
									pillarWidth = initialWidthPillar2 - 35;
								else if(pillarCount == 2)
									pillarWidth = initialWidthPillar2 - 40;
								else
									pillarWidth = 1;
								// With base 110 this stores 70 and base 60.
								if(resetWidthOfPillar)
								{
									tempInitialWidthPillar1 = initialWidthPillar2 - 40;
									initialWidthPillar2  = 60;
								}								
								break;
					}
					break;			
			// Stage 0 and stages 6 and up: every pillarCount gets 60 whatever the stored bases
			// hold.
			default: 
					pillarWidth = 60;
		}
		
		// Unlike heights, the width goes to ResourceLoader.GetScaledInt with nothing added.
		return ResourceLoader.GetScaledInt(pillarWidth);
	}	
}
