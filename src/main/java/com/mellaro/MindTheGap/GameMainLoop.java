/*
 * Runs the game on its own thread: each pass blocks while the game is paused, unfocused or without
 * a surface, then steps physics through the mover set by setEvent, plays sounds from the mover's
 * static landing and ground flags, and draws the renderer's frame with a HUD of health, score,
 * stage, lives, wind and gravity on top. Lifecycle callbacks from other threads change the wait
 * flags under this object's lock and notify the waiting loop, and requestExitAndWait sets mDone
 * and joins. Frame timing in drawFPS flips a blink flag and the direction-arrow flag that the
 * later draw methods read, while drawHealth drains health over time and spends a life when it
 * reaches zero.
 */
package com.mellaro.MindTheGap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.SurfaceHolder;

/**
 * Game loop thread: waits while paused or without surface, then updates
 * physics and sound and draws each frame on the surface.
 */
public class GameMainLoop extends Thread {
	
	public static final int State_Initial_0 = 0;
	public static final int State_MovingOnPillar_1 = 1;
	public static final int State_SwingOnRope_2 = 2;
	public static final int State_InProjectile_3 = 3;
	public static final int State_Landed_4 = 4;
	public static final int State_Falling_5 = 5;
	public static final int State_StartSwingOnRope_21 = 21;
	public static final int State_PillarMoving_6 = 6;
	public static final int State_LostLive_7 = 7;
	public static final int State_PillarMoving_After_ZeroHealthFallDown_61 = 61;
	public static final int State_GameFinish_8 = 8;
	public static final int State_LostLiveNFlyingtoPillarNow_71 = 71;
	public static final int State_LostLiveNReadyNow_72 = 72;
	public static final int State_LostLiveDueToZeroHealth_9 = 9;
	public static final int State_LostLiveDueToZeroHealthAndFallingDown_91 = 91;
	
	/**
	 * Static and shared with other classes; it starts as State_Landed_4, and this class reads it
	 * to gate touches and the stage 1-1 jump hint.
	 */
	public static int GameState = State_Landed_4;
	/**
	 * Static flag set only by userTouchedTheScreen; nothing in this class clears it.
	 */
	public static boolean mUserTouchedScreen = false;

    /**
     * Set the game objects' mover.
     *
     * @param r
     */
    public void setEvent(Runnable r) {
        synchronized(this) {
            // The argument must be a GameObjectsMover, or the cast throws ClassCastException; the
            // swap is made under the lock, as in clearEvent.
            mGameObjectMover = (GameObjectsMover) r;
            
            float stageDigitLength = fpsPaint.measureText(StageManager.StageStringToDisplay);
        	// Centres the stage label on a 480-unit width scaled by ScaleFactorX; with scale 1 and
        	// a 60 px label, x = (480 - 60) / 2 = 210. The constructor leaves currentStageX at 0,
        	// so the label sits at the left edge until this runs.
        	currentStageX = (ResourceLoader.ScaleFactorX * 480f - stageDigitLength)/2;
        }
    }

    /**
     * Clear the game objects' mover.
     */
    public void clearEvent() {
        synchronized(this) {
            mGameObjectMover = null;
        }
    }

    /**
     * User touched the Screen.
     */
    public void userTouchedTheScreen() {
    	
    	// Touches count only while swinging on the rope or in flight; in any other state the call
    	// does nothing.
    	if(GameState == State_SwingOnRope_2 || GameState == State_InProjectile_3) {
    		
    		synchronized(this) {
            	mUserTouchedScreen = true;
            	return;
            }
    	}
	}

    private boolean needToWait() {
        // Any one of pause, lost focus, missing surface or lost context blocks the loop, but once
        // mDone is set this returns false, so a blocked loop can wake and leave.
        return (mPaused || !mHasFocus || !mHasSurface || mContextLost) && (!mDone);
    }

    public void surfaceCreated() {
        synchronized(this) {
            mHasSurface = true;
            mContextLost = false;
            // Wakes the loop if it is blocked in updateState waiting for a surface.
            notify();
        }
    }

    public void surfaceDestroyed() {
        synchronized(this) {
            mHasSurface = false;
            notify();
        }
    }

    public void onPause() {
        synchronized(this) {
            // No notify is needed here: the loop sees the flag on its next check and then blocks.
            mPaused = true;
        }
    }

    public void onResume() {
        synchronized(this) {
            mPaused = false;
            notify();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        synchronized(this) {
            mHasFocus = hasFocus;
            // Only gaining focus notifies; a loss of focus is picked up at the loop's next check.
            if (mHasFocus == true) {
                notify();
            }
        }
    }

    public void onWindowResize(int w, int h) {
        synchronized(this) {
            mWidth = w;
            mHeight = h;
            mSizeChanged = true;
        }
    }

    public void requestExitAndWait() {
        // don't call this from this thread itself or join() is a guaranteed
        // deadlock!
        synchronized(this) {
            mDone = true;
            // The notify lets a loop blocked in wait() see mDone, which makes needToWait return
            // false.
            notify();
        }
        try {
            join();
        } catch (InterruptedException ex) {
            // Restores the interrupt status for the caller; the join is abandoned, so the loop
            // thread may still be running when this returns.
            Thread.currentThread().interrupt();
        }
    }
    
    private void updateState() {
        if (needToWait()) {
            while (needToWait()) {
                try {
                    // wait() releases this object's monitor, which run holds while calling
                    // updateState; the lifecycle methods take the same lock to change flags and
                    // notify. The loop re-checks needToWait after every wake-up, so spurious
                    // wake-ups and interrupts just go back to waiting.
                    wait();
                }
                catch (InterruptedException ex) {
                }
            }
            return;
        }
    }
    
    private void updateInput() {
    	//do nothing
    }
    
    private void updateAI() {
    	//do nothing
    }

    private void updatePhysics() {
        // The mover is null between clearEvent and setEvent. Frames in that window skip physics
        // but still draw. The field is read once, so a clearEvent between check and call can't
        // leave a null to run.
        GameObjectsMover mover = mGameObjectMover;
        if (mover != null)
        	mover.run();
    }
    
    private void updateSound() {
    	// Both flags are static fields on GameObjectsMover read right after physics ran for this
    	// frame, so a landing sound and the ground sound can play in the same frame.
    	if(GameObjectsMover.justLanded) {
    		// Rank 3 with no late landing plays the excellent-score sound in place of the plain
    		// landing sound.
    		if(GameObjectsMover.lastScoringRank == 3 && GameObjectsMover.wasLate == false) {
    			SoundManager.PlaySoundForExcellentScore();
    		}
    		else
    			SoundManager.PlayLandingSound();
    	}
    	if(GameObjectsMover.hitTheGround) {
    		SoundManager.PlayOwSound();
    	}
    }
    

    private void updateVideo() {

		// lockCanvas returns null when the surface can't be drawn on; then the whole frame, HUD
		// included, is skipped.
		canvas = mSurfaceHolder.lockCanvas();
		if (canvas != null) {
			// The renderer draws first so every HUD element below is painted over it.
			mRenderer.drawFrame(canvas);
		
			/**Draw the Health, Frame Rate, Stage. etc. */
			drawHealth(canvas);
			// Draws nothing; it measures frame timing and flips blinkFlagShow and
			// showDirectionArrows, which the draw calls after it read in this same frame.
			drawFPS(canvas);
			drawCurrentScore(canvas);
			drawAirDragAndGravity(canvas);
		
			drawStage(canvas);

			// The jump hint appears only on stage 1-1 and only while the player is on the pillar
			// or swinging.
			if(StageManager.mainStageNumber == 1 && StageManager.subStageNumber == 1) {
				/**Draw the Start Jumping Message on Pillar */
				if(GameState == State_MovingOnPillar_1 ||  GameState == State_SwingOnRope_2) {
					drawLandingMessage(canvas);
				}
			}
			/**Draw Stage complete message if stage is complete*/
			drawStageCompleteMessage(canvas);						
			
			// Posting releases the canvas locked above and runs only when that lock succeeded.
			mSurfaceHolder.unlockCanvasAndPost(canvas);
		}
	}
    
	private void drawHealth(Canvas canvas) {

		// Health drains on elapsed time between frames, not on frame count.
		nowTime = SystemClock.uptimeMillis();
		// The first call only seeds the timer, so the first decrement comes 1.5 s later.
		if(totalDurationDuringDrawing == 0) {
			totalDurationDuringDrawing = nowTime;
		}
		//Every 1.5s the health goes down by one.
		if(nowTime - totalDurationDuringDrawing >= 1500) {
			// With TOTAL_HEALTH at 30 and one point per tick, a full bar lasts about 45 s.
			currentHealth--;
			if(currentHealth == 0) {
				/**what will happen when Health wanes */
				mGameObjectMover.UseAnotherLifeDueToZeroHealth();
				ResetHealth();				
			}
			// The timer restarts at the current time instead of advancing by 1500, so frame
			// lateness carries forward: a tick seen at 1520 ms puts the next one at 3020 ms.
			totalDurationDuringDrawing = nowTime;
		}
    	
	}

	public static void ResetHealth() {
		// Static so other classes can refill health; every call also plays the health-up sound.
		currentHealth = TOTAL_HEALTH;
		SoundManager.PlaySoundForHealthUp();
	}

	public static final int TOTAL_HEALTH = 30;
	public static int currentHealth = TOTAL_HEALTH;
	
	/**Logic to display FPS*/
	private void drawFPS(Canvas canvas) {
		
		nowTime = SystemClock.uptimeMillis();
    	if (lastFrameDraw!=0)
    	{
			// Milliseconds since the previous frame; the very first call only records a time.
			int delta = (int) (nowTime - lastFrameDraw);
			frameSampleTime += delta;
			frameSamplesCollected++;
			if (frameSamplesCollected == 10)
			{
				// Ten intervals summed in milliseconds give fps = 10000 / sum; intervals totalling
				// 400 ms give 25.
				fps = 10000 / frameSampleTime;
				frameSampleTime = 0;
				frameSamplesCollected = 0;
				/**At this point 10 samples are found. We toggle the blink flag so it stays
				 * the same for the next 10 samples */
				if(blinkFlagShow) {
					blinkFlagShow = false;
				}
				else {
					blinkFlagShow = true;
				}
				
				/**Turned First Arrow OFF*/
				if(showDirectionArrows) {
					
					if(StageManager.subStageNumber == 1) {
						showDirectionArrows = false;
					}
				}
				else {
					showDirectionArrows = true;
					
				}
			}
		}
    	lastFrameDraw = nowTime;
	}	
	
	private void drawLandingMessage(Canvas canvas) {

		// Anchors on pillar index 1 of the mover, at its horizontal centre and its y; the mover
		// must be set when this runs.
		float completionMidPointX = (mGameObjectMover.mRenderablesPillar[1].x + mGameObjectMover.mRenderablesPillar[1].currentWidth / 2.0f) ;
		float completionMidPointY = mGameObjectMover.mRenderablesPillar[1].y;
		
		//draw the Message
		canvas.drawText(JumpHere, completionMidPointX - ResourceLoader.GetScaledInt(32), completionMidPointY - ResourceLoader.GetScaledInt(20), fpsPaint);
		if(showDirectionArrows) {
			// The arrow is drawn only in the shown half of the arrow toggle.
			canvas.drawBitmap(arrowBitmaps[7], completionMidPointX - ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_LandingZone_RedHalfWidth), completionMidPointY - ResourceLoader.GetScaledInt(12), fpsPaint);
		}
	}
	
	private void drawCurrentScore(Canvas canvas) {
		
		// Subtracting the measured width right-aligns the score at currentScoreX.
		widthOfCurrentScore = currentScorePaint.measureText(ScoreManager.CurrentScoreToDisplay);
		// A score of "0" is drawn as empty text, so nothing shows until points are scored.
		if("0".equals(ScoreManager.CurrentScoreToDisplay)) {
			canvas.drawText("", currentScoreX - widthOfCurrentScore, currentScoreY, currentScorePaint);
		}
		else {
			canvas.drawText(ScoreManager.CurrentScoreToDisplay, currentScoreX - widthOfCurrentScore, currentScoreY, currentScorePaint);
		}
	}

	/**method to draw the current stage and the state of life.*/
	private void drawStage(Canvas canvas) {
		
		canvas.drawText(StageManager.StageStringToDisplay, currentStageX, currentStageY, fpsPaint);
		
		//draw Life pointer arrow
		canvas.drawBitmap(ResourceLoader.mArrowBitmaps[5], life1X, life1Y, null);
		
		// Green is the default, so a lives count other than 1, 2 or 3 is shown in green.
		Paint currentPaint = livesPaintGreen;
		if(ScoreManager.LivesLeft == 3) {
			currentPaint = livesPaintGreen;
		}
		if(ScoreManager.LivesLeft == 2) {
			currentPaint = livesPaintOrange;
		}
		if(ScoreManager.LivesLeft == 1) {
			currentPaint = livesPaintRed;
		}
		canvas.drawText(ScoreManager.LivesLeftToDisplay, lifeLeftTextX, lifeLeftTextY, currentPaint);
	}
	
	/**method to draw the Completion message when stage completes. */
	private void drawStageCompleteMessage(Canvas canvas) {
		
		
		// The banner shows at sub-stage 1 of every main stage after the first, blinking with
		// blinkFlagShow.
		if(blinkFlagShow && StageManager.mainStageNumber > 1 && StageManager.subStageNumber == 1) {
			canvas.drawBitmap(ResourceLoader.mArrowBitmaps[4], stageCompleteImageX, stageCompleteImageY, null);
			canvas.drawText(ResourceLoader.msgStageComplete, stageCompleteMessageX + widthOfsingleCharacterA, stageCompleteMessageY, fpsPaint);
			
			// Layout is icon, one "A" width, text, one "A" width, icon, which adds up to
			// widthAllowedForCompletionMessage from the constructor, so the group stays centred.
			canvas.drawBitmap(ResourceLoader.mArrowBitmaps[8], stageCompleteMessageX + widthOfStageCompleteMessage + widthOfsingleCharacterA + widthOfsingleCharacterA, stageCompleteImageY, null);
		}
		// Tips are tied to stages 3-1, 1-3 and 2-3; the last two sit 30 px higher, unscaled.
		if(StageManager.mainStageNumber == 3  && StageManager.subStageNumber == 1) {
			canvas.drawText(ResourceLoader.msgTipMessage1, tipMessageX, tipMessageY, paintStageConditions);
		}
		if(StageManager.mainStageNumber == 1  && StageManager.subStageNumber == 3) {
			canvas.drawText(ResourceLoader.msgTipMessage2, tipMessageX, tipMessageY - 30, paintStageConditions);
		}
		if(StageManager.mainStageNumber == 2  && StageManager.subStageNumber == 3) {
			canvas.drawText(ResourceLoader.msgTipMessage3, tipMessageX, tipMessageY - 30, paintStageConditions);
		}
	}
	
    private void drawAirDragAndGravity(Canvas canvas) {
    	
    	// Both values are cut to int before use, so a drag of 2.7 shows as 2 and -0.5 shows no
    	// wind.
    	int gameObjectKAirDrag = (int) StageManager.airDragInCurrentStage;
    	int gravity = (int) ShowMeTheRopesLitePhysicalWorld.gravityForProjectileMotion;
    	
    	/**0 = negative air drag, 1 = positive air drag*/
    	if(gameObjectKAirDrag > 0) {
    		airDragDirection = 1;
    	}
    	if(gameObjectKAirDrag < 0) {
    		gameObjectKAirDrag = gameObjectKAirDrag * -1;
    		airDragDirection = 0;
    	}
    	
    	/**0 = gravity below 10, 1 = gravity above 10*/
    	if(gravity - 10 < 0) {
    		gravity = 10 - gravity;
    		gravityDirection = 0;
    	}
    	if(gravity - 10 > 0) {
    		gravity = gravity - 10;
    		gravityDirection = 1;
    	}
    	// At exactly 10, neither branch above runs, gravity stays 10 and nothing is drawn.
    	if(gravity != 10) {
    		if(showDirectionArrows) {
        		if(gravityDirection == 0) {
        			canvas.drawBitmap(arrowBitmaps[2], gravityIconX, gravityIconY, fpsPaintGravity);
        		}
        		else {
        			canvas.drawBitmap(arrowBitmaps[3], gravityIconX, gravityIconY, fpsPaintGravity);
        		}
        	}
        	// The label is rebuilt only when the value changes; previousGravity starts at 0, which
        	// a drawn value never equals, so the first draw builds it.
        	if(previousGravity != gravity) {
        		GravityToDisplay = Gravity + Integer.toString(gravity);
        		previousGravity = gravity;
        	}
        	canvas.drawText(GravityToDisplay, gravityTextX, gravityTextY, fpsPaintGravity);	
    	}
    	
    	if(gameObjectKAirDrag != 0) {
        	if(showDirectionArrows) {
        		if(airDragDirection == 0) {
        			canvas.drawBitmap(arrowBitmaps[0], windIconX, windIconY, fpsPaintWind);
        		}
        		else {
        			canvas.drawBitmap(arrowBitmaps[1], windIconX, windIconY, fpsPaintWind);
        		}
        	}
        	if(previousWind != gameObjectKAirDrag) {
        		// The wind sound plays only when wind appears after a frame without it; setting
        		// previousWind to 0 in the else branch re-arms it.
        		if(previousWind == 0)
        			SoundManager.PlaySoundForWind();
        		
            	WindToDisplay = Wind + Integer.toString(gameObjectKAirDrag);
            	previousWind = gameObjectKAirDrag;
        	}
        	canvas.drawText(WindToDisplay, windTextX, windTextY, fpsPaintWind);
    	}
    	else {
    		previousWind = 0;
    	}

    }

    public void run() {

        while (!mDone) {
        	// The lock is held only while checking and waiting; the update steps run unlocked, so
        	// setEvent and clearEvent can interleave with them.
        	synchronized(this) {
        		updateState();
        		// Checked again after waking so an exit request ends the thread without another
        		// frame.
        		if(mDone)
        			return;
        	}
        	updateInput();
        	updateAI();
        	updatePhysics();
        	updateSound();
        	updateVideo();
        }
    }

    private SimpleCanvasRenderer mRenderer;
    private GameObjectsMover mGameObjectMover;
    private SurfaceHolder mSurfaceHolder;
    private Paint fpsPaint;
    private Paint fpsPaintGravity;
    private Paint fpsPaintWind;
    private Paint currentScorePaint;
    private Paint livesPaintGreen;
    private Paint livesPaintOrange;
    private Paint livesPaintRed;
    private Paint paintStageConditions;

    /**
     * Starts true, so the banner is shown during the first 10 frames.
     */
    private boolean blinkFlagShow = true;
    private boolean mSizeChanged = true;
    
    private String JumpHere = ResourceLoader.JumpHere;
    private String Gravity = ResourceLoader.Gravity;
    private String Wind = ResourceLoader.Wind;
    
    private float currentScoreX;
    private float currentScoreY;
    private float currentStageX;
    private float currentStageY;
    private float stageCompleteImageX;
    private float stageCompleteImageY;
    private float stageCompleteMessageX;
    private float stageCompleteMessageY;
    private float tipMessageX;
    private float tipMessageY;
    private float lifeLeftTextX;
    private float lifeLeftTextY;
    private float gravityIconX;
    private float gravityIconY;
    private float gravityTextX;
    private float gravityTextY;
    private float windIconX;
    private float windIconY;
    private float windTextX;
    private float windTextY;
    
    /**all arrows for pillar positions, pillar stage identification, etc*/
    public Bitmap[] arrowBitmaps;
    
    private boolean showDirectionArrows = true;

    public Canvas canvas;
    
    private float widthOfCurrentScore = 0.0f;
    private float widthOfStageCompleteMessage = 0.0f;
    private float widthOfsingleCharacterA = 0.0f;
    
    /**This boolean is used to signal renderer to draw new background if surface changed. */
    boolean tellRendererSurfaceChanged = true;
    
    /** to Store the last frame drawing time */
    private long lastFrameDraw = 0;
    private long nowTime;
    private long totalDurationDuringDrawing = 0;
    
    /** number of frames drawn since last fps draw check  */
    private int frameSamplesCollected = 0;
    private int frameSampleTime = 0;
    /** frame per second of FPS check interval  */
    private int fps = 0;

    /**
     * Read once when the class initialises, so later changes to the scale factors don't move the
     * lives arrow.
     */
    public static float life1X = ResourceLoader.ScaleFactorX * 5f;
    public static float life1Y = ResourceLoader.ScaleFactorY * 270f;
    
    int gravityDirection = -1;
    int airDragDirection = -1;
    
    private int previousGravity;
    private int previousWind;
    
    private String GravityToDisplay;
    private String WindToDisplay;
    
    private Paint paintTipMessage;

    private boolean mDone;
    private boolean mPaused;
    private boolean mHasFocus;
    private boolean mHasSurface;
    private boolean mContextLost;
    private int mWidth;
    private int mHeight;
    
    GameMainLoop(SurfaceHolder holder, GameCanvasSurfaceView.Renderer renderer) {
        super();
        mDone = false;
        mWidth = 0;
        mHeight = 0;
        mRenderer = (SimpleCanvasRenderer) renderer;
        mSurfaceHolder = holder;
        setName("GameMainLoopThread");
        
        // The font comes through the activity's static context, which must be set before this
        // constructor runs.
        Typeface tf = Typeface.createFromAsset(GameCanvasActivity.ActivityContext.getAssets(),"fonts/Balloon.ttf");

        /* fps painter is to draw FPS value and Landing message etc */
        fpsPaint = new Paint();
        fpsPaint.setAntiAlias(true);
        fpsPaint.setStyle(Paint.Style.FILL);
        float fontSizeTextSizeLanding = 25;

        fpsPaint.setTextSize(fontSizeTextSizeLanding * ResourceLoader.ScaleFactorY);
        fpsPaint.setTypeface(tf);

        fpsPaint.setColor(0xff255e8b);
        
        // Measured once with fpsPaint's scaled 25-unit size; the banner layout stays fixed after
        // this.
        widthOfStageCompleteMessage = fpsPaint.measureText(ResourceLoader.msgStageComplete);
        widthOfsingleCharacterA = fpsPaint.measureText("A");

        float widthAllowedForCompletionMessage = widthOfStageCompleteMessage + widthOfsingleCharacterA * 2 + ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_Stage_CompleteIcon) * 2;
        // Centres the whole banner group on the scaled 480-unit width.
        stageCompleteImageX = (ResourceLoader.ScaleFactorX * 480f - widthAllowedForCompletionMessage)/2;
        stageCompleteMessageX = stageCompleteImageX + ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_Stage_CompleteIcon);
        
        // Each copy keeps fpsPaint's anti-aliasing, fill style, text size and typeface; only
        // colour, or size for score and tips, is changed after.
        fpsPaintGravity = new Paint(fpsPaint);
        fpsPaintGravity.setColor(0xff255e8b);
        
        fpsPaintWind = new Paint(fpsPaint);
        fpsPaintWind.setColor(0xff255e8b);
        
        currentScorePaint = new Paint(fpsPaint);
        currentScorePaint.setColor(0xff255e8b);
        currentScorePaint.setTextSize(40 * ResourceLoader.ScaleFactorY);
        
        livesPaintGreen = new Paint(fpsPaint);
		  livesPaintGreen.setColor(0xff058505);
				  
        livesPaintOrange = new Paint(fpsPaint);
        livesPaintOrange.setColor(0xffff8110);
        
        livesPaintRed = new Paint(fpsPaint);
        livesPaintRed.setColor(0xffca0c0c);
        
        paintStageConditions = new Paint(fpsPaint);
        paintStageConditions.setTextSize(16 * ResourceLoader.ScaleFactorY);
        paintStageConditions.setColor(0xff255e8b);
        
        //Get position for all texts and directional arrows
        currentScoreX = ResourceLoader.ScaleFactorX * 475f;
        currentScoreY = ResourceLoader.GetScaledInt(35);
        currentStageX = 0.0f;
        currentStageY = ResourceLoader.ScaleFactorY * 300f;

        stageCompleteImageY = ResourceLoader.GetScaledInt(50);
        
        stageCompleteMessageY = ResourceLoader.GetScaledInt(80);

        tipMessageX = ResourceLoader.GetScaledInt(15);
        tipMessageY = ResourceLoader.GetScaledInt(120);
        
        lifeLeftTextX = ResourceLoader.ScaleFactorX * 35f;
        lifeLeftTextY = ResourceLoader.ScaleFactorY * 310f;
        
        gravityIconX = ResourceLoader.GetScaledInt(8);
        gravityIconY = ResourceLoader.GetScaledInt(3);
        gravityTextX = ResourceLoader.GetScaledInt(40);
        gravityTextY = ResourceLoader.GetScaledInt(24);
        
        windIconX = ResourceLoader.GetScaledInt(3);
        windIconY = ResourceLoader.GetScaledInt(25);
        windTextX = ResourceLoader.GetScaledInt(40);
        windTextY = ResourceLoader.GetScaledInt(50);
        
    }
    
}
