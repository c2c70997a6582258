/*
 * Draws one bitmap at the sprite's x, y with an antialiasing, filtering and dithering Paint. Its
 * current width and height are taken from the bitmap once, in the constructor.
 */
package com.mellaro.MindTheGap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class CanvasSprite extends Renderable {

	private static BitmapFactory.Options sBitmapOptions = new BitmapFactory.Options();
	public Bitmap mBitmap;
	public int intWidth;
	public int intHeight;
	private Bitmap scaledBitmap;
	Paint paint;
	
	public CanvasSprite(Bitmap bitmap) {
		sBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		mBitmap = bitmap;
		this.currentHeight = bitmap.getHeight();
		this.currentWidth = bitmap.getWidth();
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
	}

	@Override
    public void draw(Canvas canvas) {
		canvas.drawBitmap(mBitmap, x,y, paint);
	}
}
