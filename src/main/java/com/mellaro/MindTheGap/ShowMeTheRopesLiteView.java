package com.mellaro.MindTheGap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

/**
 * Runs a drawing thread that the surface callbacks start and stop.
 */
public class ShowMeTheRopesLiteView extends SurfaceView implements SurfaceHolder.Callback
{
    class SpiderThread extends Thread  // Notice the inner class definition
    {
        private long lastFrameDraw = 0;
        private int frameSamplesCollected = 0;
    	private int frameSampleTime = 0;
        private int fps = 0;

        private Paint paint;

        private SurfaceHolder holderInThread;

        private Context contextInThread;

        private Handler handlerInThread;

        /**
         * Clearing this ends run(). Setting it again does not restart a thread whose run() has
         * returned. Volatile, so the drawing thread sees a change made on the UI thread.
         */
        volatile boolean doProcessing = true;
        
        private int switchImageForAnimation = 0;

        public SpiderThread(SurfaceHolder surfaceHolder, Context context, 
                Handler handler)
        {
            holderInThread = surfaceHolder;
            contextInThread = context;
            handlerInThread = handler;
            paint = new Paint();
            paint.setAntiAlias(true);//smooths the edges of what is drawn
            paint.setARGB(255, 0, 0, 255);
            paint.setStyle(Paint.Style.STROKE);

        }

        /**
         * Don't do anything if the simulation is paused.
         */
        public void pauseProcessing()
        {
            doProcessing = false;
        }

        /**
         * If we are resuming then allow the event loop to run.
         */
        public void resumeProcessing()
        {
            doProcessing = true;
        }
        
        @Override // Override the run() method
        public void run()
        {
            // The same Bundle goes with every message.
            Bundle bundle = new Bundle();
            while (doProcessing)
            {
            	Canvas canvas = null;

                try 
                {
                    // lockCanvas gives null while the surface is not ready. The loop then retries
                    // without posting or sending a message.
                    canvas = holderInThread.lockCanvas();
                } 
                finally
                {
                    // do this in a finally so that if an exception is thrown
                    // during the above, we don't leave the Surface in an
                    // inconsistent state
					if (canvas != null) 
					{
						// The canvas is posted as locked, and only a posted frame sends a message,
						// one per frame.
						holderInThread.unlockCanvasAndPost(canvas);

						// The handler runs this on the thread that built the view, since Handler()
						// binds to that thread's looper.
						Message msg = handlerInThread.obtainMessage();
                        msg.setData(bundle);
                        handlerInThread.sendMessage(msg);
                    }

                }
            }
        }

        public float ConvertRadianToDegree(float radianAngle)
        {
            // 57.29 approximates 180/PI and the sign is flipped, so 0.5 rad gives -28.645.
            return (-radianAngle) * 57.29F;
        }

        // Toggles the animation image once every 5 frames
        private void CalculateWhetherToSwitchImageForAnimation()
        {
            long now = SystemClock.uptimeMillis();

            // The first call only records the time. After that every fifth interval flips the
            // image, so the sixth call is the first to switch.
            if (lastFrameDraw != 0)
            {
                int frameTime = (int) (now - lastFrameDraw);

                frameSampleTime += frameTime;
                frameSamplesCollected++;

                if (frameSamplesCollected == 5)
                {
                    frameSampleTime = 0;
                    frameSamplesCollected = 0;
                    
                    if (switchImageForAnimation == 0)
                    {
                        switchImageForAnimation = 1;
                    }
                    else
                    {
                        switchImageForAnimation = 0;
                    }
                    
                }
            }

            lastFrameDraw = now;
        }
        
    }

    private Context context;

    private SpiderThread spiderThread;
    
    private TextView textOnScreen;

    public ShowMeTheRopesLiteView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        
        this.context = context;
        
        spiderThread = new SpiderThread(holder, context, new Handler() 
        {
            @Override
            public void handleMessage(Message m)
            {
                Bundle bundle = m.getData();
                
                if (bundle.containsKey("x"))
                {
                    if (bundle.containsKey("y"))
                    {
                    	
                    }
                }
            }
        });

        setFocusable(true); // needed to receive key events
    }
	public void SetTextView(TextView m)
	{
		textOnScreen = m;
	}

	public SpiderThread GetDrawingThread()
	{
		return spiderThread;
	}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height)
    {
        //Invoked whenever the size of the surface changes
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // A Thread can start only once, so a surface created again gets a new drawing thread.
        if (spiderThread.getState() == Thread.State.NEW)
        {
            spiderThread.start();
        }
        restartDrawingThreadIfEnded();
    }
    
    @Override 
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        endDrawingThread();
    }
    
    public void onPause()
    {
        endDrawingThread();
    }
    
    /**
     * Sets the flag, and starts a new drawing thread in place of a loop that onPause ended.
     */
    public void onResume() 
    {
        spiderThread.resumeProcessing();        
        restartDrawingThreadIfEnded();
    }

    /**
     * Ends the drawing loop and waits for its thread, so that nothing draws once it returns.
     */
    private void endDrawingThread()
    {
        spiderThread.pauseProcessing();
        boolean retry = true;
        while (retry)
        {
            try
            {
                spiderThread.join();
                retry = false;
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    private void restartDrawingThreadIfEnded()
    {
        if (spiderThread.getState() == Thread.State.TERMINATED)
        {
            spiderThread = new SpiderThread(getHolder(), context, spiderThread.handlerInThread);
            spiderThread.start();
        }
    }
}
