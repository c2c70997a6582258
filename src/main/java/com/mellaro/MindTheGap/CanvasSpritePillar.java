/*
 * Draws a pillar made of several bitmaps: a left cap, a right cap, top fillers covering the gap
 * between them, a landing zone centred at landingZoneCenterPosX, and a lower vertical piece. A
 * health sprite sits on top at a random horizontal offset. The pillar whose pillarIndex is 1
 * pulses its alpha while modifyAlpha is true, and the health sprite fades with it.
 * ResetPillarAppearance stops the pulse and restores full opacity.
 */
package com.mellaro.MindTheGap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class CanvasSpritePillar extends Renderable {

	private static BitmapFactory.Options sBitmapOptions = new BitmapFactory.Options();
	public Bitmap mBitmapLeft;
	public Bitmap mBitmapRight;
	public Bitmap mBitmapTopFiller;
	public Bitmap mBitmapLandingZone;
	public Bitmap mBitmapPillarLowerVertical;
	public CanvasSpriteHealth mHealthSprite;
	public int intWidth;
	public int intHeight;
	private Bitmap scaledBitmap;
	// individual sprites
	private static int width_left = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_PillarLeft_Width);
	/**
	 * These scaled widths, together with width_left above, are read once when the class loads, so
	 * every pillar shares them.
	 */
	private static int width_right = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_PillarRight_Width);
	private static int width_landing_zone = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_LandingZone_Width);
	private static int width_filler_zone = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_PillarFiller_Width);
	private static int height_filler_zone = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_PillarFiller_Height);
	private static int width_lower_Vertical_pillar = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_LowerVerticalPillar_Width);
	
	private final Paint paintObj = new Paint ();
	/**
	 * Ranges from -255 to 255. Non-negative values are the alpha actually applied; negative values
	 * count frames during which the pillar stays fully transparent.
	 */
	private int alphaValue = 0;
	/**
	 * Pulse direction: false fades out and true fades in.
	 */
	private boolean increaseAlphaValue = false;	
	public boolean modifyAlpha = true; 
	private int numberOfFillersToDraw = 0;
	private int counter=0;
    /**
     * Stays -1 unless set by other code; only index 1 pulses.
     */
    public int pillarIndex = -1;
    int xLoc;

    int randomLocation = 0;
    Random randomGenerator;
	
	
	public CanvasSpritePillar(Bitmap bitmap_left, Bitmap bitmap_right, Bitmap bitmap_top_filler,
			Bitmap bitmap_landing_zone, Bitmap bitmap_lower_vertical,CanvasSpriteHealth healthSprite) {
		sBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		
		this.mBitmapLeft = bitmap_left;
		this.mBitmapRight = bitmap_right;
		this.mBitmapTopFiller = bitmap_top_filler;
		this.mBitmapLandingZone = bitmap_landing_zone;
		this.mBitmapPillarLowerVertical = bitmap_lower_vertical;
		// These half-width fields are inherited from Renderable.
		landingZoneRedHalfWidth = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_LandingZone_RedHalfWidth);
		landingZoneYellowHalfWidth = ResourceLoader.GetScaledSizeOfSprites(ResourceLoader.Sprite_Type_LandingZone_YellowHalfWidth);
		mHealthSprite = healthSprite;
		paintObj.setAlpha(255);

        randomGenerator = new Random();
	}

	/**
	 * Stops the pulse and makes both the pillar and its health sprite fully opaque again.
	 */
	public void ResetPillarAppearance()
	{
		modifyAlpha = false;
        paintObj.setAlpha(255);
        mHealthSprite.paintObjToFade.setAlpha(255);
	}
	
	@Override
    public void draw(Canvas canvas) {
				
		// The alpha is read back from the paint only while non-negative, so the negative hold
		// counter is not reset to 0.
		if(alphaValue >= 0)
			alphaValue = paintObj.getAlpha();
		if(pillarIndex == 1 && modifyAlpha)		//only for a particular pillar
		{
			// One cycle: 51 frames of fading 255 to 0, about 51 frames held at 0 while the counter
			// runs to -255, then 51 frames of fading back to 255.
			if(alphaValue >= 255)
			{
				increaseAlphaValue = false;
			}
			else if(alphaValue <= -255)
			{
				increaseAlphaValue = true;
			}
			if(!increaseAlphaValue)
			{
				alphaValue = alphaValue - 5;
				if(alphaValue < -255)
					alphaValue = -255;
			}
			else
			{
				// Leaving the hold phase restarts the fade-in at 0, so the next alpha is 5.
				if(alphaValue < 0)
					alphaValue = 0;
				alphaValue = alphaValue + 5;
				 if(alphaValue > 255)
					alphaValue = 255;
				
			}
			
		}
		if(alphaValue >= 0)
			paintObj.setAlpha(alphaValue);
		// Places the health sprite directly on top of the pillar.
		mHealthSprite.y = y-mHealthSprite.currentHeight;
		
        if(mHealthSprite.randomizeLocation && currentWidth != 1) {

            // xLoc is the horizontal space left after the health sprite's width. The check below
            // avoids nextInt on a non-positive bound; for example, a width of 200 and a sprite
            // width of 40 give offsets 0..159.
            xLoc = Math.round(currentWidth-mHealthSprite.currentWidth);
            // Cleared at once, so a new offset is chosen only after the next setVisibility(true).
            mHealthSprite.randomizeLocation = false;

            if(xLoc>0) {
                randomLocation = randomGenerator.nextInt(xLoc);
            }
            else
            {
                randomLocation = 0;
            }
        }

        // The offset is relative to the pillar's x, so the sprite moves with the pillar.
        mHealthSprite.x = x+randomLocation;
        if(alphaValue >= 0)
			mHealthSprite.paintObjToFade.setAlpha(alphaValue);
        // The health sprite is drawn before the pillar pieces, so the pillar covers any overlap.
        mHealthSprite.draw(canvas);

      	canvas.drawBitmap(mBitmapLeft, x, y, paintObj);
      	// The right cap's right edge lines up with the pillar's right edge.
      	canvas.drawBitmap(mBitmapRight, x + (currentWidth - width_right), y, paintObj);           
      	if(currentWidth > (width_right + width_left)) {
      		// Example: width 200, caps 20 each and filler 30 give 160/30 + 1 = 6. The loop draws 5
      		// fillers from x+20 to x+140.
      		numberOfFillersToDraw = (int)((currentWidth - (width_right+width_left))/width_filler_zone) + 1;
        		for(int counter = 0;counter < numberOfFillersToDraw - 1; counter++)
                	canvas.drawBitmap(mBitmapTopFiller, x+width_left+(width_filler_zone*counter),y, paintObj);
        		// The last filler sits flush against the right cap, so the gap is covered even
        		// when it is not a multiple of the filler width.
        		canvas.drawBitmap(mBitmapTopFiller, x+currentWidth-width_right-width_filler_zone, y, paintObj);            	
        }
      	canvas.drawBitmap(mBitmapLandingZone, x+landingZoneCenterPosX-width_landing_zone/2, y, paintObj);
      	// The lower piece starts below the top filler height and is centred on the same point as
      	// the landing zone.
      	canvas.drawBitmap(mBitmapPillarLowerVertical, (x+landingZoneCenterPosX)-(width_lower_Vertical_pillar/2), y+height_filler_zone, paintObj);        	

	}
}
