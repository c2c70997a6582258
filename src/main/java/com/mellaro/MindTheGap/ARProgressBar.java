/*
 * Draws a progress bar as a custom View. The canvas is filled with backgroundColor, then a
 * foregroundColor rectangle is drawn whose length is position/(max - min) of the width
 * (horizontal) or the height (vertical). Horizontal bars also draw processingText on top. The
 * measuring helpers work out the view size and also store the text origin (xText, yText) that
 * onDraw later uses, so the text is placed from the last measure pass. setPosition is the only
 * setter that asks for a redraw.
 */
package com.mellaro.MindTheGap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class ARProgressBar extends View {

	private String processingText;

	private int position;
	private int min, max;
	private int backgroundColor;
	private int foregroundColor;
	private int textColor;
	
	private int orientation;
	/* Horizontal orientation */
	public static final int HORIZONTAL=0;
	/* Vertical orientation */
	public static final int VERTICAL=1;
	
	/**
	 * Text origin in view pixels, written only by MeasureWidth and MeasureHeight; both stay 0 in
	 * vertical orientation.
	 */
	private int xText, yText;
	private android.graphics.Paint paint;
	
	
	public ARProgressBar (Context context) {
		super(context);
		initProgressBar (context);
	}
	
	public ARProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgressBar (context);
    }
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int width = MeasureWidth(widthMeasureSpec);
	    int height = MeasureHeight(heightMeasureSpec);
	    setMeasuredDimension(width, height);
	}
	
	private int MeasureHeight(int measureSpec) {
	    int result;
	    int size = MeasureSpec.getSize(measureSpec);
	    if (orientation == HORIZONTAL) {
		    // Text height plus 9 px of padding, capped by the spec size in every measure mode; for
		    // example, descent - ascent of 14 gives 23.
		    int heightText = (int)(paint.descent() - paint.ascent()) + 3 + 3 + 3;
	    	result = Math.min(size, heightText);
		    // ascent is negative, so this places the baseline below the middle; for example,
		    // result 23 and ascent -11 give (23 + 11) / 2 = 17.
		    yText = (int) ((result - paint.ascent()) / 2.0f);
	    }
	    else {
		    yText = 0;
	    	// The vertical height is the value range in pixels, so the default 0..100 range gives
	    	// at most 100 px.
	    	result = Math.min(size, max - min);
	    }
	    return result;
	}

	private int MeasureWidth (int measureSpec) {
	    int result;
	    int size = MeasureSpec.getSize(measureSpec);
	    int mode = MeasureSpec.getMode(measureSpec);
	    
	    if (orientation == HORIZONTAL) {
		    // An exact spec is used as given; otherwise the text width plus 30 px of padding is
		    // used, capped by the spec size.
		    if (mode == MeasureSpec.EXACTLY)
		    	result = size;
		    else {
		        int widthText = (int) paint.measureText(processingText) + 5 + 5 + 20;
		        result = Math.min(widthText, size);
		    }
		    // Centres the text horizontally; for example, a result of 200 and a text width of 80
		    // give xText = 60.
		    xText = (int) ((result - paint.measureText(processingText)) / 2.0f);
	    }
	    else {
		    xText = 0;
	    	// Vertical bars are at most 20 px wide.
	    	result = Math.min(size, 20);
	    }
	    return result;
	}
	
	private void initProgressBar (Context c) {
		paint = new android.graphics.Paint();
		// Paint text size is in pixels, so the label does not scale with screen density.
		paint.setTextSize(12);
		paint.setColor(0xff668800);
		paint.setStyle(Paint.Style.FILL);
		Typeface.createFromAsset(c.getAssets(), "fonts/Comic.ttf");
		Typeface balloon = Typeface.createFromAsset(c.getAssets(), "fonts/Balloon.ttf");
		paint.setTypeface(balloon);
		
		orientation = HORIZONTAL;
		min = 0;
		max = 100;
		
		backgroundColor = 0xff388ca4;
		foregroundColor = 0xffff9500;
		textColor = 0xffffffff;
		
		position = 0;
		// The label comes from a string resource; setProcessingText can replace it.
		processingText = getResources().getString(R.string.progressbar_text);
	}
	
	/**
	 * drawColor fills the whole canvas, so each frame starts from a clean backgroundColor before
	 * the bar is drawn.
	 */
	protected void onDrawBackground (android.graphics.Canvas c) {
		c.drawColor(backgroundColor);	
	}
	@Override
	protected void onDraw (android.graphics.Canvas c) {
		int truepos;
		onDrawBackground(c);
		if (orientation == HORIZONTAL) {
			paint.setColor(foregroundColor);
			// The float cast prevents integer division from truncating to 0; for example, position
			// 25 in range 0..100 on a 200 px width gives 50.
			truepos = (int)(((float)position / (max - min)) * getWidth());
			c.drawRect(0, 0, truepos, getHeight(), paint);
			paint.setColor(textColor);
			// The text is drawn after the rectangle so it stays visible over the filled part.
			c.drawText(processingText, xText, yText, paint);
		}
		else {
			paint.setColor(foregroundColor);
			truepos = (int)(((float)position / (max - min)) * getHeight());
			// The vertical bar grows downward from the top edge.
			c.drawRect(0, 0, getWidth(), truepos, paint);
		}
	}

	public final String getProcessingText() {
		return processingText;
	}

	public final void setProcessingText(String processingText) {
		this.processingText = processingText;
	}

	public final int getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public final void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public final int getTextColor() {
		return textColor;
	}

	public final void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public final int getPosition() {
		return position;
	}

	public final void setPosition(int position) {
		this.position = position;
		// invalidate schedules onDraw so the bar shows the new position.
		invalidate ();
	}

	public final int getMin() {
		return min;
	}

	public final void setMin(int min) {
		this.min = min;
	}

	public final int getMax() {
		return max;
	}

	public final void setMax(int max) {
		this.max = max;
	}

	/**
	 * Any value other than HORIZONTAL makes measuring and drawing take the vertical branches.
	 */
	public final void setOrientation(int orientation) {
		this.orientation = orientation;
	}
}
