/*
 * Draws a bitmap at x, y that is hidden or shown by its alpha: paintObj is fixed at alpha 0 for
 * the hidden state, and paintObjToFade starts fully opaque for the visible state. Other code can
 * change that alpha to fade the sprite.
 */
package com.mellaro.MindTheGap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class CanvasSpriteHealth extends Renderable {

	private static BitmapFactory.Options sBitmapOptions = new BitmapFactory.Options();
	public Bitmap mBitmap;		
	public final Paint paintObj = new Paint ();
	public final Paint paintObjToFade = new Paint ();
	public boolean visible = false;
	public boolean randomizeLocation = true;
	private Bitmap scaledBitmap;
	
	public CanvasSpriteHealth(Bitmap bitmap) {
		sBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		mBitmap = bitmap;
		this.currentHeight = bitmap.getHeight();
		this.currentWidth = bitmap.getWidth();
		this.paintObj.setAlpha(0);
		this.paintObjToFade.setAlpha(255);
	}
	
	@Override
    public void draw(Canvas canvas) {
		if (visible)
			canvas.drawBitmap(mBitmap, x,y, paintObjToFade);
		else
			canvas.drawBitmap(mBitmap, x, y, paintObj);
	}
	
	public void setVisibility (boolean vis) {
		visible = vis;
		// Showing the sprite asks the owner to pick a new horizontal position on its next draw;
		// hiding it leaves the current position.
		if (vis)
			randomizeLocation = true;
	}
}
