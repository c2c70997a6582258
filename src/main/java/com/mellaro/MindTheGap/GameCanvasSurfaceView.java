package com.mellaro.MindTheGap;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** A {@link SurfaceView} on which the game main loop draws the game frames. */
public class GameCanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Implemented by whatever draws frames; the loop thread calls it with the surface canvas.
     */
    public static interface Renderer {
        public void sizeChanged(int w, int h);
        void drawFrame(Canvas canvas);
    }

    private SurfaceHolder mHolder;
    private GameMainLoop mGameMainLoopThread;
    private boolean mSizeChanged = true;

    public GameCanvasSurfaceView(Context context) {
        super(context);
        init();
    }

    public GameCanvasSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
        mLastTime=SystemClock.uptimeMillis(); //Use for keeping track of time since user touched the screen
    }

    public SurfaceHolder getSurfaceHolder() {
        return mHolder;
    }

    /**
     * Must be called before setEvent or any surface callback, which all dereference the loop
     * created here. The context must be a GameCanvasActivity or the cast throws.
     */
    public void setRenderer(Renderer renderer) {
        mGameMainLoopThread = new GameMainLoop(mHolder, renderer);
        //Set the initial game state
        GameMainLoop.GameState = GameMainLoop.State_Initial_0;
        //Set the, user did not touched the screen indicator
        GameMainLoop.mUserTouchedScreen = false; 
        //Pass some reference
        mGameMainLoopThread.arrowBitmaps= ((GameCanvasActivity)this.getContext()).mArrowBitmaps;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        mGameMainLoopThread.surfaceCreated();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        mGameMainLoopThread.surfaceDestroyed();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        mGameMainLoopThread.onWindowResize(w, h);
    }

    /**
     * Pauses the game main loop thread.
     */
    public void onPause() {
        mGameMainLoopThread.onPause();
    }

    /**
     * Resumes the game main loop thread.
     */
    public void onResume() {
        mGameMainLoopThread.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mGameMainLoopThread.onWindowFocusChanged(hasFocus);
    }

    /**
     * Starts the loop thread, so call it once, after setRenderer.
     */
    public void setEvent(Runnable r) {
        mGameMainLoopThread.setEvent(r);
        mGameMainLoopThread.start();
    }

    public void clearEvent() {
        mGameMainLoopThread.clearEvent();
    }

  

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both teardown paths block until the loop thread has exited.
        mGameMainLoopThread.requestExitAndWait();
    }
    
    //Stops the game thread
    protected void stopDrawing() {
        mGameMainLoopThread.requestExitAndWait();
    }
    
    long mLastTime;
    /**
     * Every event (down, move, up) is consumed and resets mLastTime, so a touch counts only after
     * more than 1000 ms without any touch activity. Continuous dragging never triggers it, nor
     * does a touch within a second of creation.
     */
    @Override
	public boolean onTouchEvent(MotionEvent event) {
	    long time=SystemClock.uptimeMillis();
	    long timeDelta = time-mLastTime;
	    mLastTime = time;
	    if (timeDelta > 1000) {	    	
	    	//Tell the game main loop that user pressed the screen	        
	    	mGameMainLoopThread.userTouchedTheScreen();
	    }					        		     	        		        		        		     
		return true;		  
	 } 
   
}
