package com.mellaro.MindTheGap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Game screen: builds the sprites, renderer and mover, forwards accelerometer tilt as air drag,
 * and opens the score screen when a round ends.
 */
public class GameCanvasActivity extends Activity implements SensorEventListener{
	private static BitmapFactory.Options sBitmapOptions;
	private GameCanvasSurfaceView mCanvasSurfaceView;
	private Handler mHandler = new Handler();
	//*****
	SimpleCanvasRenderer spriteRenderer;
	GameObjectsMover gameObjectSimultaion; 
	//*****
	//Access Bitmaps
	private Bitmap[] mBitmaps;	
	private Bitmap[] mBitmapsRobotPosturess;	
	private Bitmap[] mBitmapsRobotSwingingPosturess;	
	public Bitmap[] mArrowBitmaps;
	// Sensor Manager
	private SensorManager mSensorManager;
	// sensor to return accelerometer values
	private Sensor mAccelerometer;	
	//Factor that adjusts the animation speed against accelerometer
	private final float ACCELEROMETER_XFACTOR=1f;
	private final float ACCELEROMETER_YFACTOR=1f;
	//public variable		
	public static boolean IsScoreAdjusted = false; //boolean variable to track if score is already adjusted.
	//reference to context to be used by other classes
	public static Activity ActivityContext=null; //Context object to be used by other classes 
	
	
	/**
	 * The whole scene is rebuilt here rather than in onCreate, because onStop nulls the view,
	 * renderer and mover; a restart after onStop therefore gets fresh objects.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Go full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//Audio will be stream to MUSIC audio stream type
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		ActivityContext = this; //setting the activity context to static variable so that other classes can use it
		sBitmapOptions = ResourceLoader.sBitmapOptions;	
		mCanvasSurfaceView = new GameCanvasSurfaceView(this); //1. define a graphics surface
		
		//2. Parent renderer that will render/draw the frame
		spriteRenderer=new SimpleCanvasRenderer();		
		//Create a CanvasSprite array		
		Renderable[] spriteArray=new Renderable[5];
		// Sized like the ResourceLoader posture arrays that the loops below copy.
		Renderable[] spriteArrayRobotPosturess=new Renderable[ResourceLoader.robotPosturesCount];
		Renderable[] spriteArrayRobotSwingingPostures=new Renderable[ResourceLoader.robotSwingingPosturesCount];
		Renderable[] movingBackgroundArray=new Renderable[4];
		
		//TODO: Refactoring is needed: The BitMap resource below should be encapsulated somewhere
		//used ResourceLoader.java at the moment
		mBitmaps=ResourceLoader.mBitmaps;		
		// arrow images
		mArrowBitmaps=ResourceLoader.mArrowBitmaps;
		// robot postures
		mBitmapsRobotPosturess=ResourceLoader.mBitmapsRobotPosturess;
		// robot swinging Postures
		mBitmapsRobotSwingingPosturess=ResourceLoader.mBitmapsRobotSwingingPosturess;
		// pillarTexture
		Bitmap mBitmapPillarLeft=ResourceLoader.mBitmapPillarLeft;
		Bitmap mBitmapPillarRight=ResourceLoader.mBitmapPillarRight;
		Bitmap mBitmapPillarTopFiller=ResourceLoader.mBitmapPillarTopFiller;	
		Bitmap mBitmapPillarLandingZone=ResourceLoader.mBitmapPillarLandingZone;		
		Bitmap mBitmapPillarLowerVertical=ResourceLoader.mBitmapPillarLowerVertical;
		
		//get the screen resolutions to find max height a sprite can travel
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		//Set the game background
		CanvasSprite background = new CanvasSprite(mBitmaps[0]);
		background.width=1024;
        background.height=1024;
        // spriteArray layout: slot 0 background, slot 1 the robot, slots 2 to 4 the three pillars;
        // size 5 covers exactly these.
        spriteArray[0] = background;
        spriteArray[0].x = 0;
        spriteArray[0].y = 0;
		
        /* Create the robots */
        Renderable[] movableRobotArray=new Renderable[1];
        Renderable[] movablePillarArray=new Renderable[3];
		for (int i = 0; i < 1; i++) {
			CanvasSprite sp2 = new CanvasSprite(mBitmaps[1]);			
			sp2.width=ResourceLoader.GetScaledInt(64);
			sp2.height=ResourceLoader.GetScaledInt(64);
			// Random x in [0, width - scaled 50), so the sprite's left edge never starts within 50
			// scaled pixels of the right border.
			sp2.x=(float) (Math.random() * (dm.widthPixels-ResourceLoader.GetScaledInt(50)));
			sp2.y=(float) (Math.random() * (dm.heightPixels-ResourceLoader.GetScaledInt(50)));
			spriteArray[i+1] = sp2;
			movableRobotArray[i] = sp2;
		}
		
		/* Load sprites for robot postures*/
		for (int i = 0; i < ResourceLoader.robotPosturesCount; i++) {
			CanvasSprite sp2 = new CanvasSprite(mBitmapsRobotPosturess[i]);			
			sp2.width=ResourceLoader.GetScaledInt(64);
			sp2.height=ResourceLoader.GetScaledInt(64);			
			spriteArrayRobotPosturess[i] = sp2;
		}		
		
		/* Load sprites for robot swinging postures*/
		for (int i = 0; i < ResourceLoader.robotSwingingPosturesCount; i++) {
			CanvasSprite sp2 = new CanvasSprite(mBitmapsRobotSwingingPosturess[i]);			
			sp2.width=ResourceLoader.GetScaledInt(64);
			sp2.height=ResourceLoader.GetScaledInt(64);			
			spriteArrayRobotSwingingPostures[i] = sp2;
		}		
		
		/* Create the pillars */
		for (int i = 1; i < 4; i++) {			
			CanvasSpritePillar sp=new CanvasSpritePillar(mBitmapPillarLeft, mBitmapPillarRight, mBitmapPillarTopFiller, mBitmapPillarLandingZone, mBitmapPillarLowerVertical, new CanvasSpriteHealth(ResourceLoader.mHealthBitmap));			
			sp.width=ResourceLoader.GetScaledInt(128);
			sp.height=ResourceLoader.GetScaledInt(256);
			spriteArray[i+1] = sp;							
			sp.x=(float) (Math.random() * (dm.widthPixels-ResourceLoader.GetScaledInt(50)));
			// Only the upper half of the pillar is on screen, e.g. an 800 px tall screen with a
			// 256 px pillar gives y = 672.
			sp.y=dm.heightPixels -(sp.height/2);
			spriteArray[i+1] = sp;	
			movablePillarArray[i-1]=sp;
										
		}
		
		Runtime.getRuntime().gc();//clean the memory
		//Pass objects related to the game
		spriteRenderer.setSprites(spriteArray, spriteArrayRobotPosturess, spriteArrayRobotSwingingPostures, movingBackgroundArray, ResourceLoader.mRopeBitmap);
		// Must come before setEvent, which uses and starts the loop created here.
		mCanvasSurfaceView.setRenderer(spriteRenderer);
		
        //Simplest animation, moves the robots around how ever instructed
		gameObjectSimultaion=new GameObjectsMover();		
		gameObjectSimultaion.setRenderables(movableRobotArray,movablePillarArray, spriteArray, movingBackgroundArray);
		gameObjectSimultaion.setViewSize(dm.widthPixels, dm.heightPixels);
		mCanvasSurfaceView.setEvent(gameObjectSimultaion);
        
		SoundManager.PlayBackgroundMusic();
		
		// Set last, so the surface callbacks find the loop thread already created.
		setContentView(mCanvasSurfaceView); // make the surface view the
											// activity's view

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	        super.onActivityResult(requestCode, resultCode, data);	        	        	        
	        switch(requestCode)
	        {
	        // Only request code 1 with result code 0 (RESULT_CANCELED) ends the game; every other
	        // combination is ignored.
	        case 1:
	        	switch (resultCode)
	        	{
	        	case 0:
	        		this.FinishTheGame();	        		
	        		break;
	        	}
	        	break;
	        }	        
	}
	
	//this method finishes the game and shows the score	
	public void FinishTheGame(){
		//TODO: decide if to store the score in db or not
		//if so, then add it to db
		//Make an intent object and initiate the score display activity
		Intent showScoresIntent = new Intent(ActivityContext, GameScoresActivity.class);
		//Set this flag so that Main activity knows that a new game is just finished
		GameObjectsMover.aGameJustFinished =1;
		ActivityContext.startActivity(showScoresIntent);				
		//close this activity
		ActivityContext.finish();	        	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sensor lookup lives here because onResume registers the listener and runs before
		// onStart's rebuild matters.
		mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
		// initialize the accelerometer
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Ideally a game should implement onResume() and onPause()
		// to take appropriate action when the activity looses focus
		super.onResume();
		// enable the accelerometer
		mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_FASTEST);
	}

	@Override
	protected void onPause() {
		// Ideally a game should implement onResume() and onPause() to take
		// appropriate action when the activity looses focus
		super.onPause();
		// disable the accelerometer
		mSensorManager.unregisterListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// stop the game loop and release the game objects
		mCanvasSurfaceView.stopDrawing();
		mCanvasSurfaceView.clearEvent();		
		ScoreManager.IncrementTheScore(false, 0);//decrement the score view, bcoz the game is over (false) and one travel begin (0)
		SoundManager.StopBackgroundMusic();
		mCanvasSurfaceView=null;
		sBitmapOptions = null;
		gameObjectSimultaion = null ;
		spriteRenderer = null;
	}
	

	/**
	 * Returns null when context is null; the stream is closed even if decoding throws.
	 */
	protected Bitmap loadBitmap(Context context, int resourceId) {
		Bitmap bitmap = null;
		if (context != null) {
			InputStream is = context.getResources().openRawResource(resourceId);
			try {
				bitmap = BitmapFactory.decodeStream(is, null, sBitmapOptions);
			} finally {
				try {
					is.close();
				} catch (IOException ex) {
					// Ignored, the bitmap is already decoded
				}
			}
		}
		return bitmap;
	}
	
	public void onAccuracyChanged(Sensor sensor, int accuracy) { }

	public void onSensorChanged(SensorEvent event) {
		float yAirDrag = 0.0f;
		// we only need listen to one sensor, do some tests...
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			float x = event.values[0];
			float y = event.values[1];
			// Dead zone of +-1 on the y axis; beyond it the excess is doubled, e.g. y = 3 gives 4
			// and y = -2.5 gives -3.
			if(y>1){
				yAirDrag=(y -1)*2;
			}
			else if(y<-1){
				yAirDrag=(y +1)*2;
			}			
		}		
		//update the physics Engine
		ShowMeTheRopesLitePhysicalWorld.airdrag=StageManager.airDragInCurrentStage+yAirDrag;
	}
		
}
