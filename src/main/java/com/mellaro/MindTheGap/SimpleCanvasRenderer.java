/*
 * Draws each game frame onto a Canvas in a fixed order: the sprite list, then the rope while
 * swinging, a late message, the rank and score text, and a health bar beside the robot. Sprite 1
 * is replaced by a robot posture chosen from GameMainLoop.GameState. setSprites must run first,
 * because it stores the sprite arrays and builds the paints; until then drawFrame draws nothing.
 * The posture choice, the text position and the blink toggle are kept in fields from frame to
 * frame, so drawFrame expects one call per frame. The rope angle computed in DrawRopeAndPillars is
 * read by the swing posture picker on the following frame.
 */
package com.mellaro.MindTheGap;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;

public class SimpleCanvasRenderer implements GameCanvasSurfaceView.Renderer {

	/**
	 * mSprites is drawn in array order, so later entries paint over earlier ones; index 1 must
	 * exist and is treated as the robot.
	 */
	private Renderable[] mSprites, mMovingBackgrounds;	
	/**
	 * Posture frames drawn in place of sprite 1. The first array is indexed up to 11 and the
	 * swinging array up to 22, so they need at least 12 and 23 entries.
	 */
	private Renderable[] mSpriteRoboPostures, mSpriteSwingingRoboPostures;
    Paint mPaint, mPaintHealthTotal, mPaintHealthTotalGlow, mPaintHealthTotalRed, mPaintHealthCurrent, mPaintMessages, mPaintStageConditions, mPaintScore, mPaintOval;
    RectF ovalRectPillarTop, ovalRectPillar2Top, rectPillarCylinder, rectPillar2Cylinder;
    private MaskFilter mBlur;
    /**
     * ropeRotationAngle is the raw atan result in degrees, from -90 to 90. The adjusted angle maps
     * it to 0..90 or 270..360 for Canvas.rotate and posture choice. Both start at 0, so the first
     * swing frame picks swing posture 11.
     */
    private float ropeRotationAngle = 0f, ropeAdjustedForSceenRotationAngle = 0f;
    private Bitmap ropeTexture;
    private long now;
    /**
     * ropeLength is how far above the pivot the top edge of the rope bitmap is placed, in unscaled
     * pixels.
     */
    private int time, ropeLength = 638;
    /**
     * lastFrameDraw is the time of the previous walking-animation call, with 0 meaning none yet.
     * frameSampleTime sums the milliseconds since the last posture step.
     */
    private long lastFrameDraw = 0;
    private int frameSamplesCollected = 0, frameSampleTime = 0;
    private int switchImageForAnimation = 0;
    private int switchImageForSwingAnimation = 0;
    private Renderable mSpriteRoboPosture = null;  
    /**
     * Toggles between 0 and 1 each frame in State_LostLive_7; the robot is drawn only when it was
     * 0.
     */
    private int blinkAfterLifeLost = 0;
    /**
     * Rank message strings, read from ResourceLoader once when the renderer is constructed.
     */
    private String late = ResourceLoader.Late;
    private String excellent = ResourceLoader.Excellent;
    private String good = ResourceLoader.Good;
    private String ok = ResourceLoader.OK;
    private Path m_RopePath = new Path();
    private Paint ropePaint;
    
    /**
     * Text anchor for the rank and score; it persists across frames so the text keeps drifting
     * after landing.
     */
    float positionXOfScoreAndRank, positionYOfScoreAndRank;
    /**
     * Scaled sizes are computed once at construction, so ResourceLoader's scale must be set before
     * the renderer is created.
     */
    private float heightBetweenScoreAndRank = ResourceLoader.GetScaledInt(20);
    private int scaledInt30 = ResourceLoader.GetScaledInt(30);
    private int scaledInt60 = ResourceLoader.GetScaledInt(60);
    private int scaledInt8 = ResourceLoader.GetScaledInt(8);
 

	/**
	 * Size changes are ignored; every position comes from sprite coordinates and from the scaled
	 * values fixed at construction.
	 */
	public void sizeChanged(int w, int h) {
	}
	
	/**
	 * Stores the sprite arrays and the rope bitmap and builds every paint with the Balloon font
	 * from the assets of GameCanvasActivity.ActivityContext, which must be set when this runs.
	 * Calling it again replaces every paint.
	 */
	public void setSprites(Renderable[] aSprites, Renderable[] aSpriteRoboPostures, Renderable[] aSpriteSwingingRoboPostures, Renderable[] aBackgrounds, Bitmap aRopeTexture) {
		mSprites = aSprites;
		mSpriteRoboPostures = aSpriteRoboPostures;
		mSpriteSwingingRoboPostures = aSpriteSwingingRoboPostures;
		mMovingBackgrounds = aBackgrounds;
		
		Typeface font;
		font = Typeface.createFromAsset(GameCanvasActivity.ActivityContext.getAssets(), "fonts/Balloon.ttf");

		ropeTexture = aRopeTexture;
		
        mPaint = new Paint();
        mPaint.setAntiAlias(true);        
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(font);       
        mPaint.setStrokeWidth(2.0f);
        mPaint.setColor(0xFF255E8B);
                
        mPaintOval = new Paint(mPaint);
        mPaintOval.setColor(0xFF255E8B);
        
        mPaintScore = new Paint(mPaint);
        // Score text scales with ScaleFactorY: at a factor of 1.5 the text size is 30.
        mPaintScore.setTextSize(ResourceLoader.ScaleFactorY * 20);
        mPaintScore.setStrokeWidth(4.0f);
        mPaintScore.setColor(0xFF255E8B);
   
        mPaintHealthTotal = new Paint();        
        mPaintHealthTotal.setAntiAlias(true);
        mPaintHealthTotal.setDither(true);       
        mPaintHealthTotal.setStyle(Paint.Style.STROKE);
        mPaintHealthTotal.setTypeface(font);
        mPaintHealthTotal.setStrokeWidth(0.25f);
        mPaintHealthTotal.setColor(0xFF255E8B);
        
        mPaintHealthTotalGlow = new Paint();
        mPaintHealthTotalGlow.setAntiAlias(true);
        mPaintHealthTotalGlow.setDither(true);        
        mPaintHealthTotalGlow.setColor(0xFF4CD500);
        mPaintHealthTotalGlow.setStyle(Paint.Style.STROKE);
        mPaintHealthTotalGlow.setStrokeWidth(ResourceLoader.GetScaledInt(9));
        
        mPaintHealthTotalRed = new Paint();
        mPaintHealthTotalRed.setAntiAlias(true);
        mPaintHealthTotalRed.setDither(true);        
        mPaintHealthTotalRed.setColor(0xFFFF0000);
        mPaintHealthTotalRed.setStyle(Paint.Style.STROKE);
        mPaintHealthTotalRed.setStrokeWidth(ResourceLoader.GetScaledInt(9));
        
        // One blur filter is shared by the glow and red paints, so changing it changes both halos
        // around their 9 px (scaled) strokes.
        mBlur = new BlurMaskFilter(ResourceLoader.GetScaledInt(6), BlurMaskFilter.Blur.NORMAL);
        mPaintHealthTotalGlow.setMaskFilter(mBlur);
        mPaintHealthTotalRed.setMaskFilter(mBlur);
                       
        mPaintHealthCurrent = new Paint();
        mPaintHealthCurrent.setAntiAlias(true);
        mPaintHealthCurrent.setStyle(Paint.Style.FILL);
        mPaintHealthCurrent.setTypeface(font);       
        mPaintHealthCurrent.setStrokeWidth(2.0f);
        // This colour is only a starting value; DrawTheHealthStatus sets it every frame from the
        // current health.
        mPaintHealthCurrent.setColor(0xFF255E8B);
       
     }
	
	/**
	 * Builds a small six-point arrow outline, 12 units long and 8 tall, centred on the x axis; the
	 * path is left open.
	 */
	private static Path makePathDash() {
        Path p = new Path();
        p.moveTo(4, 0);
        p.lineTo(0, -4);
        p.lineTo(8, -4);
        p.lineTo(12, 0);
        p.lineTo(8, 4);
        p.lineTo(0, 4);
        return p;
    }

	/// Draw the actors        
    public void drawFrame(Canvas canvas) {
            
    	// Nothing is drawn until setSprites has supplied the sprite array.
    	if (mSprites != null) {
                                
	        final int n = mSprites.length;
		    Renderable[] tempSpriteArray = mSprites;
	        for (int i = 0; i < n; i++) {
	        	
	        	// Each posture branch copies sprite 1's position onto the chosen posture, so it
	        	// draws where the game logic put the robot; in the final else branch sprite 1
	        	// itself is drawn.
	        	if(i == 1) {
	        		// sprite 1 is the robot; pick its posture from the game state
	        		if(GameMainLoop.GameState == GameMainLoop.State_MovingOnPillar_1) 
	        		{
	        			// The walking posture advances on elapsed time, not once per frame.
	        			CalculateWhetherToSwitchImageForAnimation();	        			
	        			mSpriteRoboPosture = mSpriteRoboPostures[switchImageForAnimation];
	        			mSpriteRoboPosture.x = tempSpriteArray[i].x;
	        			mSpriteRoboPosture.y = tempSpriteArray[i].y;
	        		}
	        		else if(GameMainLoop.GameState == GameMainLoop.State_SwingOnRope_2 ||
	        				GameMainLoop.GameState == GameMainLoop.State_StartSwingOnRope_21) {
	        			// Uses the rope angle stored by the previous frame's DrawRopeAndPillars,
	        			// because the rope is drawn after the sprites.
	        			CalculateWhetherToSwitchImageForSwingingAnimation();
	        			mSpriteRoboPosture = mSpriteSwingingRoboPostures[switchImageForSwingAnimation];
	        			mSpriteRoboPosture.x = tempSpriteArray[i].x;
	        			mSpriteRoboPosture.y = tempSpriteArray[i].y;
	        		}
	        		else if(GameMainLoop.GameState == GameMainLoop.State_InProjectile_3 ||
	        				GameMainLoop.GameState == GameMainLoop.State_Falling_5) {
	        			// Posture 3 is the fixed frame for flight, falling and zero-health deaths;
	        			// posture 5 below is used for pillar movement and life loss.
	        			mSpriteRoboPosture = mSpriteRoboPostures[3];
	        			mSpriteRoboPosture.x = tempSpriteArray[i].x;
	        			mSpriteRoboPosture.y = tempSpriteArray[i].y;
	        		}	        		
	        		else if(GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealth_9 ||
	        				GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealthAndFallingDown_91) {
	        			mSpriteRoboPosture = mSpriteRoboPostures[3];
	        			mSpriteRoboPosture.x = tempSpriteArray[i].x;
	        			mSpriteRoboPosture.y = tempSpriteArray[i].y;
	        		}	        		
	        		else if(GameMainLoop.GameState == GameMainLoop.State_PillarMoving_6) {
	        			mSpriteRoboPosture = mSpriteRoboPostures[5];
	        			mSpriteRoboPosture.x = tempSpriteArray[i].x;
	        			mSpriteRoboPosture.y = tempSpriteArray[i].y;
	        		}	
	        		
	        		else if(GameMainLoop.GameState == GameMainLoop.State_LostLive_7 ||
	        				GameMainLoop.GameState == GameMainLoop.State_LostLiveNReadyNow_72) {
	        			mSpriteRoboPosture = mSpriteRoboPostures[5];
	        			mSpriteRoboPosture.x = tempSpriteArray[i].x;
	        			mSpriteRoboPosture.y = tempSpriteArray[i].y;
	        		}	
	        		else 
	        			mSpriteRoboPosture = tempSpriteArray[i];	        			
	        		
	        		// blink by drawing only every other frame
	        		if(GameMainLoop.GameState == GameMainLoop.State_LostLive_7) {
	        			
	        			// With one call per frame, the robot shows on alternate frames, for
	        			// example frames 1, 3 and 5.
	        			if(blinkAfterLifeLost == 0 )
						{
	        				blinkAfterLifeLost = 1;							
	        				mSpriteRoboPosture.draw(canvas);	
						}
						else
							blinkAfterLifeLost = 0;	        			
	        			
	        		}
	        		else
	        			mSpriteRoboPosture.draw(canvas);
	        	}
	        	else
	        		tempSpriteArray[i].draw(canvas);
	        }
	        
	        // show late, rope, health score and rank
	        
	        if(GameMainLoop.GameState == GameMainLoop.State_SwingOnRope_2 || 
	        	GameMainLoop.GameState == GameMainLoop.State_StartSwingOnRope_21 )
	        {
	        	// The rope is drawn after all sprites, so it paints over them.
	        	DrawRopeAndPillars(canvas);	        
	        }
	        
	        // show if the robot was late
	        if(GameMainLoop.GameState == GameMainLoop.State_InProjectile_3 &&
	        		GameObjectsMover.wasLate == true)
	        {
	        		DrawTheLateMessage(canvas);
	        	
	        }	        	 
	        	        
	        // anchor score and rank above the robot when landed, otherwise let them drift up and right
	        if(GameMainLoop.GameState == GameMainLoop.State_Landed_4) 
	        {
	        	// While landed, the text is pinned 10 px right of and 20 px above the robot
	        	// (scaled). In every other state it moves 3 scaled px up and right per frame, so
	        	// after 10 frames it sits 30 px up and right of the pinned spot.
	        	positionXOfScoreAndRank = tempSpriteArray[1].x + ResourceLoader.GetScaledInt(10);
				positionYOfScoreAndRank = tempSpriteArray[1].y - ResourceLoader.GetScaledInt(20);
	        }
		    else
		    {
		    	positionYOfScoreAndRank -=  ResourceLoader.GetScaledInt(3);
		    	positionXOfScoreAndRank += ResourceLoader.GetScaledInt(3);
		    }
	        
	        // The health bar is drawn last, over the rank text.
	        DrawRankAndScore(canvas);
	        DrawTheHealthStatus(canvas);	                
        }
    }
    
    /**
     * Advances the walking posture through 0, 1, 6, 7, 8, 9, 10, 11 and back to 0, one step for
     * each 80 ms or more of accumulated frame time.
     */
    private void CalculateWhetherToSwitchImageForAnimation()
    {    	
		///////////////////////////////////////
		// Step through the postures 0 -> 1 -> 6 ... 11 -> 0, one step every 80 ms

		
		now = SystemClock.uptimeMillis();

		// The first call only records a timestamp. lastFrameDraw stays set between walking phases,
		// so on re-entry the first gap includes all the time spent in other states and usually
		// triggers a step at once.
		if(lastFrameDraw !=0)
		{
			time = (int) (now - lastFrameDraw);
			
			 frameSampleTime += time;
		     frameSamplesCollected++;
		     	
			if(frameSampleTime >= 80) // 0.08 secs
			{
				// Any time past 80 ms is dropped, so with 30 ms frames the step fires on every
				// third call (30, 60, 90).
				frameSampleTime = 0;
				frameSamplesCollected = 0;
				
	    		switch(switchImageForAnimation) {
	    		case 0:
	    			switchImageForAnimation = 1;
	    			break;
	    		case 1:
	    			switchImageForAnimation = 6;
	    			break;
	    		case 6:
	    		case 7:
	    		case 8:
	    		case 9:
	    		case 10:
	    			switchImageForAnimation++;
	    			break;
	    		case 11:
	    			switchImageForAnimation = 0;
	    			break;
	    		}										
											
			}						

		}
     	
     	lastFrameDraw = now;
    	
    }
    
    /**
     * Maps the rope angle to a swing posture in 5-degree bands. From 270 to 300 gives 0, and each
     * band up to 355 adds one, so 312 gives 3. Both 355..360 and 0..5 give 11, bands from 5 to 60
     * give 12 to 22, and anything above 60 is clamped to 22.
     */
    private void CalculateWhetherToSwitchImageForSwingingAnimation()
    {

	    ///////////////////////////////////////
		// Pick the swing posture from the rope angle in steps of 5 degrees
    	if(ropeAdjustedForSceenRotationAngle > 270)
		{
			if(ropeAdjustedForSceenRotationAngle <= 300)
				switchImageForSwingAnimation = 0;
			else if(ropeAdjustedForSceenRotationAngle <= 305)
				switchImageForSwingAnimation = 1;
			else if(ropeAdjustedForSceenRotationAngle <= 310)
				switchImageForSwingAnimation = 2;
			else if(ropeAdjustedForSceenRotationAngle <= 315)
				switchImageForSwingAnimation = 3;
			else if(ropeAdjustedForSceenRotationAngle <= 320)
				switchImageForSwingAnimation = 4;
			else if(ropeAdjustedForSceenRotationAngle <= 325)
				switchImageForSwingAnimation = 5;
			else if(ropeAdjustedForSceenRotationAngle <= 330)
				switchImageForSwingAnimation = 6;
			else if(ropeAdjustedForSceenRotationAngle <= 335)
				switchImageForSwingAnimation = 7;
			else if(ropeAdjustedForSceenRotationAngle <= 340)
				switchImageForSwingAnimation = 8;
			else if(ropeAdjustedForSceenRotationAngle <= 345)
				switchImageForSwingAnimation = 9;
			else if(ropeAdjustedForSceenRotationAngle <= 350)
				switchImageForSwingAnimation = 10;
			else if(ropeAdjustedForSceenRotationAngle <= 355)
				switchImageForSwingAnimation = 11;
			else if(ropeAdjustedForSceenRotationAngle <= 360)
				switchImageForSwingAnimation = 11;
		}	
		else	
		{
			if(ropeAdjustedForSceenRotationAngle <= 5)
				switchImageForSwingAnimation = 11;
			else if(ropeAdjustedForSceenRotationAngle <= 10)
				switchImageForSwingAnimation = 12; 
			else if(ropeAdjustedForSceenRotationAngle <= 15)
				switchImageForSwingAnimation = 13;
			else if(ropeAdjustedForSceenRotationAngle <= 20)
				switchImageForSwingAnimation = 14;
			else if(ropeAdjustedForSceenRotationAngle <= 25)
				switchImageForSwingAnimation = 15;
			else if(ropeAdjustedForSceenRotationAngle <= 30)
				switchImageForSwingAnimation = 16;
			else if(ropeAdjustedForSceenRotationAngle <= 35)
				switchImageForSwingAnimation = 17;
			else if(ropeAdjustedForSceenRotationAngle <= 40)
				switchImageForSwingAnimation = 18;
			else if(ropeAdjustedForSceenRotationAngle <= 45)
				switchImageForSwingAnimation = 19;
			else if(ropeAdjustedForSceenRotationAngle <= 50)
				switchImageForSwingAnimation = 20;
			else if(ropeAdjustedForSceenRotationAngle <= 55)
				switchImageForSwingAnimation = 21;
			else if(ropeAdjustedForSceenRotationAngle <= 60)
				switchImageForSwingAnimation = 22;
			else if(ropeAdjustedForSceenRotationAngle > 60)
				switchImageForSwingAnimation = 22;
		}
    }   
    
    /**
     * Uses the posture chosen earlier this frame and places the text 5 scaled px above its y.
     */
    private void DrawTheLateMessage(Canvas canvas) {
    	canvas.drawText(late, mSpriteRoboPosture.x, mSpriteRoboPosture.y - ResourceLoader.GetScaledInt(5), mPaintScore);			        	
    }
    /**
     * Draws a 60 by 8 px (scaled) bar starting 30 px right of the robot. Nothing is drawn while
     * the robot flies back to a pillar after losing a life, or falls with zero health.
     */
    private void DrawTheHealthStatus(Canvas canvas) {
	
		if(GameMainLoop.GameState == GameMainLoop.State_LostLiveNFlyingtoPillarNow_71 ||
	       		GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealthAndFallingDown_91)
	       	return;
		
		if(GameMainLoop.currentHealth > 0)
		{			
			// At full health the green glow is drawn before the outline, so the crisp border sits
			// on top of it.
			if(GameMainLoop.currentHealth == GameMainLoop.TOTAL_HEALTH){
								
		        canvas.drawRect(
		        		mSpriteRoboPosture.x + ResourceLoader.GetScaledInt(30), 
		        		mSpriteRoboPosture.y, 
		        		mSpriteRoboPosture.x + ResourceLoader.GetScaledInt(30) + ResourceLoader.GetScaledInt(60),
		        		mSpriteRoboPosture.y + ResourceLoader.GetScaledInt(8),
		        		mPaintHealthTotalGlow);
		        						
			}						
		}
        
        canvas.drawRect(
        		mSpriteRoboPosture.x + ResourceLoader.GetScaledInt(30), 
        		mSpriteRoboPosture.y, 
        		mSpriteRoboPosture.x + ResourceLoader.GetScaledInt(30) + ResourceLoader.GetScaledInt(60),
        		mSpriteRoboPosture.y + ResourceLoader.GetScaledInt(8),
        		mPaintHealthTotal);
        
        // Reduce color
        if(GameMainLoop.currentHealth < 5)
			mPaintHealthCurrent.setColor(0xFFFF0000);
        else if(GameMainLoop.currentHealth < 10)
        	mPaintHealthCurrent.setColor(0xFFFF6A00);
        else
        	mPaintHealthCurrent.setColor(0xFF4CD500);
		
        // At zero or below, the outline gets a red halo instead of a fill.
        if(GameMainLoop.currentHealth <= 0)
        {
        	canvas.drawRect(
        			mSpriteRoboPosture.x + ResourceLoader.GetScaledInt(30), 
        			mSpriteRoboPosture.y, 
        			mSpriteRoboPosture.x + ResourceLoader.GetScaledInt(30) + ResourceLoader.GetScaledInt(60),
        			mSpriteRoboPosture.y + ResourceLoader.GetScaledInt(8),
        			mPaintHealthTotalRed);
	     }
        
        // Fill width is twice the health in scaled pixels, so a health of 15 fills 30 px, half the
        // outline. The fill colour set above is red under 5, orange under 10 and green otherwise.
        if(GameMainLoop.currentHealth > 0)
         canvas.drawRect(
        		mSpriteRoboPosture.x + scaledInt30,
        		mSpriteRoboPosture.y, 
        		mSpriteRoboPosture.x + scaledInt30 + ResourceLoader.GetScaledInt(GameMainLoop.currentHealth * 2),
        		mSpriteRoboPosture.y + scaledInt8, 
        		mPaintHealthCurrent);
        		  
     }
     
     /**
      * Rank 3 shows the excellent text, or the good text when the robot was late; ranks 1 and 2
      * show ok; rank 0 shows nothing. Any nonzero rank also shows lastScore 20 scaled px below the
      * rank text.
      */
     private void DrawRankAndScore(Canvas canvas)
	 {
    if(GameObjectsMover.lastScoringRank == 3) 	
	{
		if(!GameObjectsMover.wasLate)
			canvas.drawText(excellent, positionXOfScoreAndRank, positionYOfScoreAndRank, mPaintScore);
		else
			canvas.drawText(good, positionXOfScoreAndRank, positionYOfScoreAndRank, mPaintScore);
	}
	   else if(GameObjectsMover.lastScoringRank == 2 || 
			   GameObjectsMover.lastScoringRank == 1) 	
		   canvas.drawText(ok, positionXOfScoreAndRank, positionYOfScoreAndRank, mPaintScore);	       	
    if(GameObjectsMover.lastScoringRank != 0)
    {
    	canvas.drawText(GameObjectsMover.lastScore, positionXOfScoreAndRank, positionYOfScoreAndRank + heightBetweenScoreAndRank, mPaintScore);	    	
	}
}
    /**
     * Takes the atan of the robot's height below y = 0 over its horizontal distance to
     * GameObjectsMover.ropeAnchorX, in degrees. A positive result (anchor to the right) becomes 90
     * minus it; a negative one becomes 270 plus its size, so equal offsets give 45 or 315. The
     * rope bitmap is then drawn upward from a pivot near the robot and rotated about that pivot.
     * save and restore keep the rotation off anything drawn later.
     */
    private void DrawRopeAndPillars(Canvas canvas) {
    	    	
		//rope
		    	
    	ropeRotationAngle = (float) (Math.atan((mSprites[1].y + scaledInt8)/(GameObjectsMover.ropeAnchorX 
    			- (mSprites[1].x + ResourceLoader.GetScaledInt(7)))) * (180 / 3.14));
	   
	    if(ropeRotationAngle >= 0)
	    	ropeAdjustedForSceenRotationAngle = 90 - ropeRotationAngle;
	    	
	    if(ropeRotationAngle < 0)
	    	ropeAdjustedForSceenRotationAngle = 270 + -ropeRotationAngle;
	    
	    canvas.save();  
              
        canvas.rotate(ropeAdjustedForSceenRotationAngle, mSprites[1].x + scaledInt8, mSprites[1].y + ResourceLoader.GetScaledInt(7));         
        canvas.drawBitmap(ropeTexture, mSprites[1].x + scaledInt8, mSprites[1].y + ResourceLoader.GetScaledInt(7) - ropeLength , ropePaint);        
			        
        canvas.restore();
    }
}
