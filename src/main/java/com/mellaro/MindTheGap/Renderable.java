package com.mellaro.MindTheGap;

import android.graphics.Canvas;

/**
 * Base type for drawable game objects. The default draw does nothing.
 */
public abstract class Renderable {
	public float x, y, z;     // vector position of renderable object
	public float width, height;   // width, height of renderable object
	
	public float velocityX, velocityY, velocityZ; // velocity definitions of renderable object
	public float landingZoneRedHalfWidth, landingZoneYellowHalfWidth, landingZoneCenterPosX;
	
	public float currentWidth, currentHeight;  //temporary utility variables for rendering
		
    public void draw(Canvas canvas) {
    }
}
