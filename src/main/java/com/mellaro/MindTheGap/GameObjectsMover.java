package com.mellaro.MindTheGap;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

public class GameObjectsMover implements Runnable  {

	//regular variables
	private long time;
	private long timeDelta ;
	private long mLastTime;
    private final int mDuractionAfterLandingOnPillar = 500; // 0.5 sec
    private final int manImageOffset = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_RobotImage_Offset);
    private boolean goingDown = true;
    private boolean goingRight = false;
    private long mTimeRobotLandedOnPillar;
    private long mLastJumbleTime;
    private int countWhileTakingOffForJump=0;
    private long mTimeRobotLostALife;
    private final int mDuractionAfterLosingALifeAndBeforeStartingAction = 1000; // in milliseconds
    private int mViewWidth;
    private int mViewHeight;
    /**
     * Each path and its end marker must fit in 250 points.
     */
    private float[][] arrPathPointsFromLivesSpriteToPillar = new float[2][250];
	int incrementPixals = 5; // this will be used while moving to pillar
    float nextXValue = -100;
    float nextYValue = -100;
    int indexOfPath = 0;
    int m_EndOfPathConstant = -100;
    private float[][] arrPathPointswhileFallingDonwDueToZeroHealth = new float[2][250];
    int incrementPixalsFallingDonwDueToZeroHealth = 6; // this will be used while falling after hit zero
	int incrementPixalsFallingDonwDueToZeroHealthLow = 1;  // slow step used for the rise and for the later horizontal drift of the fall
    float nextXValueFallingDonwDueToZeroHealth = -100;
    float nextYValueFallingDonwDueToZeroHealth = -100;
    int indexOfPathFallingDonwDueToZeroHealth = 0;
    boolean goingUp = true;
    int leftMovementDuringFall = 30; // once the robot has shifted this far left, the horizontal movement slows down
    int upMovementDuringFall = 15; // the robot rises this far before it starts to drop
    private Renderable[] mRenderablesRobot;
    public  Renderable[] mRenderablesPillar;
    private Renderable[] mRenderablesMovingBackgrounds;
    private Renderable[] mRenderableSpritesForRenderer;
    private static final float m_pillar_moveSpeedY = ResourceLoader.GetScaledFloat(4.6f);
    private static final float m_pillar_moveSpeedX = ResourceLoader.GetScaledFloat(7.6f);
    /**
     * These are computed once at class load, so the ResourceLoader scale factors must be set
     * before this class is first used.
     */
    static float Screen_Width = ResourceLoader.ScaleFactorX *480f, Screen_Height = ResourceLoader.ScaleFactorY * 320f, ropeAnchorX;
    public  static int GameStateToReturnTo;
    static final float SPEED_OF_GRAVITY = 150;
    static final float COEFFICIENT_OF_RESTITUTION = 0.75f;
    static final float MAX_VELOCITY = 8000f;
    static final long JUMBLE_EVERYTHING_DELAY = 15000;
    static final int ropeAnchorXOffSetToLeft = ResourceLoader.GetScaledInt(25);
    public static int lastScoringRank = 0;
    public static String lastScore = "0";
    public static boolean wasLate = false;
    public static boolean justLanded = false;
    public static boolean hitTheGround = false;
    public static int aGameJustFinished = 0;
    private Renderable tempRenderable;
    public static boolean movePillar=false;
    public static int m_temp_LandScore = 0;

    public GameObjectsMover() {

    	StageManager.InitializeStageManager();
    	StageManager.ChangeStageParametersIfApplicable();
        GameMainLoop.ResetHealth();
     }

	@Override
	public void run() {

        time = SystemClock.uptimeMillis();
        // mLastTime is set only when the robot takes the rope, so timeDelta is the time since that
        // moment, not since the previous run.
        timeDelta = time - mLastTime;
        // justLanded and hitTheGround are true only during the run in which the event happens.
        // Readers must check them before the next run clears them.
        justLanded = false;
        hitTheGround = false;
        
        // Nothing happens until setRenderables has supplied the robot and pillar arrays.
        if (mRenderablesPillar == null || mRenderablesRobot == null) {
        	return;
        }
        
    	if(GameMainLoop.GameState == GameMainLoop.State_Initial_0){ // initialize the stage
    		
            //Init the game
    		aGameJustFinished = 0;
    		
            //Initialize the pillars
            mRenderablesPillar[0].currentHeight = StageManager.getPillarHeight(1);
            mRenderablesPillar[0].currentWidth = StageManager.getPillarWidth(1);
            mRenderablesPillar[0].x = Screen_Width - mRenderablesPillar[0].currentWidth
                    - ResourceLoader.GetScaledInt(10);
            mRenderablesPillar[0].y = Screen_Height - mRenderablesPillar[0].currentHeight;
            mRenderablesPillar[0].landingZoneCenterPosX = mRenderablesPillar[0].currentWidth/2;
            
            mRenderablesPillar[1].currentHeight = StageManager.getPillarHeight(2);
            mRenderablesPillar[1].currentWidth = StageManager.getPillarWidth(2);
            StageManager.initialWidthOfPillar = mRenderablesPillar[1].currentWidth;
            // The second pillar sits at 0.15 of the free space left of the first one. Example at
            // scale 1: a 60 px first pillar at x 410 and a 50 px second pillar give (410 - 50) *
            // 0.15 = 54.
            mRenderablesPillar[1].x = (mRenderablesPillar[0].x - mRenderablesPillar[1].currentWidth) * GameObjectsMover.RatioOfLeftSpaceToRightForSecondPillar;
            mRenderablesPillar[1].y = Screen_Height - mRenderablesPillar[1].currentHeight;
            mRenderablesPillar[1].landingZoneCenterPosX = mRenderablesPillar[1].currentWidth/2;
            
            mRenderablesPillar[2].currentHeight = StageManager.getPillarHeight(3);
            mRenderablesPillar[2].currentWidth = StageManager.getPillarWidth(3);
            mRenderablesPillar[2].x = mRenderablesPillar[1].x - ResourceLoader.GetScaledInt(300);
            mRenderablesPillar[2].y = Screen_Height - mRenderablesPillar[2].currentHeight;
        
            // The rope anchor lies halfway between the second pillar's center and the first
            // pillar's left edge, then shifted left. Example: 410, 54 and width 50 give a half gap
            // of 165.5 and an anchor of 54 + 25 + 165.5 - 25 = 219.5.
            float remainingSpaceForRope = (mRenderablesPillar[0].x - mRenderablesPillar[1].x - mRenderablesPillar[1].currentWidth/2) /2; 
            ropeAnchorX = mRenderablesPillar[1].x + mRenderablesPillar[1].currentWidth/2 + remainingSpaceForRope - ropeAnchorXOffSetToLeft;
                      
            mRenderablesRobot[0].x = mRenderablesPillar[0].x + mRenderablesPillar[0].currentWidth/2;
            mRenderablesRobot[0].y = Screen_Height - mRenderablesPillar[0].currentHeight - ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_Robot_Height);                        

            if(GameMainLoop.GameState != GameMainLoop.State_LostLive_7 &&
            		GameMainLoop.GameState != GameMainLoop.State_LostLiveNReadyNow_72){
                GameMainLoop.GameState = GameMainLoop.State_MovingOnPillar_1; // ready to launch
            }
            
            // This is the origin for the up/down and left/right oscillation of the second pillar.
            originalPillarX = mRenderablesPillar[1].x;
            originalPillarY = mRenderablesPillar[1].y;
            
            return;
            
    	}else if(GameMainLoop.GameState == GameMainLoop.State_LostLive_7){ // before the stage begins with a new robot
    		
    		//Generate path points from lives to pillar
    		GeneratePathPointsFromLivesSpriteToPillar(GameMainLoop.life1X , GameMainLoop.life1Y, mRenderablesPillar[0].x+mRenderablesPillar[0].currentWidth/2, Screen_Height - mRenderablesPillar[0].currentHeight - ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_Robot_Height));
    		
    		GameMainLoop.GameState = GameMainLoop.State_LostLiveNFlyingtoPillarNow_71; // moving to first pillar
    		
    		return;
    		
    	}else if(GameMainLoop.GameState == GameMainLoop.State_LostLiveNFlyingtoPillarNow_71){ // moving to first pillar
    		
    		// A path ends at the first point where both coordinates equal m_EndOfPathConstant, so
    		// a real point at (-100,-100) would end it early.
    		if(arrPathPointsFromLivesSpriteToPillar[0][indexOfPath] == m_EndOfPathConstant && arrPathPointsFromLivesSpriteToPillar[1][indexOfPath] == m_EndOfPathConstant){
    			GameMainLoop.GameState = GameMainLoop.State_LostLiveNReadyNow_72; // wait on the first pillar before launching

    		}else{
    			mRenderablesRobot[0].x = arrPathPointsFromLivesSpriteToPillar[0][indexOfPath];
    			mRenderablesRobot[0].y = arrPathPointsFromLivesSpriteToPillar[1][indexOfPath];
    			indexOfPath++;
    		}
    		
    		return;
    		
    	}else if(GameMainLoop.GameState == GameMainLoop.State_LostLiveNReadyNow_72){ // waiting on the first pillar
    		
    		// The new robot waits twice the life-loss delay, 2000 ms, counted from when the life
    		// was lost.
    		if(time - mTimeRobotLostALife > mDuractionAfterLosingALifeAndBeforeStartingAction*2){
        		GameMainLoop.GameState = GameMainLoop.State_MovingOnPillar_1; // ready to launch
        		GameMainLoop.ResetHealth();
        	}
    		
    		return;
    	}else if(GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealth_9){ // falling down due to zero health
    		
    		// The path starts wherever the robot is now, and state 91 replays it one point per
    		// run.
    		GeneratePathPointsForFallingDueToHealthZero(mRenderablesRobot[0].x, mRenderablesRobot[0].y);
    		
    		GameMainLoop.GameState = GameMainLoop.State_LostLiveDueToZeroHealthAndFallingDown_91; // following the falling path
    		
    		hitTheGround = true;
    		
    		return;
    		
    	}else if(GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealthAndFallingDown_91){ // following the falling path

    		if(arrPathPointswhileFallingDonwDueToZeroHealth[0][indexOfPathFallingDonwDueToZeroHealth] == m_EndOfPathConstant && arrPathPointswhileFallingDonwDueToZeroHealth[1][indexOfPathFallingDonwDueToZeroHealth] == m_EndOfPathConstant){
    			GameMainLoop.GameState = GameStateToReturnTo; // get back to whichever state this screen was called from
    		}else{
    			mRenderablesRobot[0].x = arrPathPointswhileFallingDonwDueToZeroHealth[0][indexOfPathFallingDonwDueToZeroHealth];
    			mRenderablesRobot[0].y = arrPathPointswhileFallingDonwDueToZeroHealth[1][indexOfPathFallingDonwDueToZeroHealth];
    			indexOfPathFallingDonwDueToZeroHealth++;
    		}

    		return;
    	}
    	    	
        if (GameMainLoop.GameState == GameMainLoop.State_MovingOnPillar_1) { // ready to launch
        	
        	mRenderablesRobot[0].x -= ResourceLoader.GetScaledFloat(1.8f);

			// If the robo has touched the light sprite then increase the robos health
			CanvasSpriteHealth temp_health = ((CanvasSpritePillar)mRenderablesPillar[0]).mHealthSprite;
			// The point at x + manImageOffset stands for the robot's feet in the hit tests.
			if((mRenderablesRobot[0].x + manImageOffset > temp_health.x)
					&& (mRenderablesRobot[0].x + manImageOffset < temp_health.x + temp_health.currentWidth)
					&& (temp_health.visible == true)){
		   		GameMainLoop.ResetHealth();
		   		//Turn off visibiliy of light through canvas sprite
		   		temp_health.setVisibility(false);
			}

        	//Check if the pillars have to be moved up and down
        	StartMovingThePillarUpAndDown();
        	
        	//Check if the pillars have to be moved left and right
        	StartMovingThePillarLeftAndRight();
        	
        	//Take off
        	if(mRenderablesRobot[0].x + manImageOffset < mRenderablesPillar[0].x){
        		GameMainLoop.GameState = GameMainLoop.State_StartSwingOnRope_21; // launching
        		countWhileTakingOffForJump=0;
        	}
        } else if(GameMainLoop.GameState == GameMainLoop.State_StartSwingOnRope_21){ // launching
        	
        	// The take-off lasts 18 runs, one scaled pixel up and right each. After that, the rope
        	// physics restarts from the robot's position with the anchor at (ropeAnchorX, 0).
        	if(countWhileTakingOffForJump == 18){
        		GameMainLoop.GameState = GameMainLoop.State_SwingOnRope_2; // swinging on the rope
        		ShowMeTheRopesLitePhysicalWorld.ResetThePhysicalWorld(mRenderablesRobot[0].x, mRenderablesRobot[0].y, ropeAnchorX, 0);
        		mLastTime = SystemClock.uptimeMillis();
        	} else {
        		//Rise diagonally, one scaled pixel right and up per cycle
        		mRenderablesRobot[0].x += ResourceLoader.GetScaledInt(1);
        		mRenderablesRobot[0].y -= ResourceLoader.GetScaledInt(1);
        		countWhileTakingOffForJump++;
        	}
        	
        	//Check if the pillars have to be moved up and down
        	StartMovingThePillarUpAndDown();
        	
        	//Check if the pillars have to be moved left and right
        	StartMovingThePillarLeftAndRight();

        } else if (GameMainLoop.GameState == GameMainLoop.State_SwingOnRope_2) { // swinging on the rope
        	
        	if(GameMainLoop.mUserTouchedScreen) {
        		// The touch is cleared here, so one tap releases the rope only once.
        		GameMainLoop.mUserTouchedScreen = false;
        		GameMainLoop.GameState = GameMainLoop.State_InProjectile_3; // flying after leaving the rope
        		ShowMeTheRopesLitePhysicalWorld.LeaveTheRope();
        	} else {

        		//Advance the rope physics
        		ShowMeTheRopesLitePhysicalWorld.Update(timeDelta);
        	
        		//Update positions each cycle of the game loop
        		mRenderablesRobot[0].x = ShowMeTheRopesLitePhysicalWorld.x_ragdoll_current;        
        		mRenderablesRobot[0].y = ShowMeTheRopesLitePhysicalWorld.y_ragdoll_current;
        	}
               	
        	//Check if the pillars have to be moved up and down
        	StartMovingThePillarUpAndDown();
        	
        	//Check if the pillars have to be moved left and right
        	StartMovingThePillarLeftAndRight();
        	
        	wasLate = false;
        	
        } else if (GameMainLoop.GameState == GameMainLoop.State_InProjectile_3) { // flying after leaving the rope

        	wasLate = false;
        	lastScoringRank = 0;

        	ShowMeTheRopesLitePhysicalWorld.Update(timeDelta);
        	
        	// The late flag comes from the physics on every run of the flight and is passed on to
        	// scoring.
        	wasLate = ShowMeTheRopesLitePhysicalWorld.isLate;
     
            //Check if the pillars have to be moved up and down
            StartMovingThePillarUpAndDown();
            
            //Check if the pillars have to be moved left and right
            StartMovingThePillarLeftAndRight();
        	
            //Update positions each cycle of the game loop
            mRenderablesRobot[0].x = ShowMeTheRopesLitePhysicalWorld.x_ragdoll_current;
            mRenderablesRobot[0].y = ShowMeTheRopesLitePhysicalWorld.y_ragdoll_current;

            //Check if the robot has come down to the top of the second pillar
            if(mRenderablesRobot[0].y >= mRenderablesPillar[1].y - ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_Robot_Height)){
            	
           		Log.v("Testing missed jump", "Y clear");
            		
            	//(1) check if it falls in x range of pillar; if not, it has missed the jump and hit the ground
            	//This case has fallen on free space i.e. on the floor
            	if(!((mRenderablesRobot[0].x + manImageOffset > mRenderablesPillar[1].x)
            			&& (mRenderablesRobot[0].x + manImageOffset < mRenderablesPillar[1].x + mRenderablesPillar[1].currentWidth))){
                	GameMainLoop.GameState = GameMainLoop.State_Falling_5; // hit the ground
                	hitTheGround = true;
            	}else{
            		
            		Log.v("Testing missed jump", "X clear");
                	//(2) check if it is in the red scoring region
                	
                	if(((mRenderablesRobot[0].x + manImageOffset) >= mRenderablesPillar[1].x + mRenderablesPillar[1].landingZoneCenterPosX - mRenderablesPillar[1].landingZoneRedHalfWidth) &&
                			((mRenderablesRobot[0].x + manImageOffset) <= mRenderablesPillar[1].x + mRenderablesPillar[1].landingZoneCenterPosX + mRenderablesPillar[1].landingZoneRedHalfWidth)){
	                		
                		lastScoringRank = 3;
	                			
                		//A perfect landing shows the health light on the upcoming pillar
            			CanvasSpriteHealth temp_health = ((CanvasSpritePillar)mRenderablesPillar[2]).mHealthSprite;
            			temp_health.setVisibility(true);
                			
                	}else if(((mRenderablesRobot[0].x + manImageOffset) >= mRenderablesPillar[1].x + mRenderablesPillar[1].landingZoneCenterPosX - mRenderablesPillar[1].landingZoneRedHalfWidth - mRenderablesPillar[1].landingZoneYellowHalfWidth) &&
                			((mRenderablesRobot[0].x + manImageOffset) <= mRenderablesPillar[1].x + mRenderablesPillar[1].landingZoneCenterPosX + mRenderablesPillar[1].landingZoneRedHalfWidth + mRenderablesPillar[1].landingZoneYellowHalfWidth)){
                		//yellow scoring region
                		lastScoringRank = 2;

                	}else{//(3) landed outside the yellow scoring region
                		lastScoringRank = 1;
                	}
                	
                	//Check if this has landed on light
        			CanvasSpriteHealth temp_health = ((CanvasSpritePillar)mRenderablesPillar[1]).mHealthSprite;
        			// The light is collected if the robot's left edge, right edge or offset point
        			// lies strictly inside the light's horizontal span, and only while the light
        			// is visible.
        			if((((mRenderablesRobot[0].x > temp_health.x) && (mRenderablesRobot[0].x < temp_health.x + temp_health.currentWidth)) ||
        					((mRenderablesRobot[0].x + mRenderablesRobot[0].currentWidth > temp_health.x) && ((mRenderablesRobot[0].x + mRenderablesRobot[0].currentWidth < temp_health.x + temp_health.currentWidth))) ||
        			((mRenderablesRobot[0].x + manImageOffset > temp_health.x) && (mRenderablesRobot[0].x + manImageOffset < temp_health.x + temp_health.currentWidth))) && (temp_health.visible == true)){
            			GameMainLoop.ResetHealth();
                		//Turn off visibiliy of light through canvas sprite
                		temp_health.setVisibility(false);
            		}
     
                       	/* Calculate the score earned */
                       	lastScore = ScoreManager.IncrementTheScore(ShowMeTheRopesLitePhysicalWorld.isLate, lastScoringRank);
                       	
                       	//Snap the robot onto the pillar
                       	mRenderablesRobot[0].y = mRenderablesPillar[1].y - ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_Robot_Height);
                       	GameMainLoop.GameState = GameMainLoop.State_Landed_4; // landed on the second pillar
                       	justLanded = true;
            		}
                	// This is stamped whenever the robot reaches pillar-top height, hits or
                	// misses. State 4's 500 ms wait and state 5's 1000 ms wait both count from
                	// here.
                	mTimeRobotLandedOnPillar = SystemClock.uptimeMillis();
            }     	

        } else if (GameMainLoop.GameState == GameMainLoop.State_Landed_4) { // landed on the second pillar
            
            ((CanvasSpritePillar)mRenderablesPillar[1]).ResetPillarAppearance();
            
            if((time - mTimeRobotLandedOnPillar) > mDuractionAfterLandingOnPillar){ //after 0.5sec
            	
                StageManager.Update();
                
                //Check if the last stage has been reached
                if(StageManager.mainStageNumber == 13 && StageManager.subStageNumber == 6){
                	FinishTheGame();
                }
                
                GameMainLoop.GameState = GameMainLoop.State_PillarMoving_6; // pillars moving
               
               //Prepare all the dimensions needed and all the variables needed for automatically calculated
               mtargetHeightOfPillar2AfterRobotLanding = StageManager.getPillarHeight(1);
               mRenderablesPillar[2].currentHeight = StageManager.getPillarHeight(2);
               mRenderablesPillar[2].currentWidth = StageManager.getPillarWidth(2);
               mRenderablesPillar[2].landingZoneCenterPosX = mRenderablesPillar[2].currentWidth/2; 
                           
               //Increase the height of the first pillar with the previously landed on pillar so that they have the same height
               heightToBeIncresedOfPillar2 = mtargetHeightOfPillar2AfterRobotLanding - mRenderablesPillar[1].currentHeight; // get the height difference between the two pillars
               
               //Modify Pillar 1 and Pillar2
               intTempWidth = Math.round(mRenderablesPillar[0].currentWidth);
               
               if(mRenderablesPillar[0].currentHeight + heightToBeIncresedOfPillar2 > 256){
            	   intTempHeight = 256;               
               }else{
            	   intTempHeight = Math.round(mRenderablesPillar[0].currentHeight + heightToBeIncresedOfPillar2);
               }
               
               if(intTempWidth <= 0)
                   intTempWidth = 1;

               if(intTempHeight <= 0)
            	   intTempHeight = 1;
               
               mRenderablesPillar[0].currentHeight = intTempHeight;
                
               intTempWidth = Math.round(mRenderablesPillar[1].currentWidth);
               intTempHeight = Math.round(mtargetHeightOfPillar2AfterRobotLanding);

               if(intTempWidth <= 0)
                   intTempWidth = 1;

               if(intTempHeight <= 0)
            	   intTempHeight = 1;
            
               mRenderablesPillar[1].currentHeight = intTempHeight;
               
               intTempWidth = Math.round(mRenderablesPillar[2].currentWidth);
               intTempHeight = Math.round(mRenderablesPillar[2].currentHeight);
               
               if(intTempWidth <= 0)
                   intTempWidth = 1;

               if(intTempHeight <= 0)
            	   intTempHeight = 1;
 
               distancetoTravleForPillar2 = Screen_Width - mRenderablesPillar[1].currentWidth - 10 - mRenderablesPillar[1].x;
               // Every pillar moves by the same amount in state 6, so starting pillar 2 this far
               // left of its resting spot puts it there exactly when pillar 1 reaches the right
               // margin. The resting spot is (Screen_Width - width1 - 10 - width2) * 0.15, and the
               // distance is how far pillar 1 still has to travel.
               mRenderablesPillar[2].x = (Screen_Width - mRenderablesPillar[1].currentWidth - 10 - mRenderablesPillar[2].currentWidth) * GameObjectsMover.RatioOfLeftSpaceToRightForSecondPillar - distancetoTravleForPillar2;
               mRenderablesPillar[2].y = Screen_Height - mRenderablesPillar[2].currentHeight;
               
               mRenderableSpritesForRenderer[4].x = mRenderablesPillar[2].x;
               mRenderableSpritesForRenderer[4].y = mRenderablesPillar[2].y;

   			   //Turn off visibiliy of light through canvas sprite
   			   CanvasSpriteHealth temp_health = ((CanvasSpritePillar)mRenderablesPillar[0]).mHealthSprite;
   			   temp_health.setVisibility(false);
               
                          	
            }

        } else if (GameMainLoop.GameState == GameMainLoop.State_Falling_5){ // hit the ground
         
        	//Update positions each cycle of the game loop
        	
            ShowMeTheRopesLitePhysicalWorld.Update(timeDelta);

        	mRenderablesRobot[0].x = ShowMeTheRopesLitePhysicalWorld.x_ragdoll_current;
        	mRenderablesRobot[0].y = ShowMeTheRopesLitePhysicalWorld.y_ragdoll_current;
            // After a miss, the ragdoll keeps falling for 1000 ms before a life is used.
            if (time - mTimeRobotLandedOnPillar > mDuractionAfterLosingALifeAndBeforeStartingAction) {
            	UseAnotherLifeDueToFalliing();
            }
        } else if (GameMainLoop.GameState == GameMainLoop.State_PillarMoving_6) { // pillars moving
        	
        	//Move the pillars and the robot to the right every cycle of the game loop
        	mRenderablesPillar[0].x = mRenderablesPillar[0].x + m_pillar_moveSpeedX;
        	mRenderableSpritesForRenderer[2].x = mRenderablesPillar[0].x;
        	    	
        	   	
        	// Heights were raised in state 4 while y stayed put, so each pillar climbs one step
        	// per run until its top reaches Screen_Height - currentHeight. The last step can
        	// overshoot by less than one step. The robot climbs only with pillar 1.
        	if( mRenderablesPillar[0].y > Screen_Height - mRenderablesPillar[0].currentHeight){ //pillar y moves up; i.e. in y axis decrease
        		mRenderablesPillar[0].y = mRenderablesPillar[0].y - m_pillar_moveSpeedY ;
            	mRenderableSpritesForRenderer[2].y = mRenderablesPillar[0].y;
        	}
        	

        	
        	mRenderablesPillar[1].x = mRenderablesPillar[1].x + m_pillar_moveSpeedX;
        	mRenderableSpritesForRenderer[3].x = mRenderablesPillar[1].x;
        	
        	mRenderablesRobot[0].x = mRenderablesRobot[0].x + m_pillar_moveSpeedX;
        	
        	if( mRenderablesPillar[1].y > Screen_Height - mRenderablesPillar[1].currentHeight){ //pillar y moves up; i.e. in y axis decrease
        		mRenderablesPillar[1].y = mRenderablesPillar[1].y - m_pillar_moveSpeedY ;
                mRenderableSpritesForRenderer[3].y = mRenderablesPillar[1].y;
                mRenderablesRobot[0].y = mRenderablesRobot[0].y - m_pillar_moveSpeedY ;
                
        	}
        
        	

        	mRenderablesPillar[2].x = mRenderablesPillar[2].x + m_pillar_moveSpeedX;
        	mRenderableSpritesForRenderer[4].x = mRenderablesPillar[2].x;
        	
        	if( mRenderablesPillar[2].y > Screen_Height - mRenderablesPillar[2].currentHeight){ //pillar y moves up; i.e. in y axis decrease
        		
        		mRenderablesPillar[2].y = mRenderablesPillar[2].y - m_pillar_moveSpeedY ;
            	mRenderableSpritesForRenderer[4].y = mRenderablesPillar[2].y;
        	}
        	        	
        	//(1) check for collision with right side of screen, when moving to second pillar
        	
            if(mRenderablesPillar[1].x >= Screen_Width - mRenderablesPillar[1].currentWidth - 10){  // 10 is screen margin
            	
            	//Swap pillar objects
            	tempRenderable = mRenderablesPillar[0];
            	mRenderablesPillar[0] = mRenderablesPillar[1];
            	mRenderablesPillar[1] = mRenderablesPillar[2];
            	mRenderablesPillar[2] = tempRenderable;
            	                  
               // The recycled pillar is shrunk to 1x1 at the bottom, 300 px left of the new second
               // pillar. State 4 gives it its real size and position before the next move.
               mRenderablesPillar[2].currentHeight = 1;
               mRenderablesPillar[2].currentWidth = 1;
               mRenderablesPillar[2].x = (mRenderablesPillar[1].x-300);
               mRenderablesPillar[2].y = Screen_Height - mRenderablesPillar[2].currentHeight;

               //Setting the next pillar into the other array, such that the correct pillar moves during the movement
               mRenderableSpritesForRenderer[2] = mRenderablesPillar[0];
               mRenderableSpritesForRenderer[3] = mRenderablesPillar[1];
               mRenderableSpritesForRenderer[4] = mRenderablesPillar[2];
         
               float remainingSpaceForRope = (mRenderablesPillar[0].x - mRenderablesPillar[1].x - mRenderablesPillar[1].currentWidth/2f) /2f; 
               ropeAnchorX = (mRenderablesPillar[1].x + mRenderablesPillar[1].currentWidth/2f + remainingSpaceForRope) - ropeAnchorXOffSetToLeft;
               
               if(GameStateToReturnTo==GameMainLoop.State_PillarMoving_6){
            	   //A life was lost while the pillars moved; bring a new robot from the lives sprite
            	   GameMainLoop.GameState = GameMainLoop.State_LostLive_7;
            	   GameStateToReturnTo = -1;
               }else{
            	   // The purchase offer appears only on entering stage 8.1.
            	   if(StageManager.mainStageNumber == 8 && StageManager.subStageNumber == 1) //after starting next set of stages go for the buying option
                	   BuyMoreStages();
                   GameMainLoop.GameState = GameMainLoop.State_MovingOnPillar_1; // go to READY
               }
            }
            
            // The oscillation origin follows pillar 1 on every run of state 6, so up/down and
            // left/right movement is bounded relative to where pillar 1 stops.
            originalPillarX = mRenderablesPillar[1].x;
            originalPillarY = mRenderablesPillar[1].y;
            
        }
	}

	//Shows the game scores screen and closes the game screen
    public void FinishTheGame() {
        Intent intent = new Intent(GameCanvasActivity.ActivityContext, GameScoresActivity.class);
        aGameJustFinished = 1;
        GameCanvasActivity.ActivityContext.startActivity(intent);
        GameCanvasActivity.ActivityContext.finish();
        
    }
		
    
	/**
	 * Calls are ignored while the zero-health fall is already under way.
	 */
	public void UseAnotherLifeDueToZeroHealth(){
		//Ignore further calls while the robot is already falling due to zero health
		if(GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealth_9
			|| GameMainLoop.GameState == GameMainLoop.State_LostLiveDueToZeroHealthAndFallingDown_91){
			
		}else{
			
			UseAnotherLife();
			// With no life left UseAnotherLife has ended the game (state 8), which stays.
			if(GameMainLoop.GameState == GameMainLoop.State_GameFinish_8){
				return;
			}
			
			// A life lost while the pillars are moving returns to 6 so the pillar rotation can
			// finish first. State 6 then switches to 7 itself and clears this to -1.
			if(GameMainLoop.GameState == GameMainLoop.State_PillarMoving_6){
				GameStateToReturnTo = GameMainLoop.State_PillarMoving_6;
			}else{
				GameStateToReturnTo = GameMainLoop.State_LostLive_7;
			}
			
			GameMainLoop.GameState = GameMainLoop.State_LostLiveDueToZeroHealth_9;
			
		}
	}
	
	public void UseAnotherLifeDueToFalliing(){
		// The state is set to 7 before UseAnotherLife runs so that, when no lives remain, the 8 it
		// sets replaces the 7 instead of being overwritten.
		GameMainLoop.GameState = GameMainLoop.State_LostLive_7;
		UseAnotherLife();
	}
	
	
	
	/**
	 * This function reduces the lives count when the robot loses a life.
	 * If no lives are left, the game is over.
	 */
	public void UseAnotherLife(){
		// A life is only subtracted while more than one remains. Example: 2 becomes 1 and play
		// continues; at 1 the game ends instead.
		if(ScoreManager.LivesLeft > 1){
			
			ScoreManager.LivesLeft--;
			ScoreManager.LivesLeftToDisplay = "x " + String.valueOf(ScoreManager.LivesLeft);
        	//Record the time at which the robot dropping has started
        	mTimeRobotLostALife = SystemClock.uptimeMillis();
			
		}
		else{
			//No more lives, pause calculations and logic
			GameMainLoop.GameState = GameMainLoop.State_GameFinish_8;
			// This prevents a second scores screen from starting while the activity is already
			// closing.
			if (!GameCanvasActivity.ActivityContext.isFinishing()) {
				FinishTheGame();
			}
		}
	}
	
	//Offer to buy more stages unless they were already paid for
	private void BuyMoreStages(){
		SharedPreferences settings;

		// Mode 0 keeps the preferences private to the app. A missing "Paid" key counts as unpaid.
		settings = GameCanvasActivity.ActivityContext.getSharedPreferences("showMTRL", 0);
		if(!settings.getBoolean("Paid", Boolean.FALSE)){
			Intent intent = new Intent(GameCanvasActivity.ActivityContext, BuyMoreStages.class);
		
			GameCanvasActivity.ActivityContext.startActivityForResult(intent, 1);
		}
		
	}
	
    /**
     * Share of the free space left of the first pillar at which the second pillar is placed
     */

    static final float RatioOfLeftSpaceToRightForSecondPillar = 0.15f;
    
	// ---------------------------------------------------------------------------------
	// Moving pillars up/down. helping functions
	// ---------------------------------------------------------------------------------
	private float originalPillarX, originalPillarY;

	// Moves the second pillar down and back up at a fixed speed
	private void StartMovingThePillarUpAndDown() {
    	// The pillar moves 1.5 unscaled px per run. It goes down until its top passes scaled 320,
    	// then back up until it is above originalPillarY.
    	if(StageManager.movePillarUpAndDown) {
    		
    		if(goingDown) {
    			mRenderablesPillar[1].y += 1.5f;
    			if(mRenderablesPillar[1].y > ResourceLoader.GetScaledInt(320)) {
    				goingDown = false;
    			}
    		} else {
    			mRenderablesPillar[1].y -= 1.5f;
    			if(mRenderablesPillar[1].y < originalPillarY) {
    				goingDown = true;
    			}
    		}

    		
    		
    		// Pillar 1 is marked to change its alpha, and the indices keep each pillar's role in
    		// step with its array slot.
    		if(StageManager.makePillarDisappear == true){
    			((CanvasSpritePillar)mRenderablesPillar[0]).pillarIndex = 0;
       			((CanvasSpritePillar)mRenderablesPillar[1]).pillarIndex = 1;
       			((CanvasSpritePillar)mRenderablesPillar[1]).modifyAlpha = true;
       			((CanvasSpritePillar)mRenderablesPillar[2]).pillarIndex = 2;
    		}	
    	}
    }
	

	private void StartMovingThePillarLeftAndRight() {
    	if(StageManager.movePillarLeftAndRight) {
    		if(goingRight) {
    			mRenderablesPillar[1].x += 1.5f;
    			// The pillar swings right to 80 px past its origin and left until it is completely
    			// off the left edge.
    			if(mRenderablesPillar[1].x > originalPillarX+80f) {
    				goingRight = false;
    			}
    		} else {
    			mRenderablesPillar[1].x -= 1.5f;
    			if(mRenderablesPillar[1].x < 0-mRenderablesPillar[1].width) {
    				goingRight = true;
    			}
    		}

    		if(StageManager.makePillarDisappear == true){
    			((CanvasSpritePillar)mRenderablesPillar[0]).pillarIndex = 0;
       			((CanvasSpritePillar)mRenderablesPillar[1]).pillarIndex = 1;
       			((CanvasSpritePillar)mRenderablesPillar[1]).modifyAlpha = true;
       			((CanvasSpritePillar)mRenderablesPillar[2]).pillarIndex = 2;
    		}	    		
    	}
    }


	//Path from the lives sprite to the first pillar
	private void GeneratePathPointsFromLivesSpriteToPillar(float xValueOfStart, float yValueOfStart, float xValueOfDestination, float yValueOfDestination){

		indexOfPath = 0;
		nextXValue = xValueOfStart;
		nextYValue = yValueOfStart;

		// This assumes the destination is to the right of and above the start. Each axis steps 5
		// px and snaps to its target once it is within 5. Example: from (10,300) to (40,270) gives
		// six points ending at (40,270), and the end marker goes at index 6. The whole path plus
		// its marker must fit in 250 slots.
		while((nextXValue != xValueOfDestination)
				|| (nextYValue != yValueOfDestination)){

			if(nextXValue != xValueOfDestination){
				nextXValue += incrementPixals;
			}
			if(nextYValue != yValueOfDestination){
				nextYValue -= incrementPixals;
			}

			if(Math.abs(nextXValue - xValueOfDestination) < incrementPixals){
				nextXValue = xValueOfDestination;
			}
			if(Math.abs(nextYValue - yValueOfDestination) < incrementPixals){
				nextYValue = yValueOfDestination;
			}
			
			arrPathPointsFromLivesSpriteToPillar[0][indexOfPath] = nextXValue;
			arrPathPointsFromLivesSpriteToPillar[1][indexOfPath] = nextYValue;
			indexOfPath++;
		}

		//Add last point to indicate end of array
		arrPathPointsFromLivesSpriteToPillar[0][indexOfPath] = m_EndOfPathConstant;
		arrPathPointsFromLivesSpriteToPillar[1][indexOfPath] = m_EndOfPathConstant;
		// The index is reset so that state 71 reads the path from its first point.
		indexOfPath = 0;
	}
	
	
	private void GeneratePathPointsForFallingDueToHealthZero(float xRoboPositionWhenLostLife, float yRoboPositionWhenLostLife){

		nextXValueFallingDonwDueToZeroHealth = xRoboPositionWhenLostLife;
		nextYValueFallingDonwDueToZeroHealth = yRoboPositionWhenLostLife;

		indexOfPathFallingDonwDueToZeroHealth = 0;
		goingUp = true;
		
		// This falls until y reaches the screen bottom. x moves left 6 per step until it has
		// shifted at least 30 px, then 1 per step. y rises 1 per step until it is more than 15
		// above the start, then drops 6 per step and never rises again. Example: starting at y 200
		// with a bottom of 320 gives 16 rising and 23 falling points, 39 in all. A start already
		// at the bottom yields only the end marker.
		while(nextYValueFallingDonwDueToZeroHealth <  ResourceLoader.ScaleFactorY * 320){
			
			//Handling horizontal movement aka X variable
			//If the X shift from the first X is less than 30, then  use fast horizontal movement
			if(xRoboPositionWhenLostLife - nextXValueFallingDonwDueToZeroHealth < leftMovementDuringFall){
				nextXValueFallingDonwDueToZeroHealth = nextXValueFallingDonwDueToZeroHealth - incrementPixalsFallingDonwDueToZeroHealth;
			}else{ //else use slow horizontal movement
				nextXValueFallingDonwDueToZeroHealth = nextXValueFallingDonwDueToZeroHealth - incrementPixalsFallingDonwDueToZeroHealthLow;
			}
			
			//Handling height aka Y variable
			if(yRoboPositionWhenLostLife - nextYValueFallingDonwDueToZeroHealth > upMovementDuringFall){
				goingUp = false;
			}
			if(goingUp){
				nextYValueFallingDonwDueToZeroHealth = nextYValueFallingDonwDueToZeroHealth - incrementPixalsFallingDonwDueToZeroHealthLow;
			}else{
				nextYValueFallingDonwDueToZeroHealth = nextYValueFallingDonwDueToZeroHealth + incrementPixalsFallingDonwDueToZeroHealth;
			}
			
			arrPathPointswhileFallingDonwDueToZeroHealth[0][indexOfPathFallingDonwDueToZeroHealth] = nextXValueFallingDonwDueToZeroHealth;
			arrPathPointswhileFallingDonwDueToZeroHealth[1][indexOfPathFallingDonwDueToZeroHealth] = nextYValueFallingDonwDueToZeroHealth;
			indexOfPathFallingDonwDueToZeroHealth++;
		}

		//Add last point to indicate end of array
		arrPathPointswhileFallingDonwDueToZeroHealth[0][indexOfPathFallingDonwDueToZeroHealth] = m_EndOfPathConstant;
		arrPathPointswhileFallingDonwDueToZeroHealth[1][indexOfPathFallingDonwDueToZeroHealth] = m_EndOfPathConstant;
		indexOfPathFallingDonwDueToZeroHealth = 0;
	}
	
	
	/**
	 * Renderer sprite slots 2 to 4 must refer to the same objects as pillars 0 to 2, because state
	 * 6 keeps them in step.
	 */
	public void setRenderables(Renderable[] robots, Renderable[] pillar, Renderable[] sprites, Renderable[] moving_background) {
		mRenderablesRobot = robots;
		mRenderablesPillar = pillar;
		mRenderableSpritesForRenderer = sprites;
		mRenderablesMovingBackgrounds = moving_background;
	}
	
	private Renderable[] mRendarablePillarsWhileMovingAfterRobotLanding = new Renderable[3];
    private float distancetoTravleForPillar2;
    private float mtargetHeightOfPillar2AfterRobotLanding;
    private float heightToBeIncresedOfPillar2;
    private int intTempHeight, intTempWidth;

	
	public void setViewSize(int width, int height) {
		this.mViewHeight = height;
		this.mViewWidth = width;
	}
	      
}
