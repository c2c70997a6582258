/*
 * Simulates a rope swing followed by a jump. ResetThePhysicalWorld stores the start points and
 * derives the rope length, start angle, angular frequency and half-period. Update then moves the
 * point along a pendulum arc while isSwinging is set, and along a projectile path after
 * LeaveTheRope. All state is static, so only one simulation exists at a time, and
 * ResetThePhysicalWorld must run before Update.
 */
package com.mellaro.MindTheGap;

public class ShowMeTheRopesLitePhysicalWorld//PhysicsWorld
{
	public static float timeStep = 0.1f;
	public static int iterations = 5;
	
	public static float x_ragdoll_current = 0.0f; 
	public static float y_ragdoll_current = 0.0f;
	//Ragdoll can be image, actually it's the whole character image
	
	private static float x_ragdoll_initial = 0.0f; 
	private static float y_ragdoll_initial = 0.0f;
	
	private static float x_anchor_initial = 0.0f; 
	private static float y_anchor_initial = 0.0f;
	//Anchor can be image, actually it's the end point
	
	private static float hypotenuse = 0.0f;
	private static float length = 0.0f; 
	private static float theeta = 0.0f;
	private static float initialAngleValue = 0.0f;

	private static float timePeriodForOneSwing = 0.0f;
	private static float timeOfSwing = 0.0f;
	private static float omega = 0.0f; 
	private static float gravityForPendulumMotion = 10.0f;
	
	private static float timeOfProjectileMotion = 0.0f;
	private static float velocityDuringProjectile = 0.0f;
	public static float gravityForProjectileMotion = 10.0f;
	
	public static boolean isSwinging = true;
	
	private static float divisionFactorDuringProjectile = 0.0f;
	
	public static float airdrag = 0.0f; //by default 
	private static final float dummyairdragToIncreaseVelocityAfterJump = -1.4f;
	
	public static boolean isLate = false;
	
	public static void ResetThePhysicalWorld(float x_ragdoll_initial_p, float y_ragdoll_initial_p,
            float x_anchor_initial_p, float y_anchor_initial_p)
	{
		x_ragdoll_initial = x_ragdoll_initial_p; 
		y_ragdoll_initial = y_ragdoll_initial_p;
		
		x_anchor_initial = x_anchor_initial_p; 
		y_anchor_initial = y_anchor_initial_p;
		
		x_ragdoll_current = x_ragdoll_initial; 
		y_ragdoll_current = y_ragdoll_initial;
		
		timeOfSwing = 0.0f;
		timeOfProjectileMotion = 0.0f;
		
		isSwinging = true;
		
		isLate = false;
		
		hypotenuse = (float)Math.sqrt(((x_ragdoll_initial-x_anchor_initial) * (x_ragdoll_initial-x_anchor_initial))+
							((y_ragdoll_initial - y_anchor_initial) * (y_ragdoll_initial-y_anchor_initial)));
		
		// Start angle from vertical is asin(horizontal offset / distance): offset 30 and distance
		// 50 give asin(0.6) ≈ 0.64 rad. Coincident points make the distance 0 and the angle NaN.
		initialAngleValue = (float)(Math.asin((x_ragdoll_initial-x_anchor_initial)/
										hypotenuse));
		// Pixel distance is scaled by 100 for the pendulum formulas: 200 gives 2, so omega =
		// sqrt(10/2) ≈ 2.24 and timePeriodForOneSwing = π·sqrt(0.2) ≈ 1.40 s.
		length = hypotenuse/100.0f; 
		
		omega = (float)Math.sqrt(gravityForPendulumMotion/length);
		// π·sqrt(L/g) is half a full period, the time of one swing in one direction.
		timePeriodForOneSwing = (float)(Math.PI*Math.sqrt(length/gravityForPendulumMotion));
	}
	
	public static void LeaveTheRope()
	{
		timeOfProjectileMotion = 0.0f;
		isSwinging = false;
	}
	
	/**
	 * The time passed in is the total time since reset, not a frame delta, so subtracting
	 * timeOfSwing yields the time since release.
	 */
	public static void Update(float time)//time in milliseconds
	{
		float timeInSeconds = time / 1000f;
		if(isSwinging)
		{
				Swing(timeInSeconds); //is swinging, continue to swing
		}
		else
		{
				// Each call restarts the projectile from the position computed on the previous
				// call, not from the release point.
				x_ragdoll_initial = x_ragdoll_current; 
				y_ragdoll_initial = y_ragdoll_current - 2.0f;
				StartTheProjectileMotion(timeInSeconds - timeOfSwing);
		}
	}
	
	private static void Swing(float time) //time in seconds 
	{
		timeOfSwing = time; 
		// Small-angle pendulum: the angle oscillates as θ0·cos(ωt) about vertical.
		theeta = (float)(initialAngleValue * Math.cos(omega * timeOfSwing));
		
		x_ragdoll_current = (float)(hypotenuse * Math.sin(theeta) + x_anchor_initial);
		y_ragdoll_current = (float)(hypotenuse * Math.cos(theeta) + y_anchor_initial);
	}
	
	private static void StartTheProjectileMotion(float time) //time in seconds 
	{
		timeOfProjectileMotion = time;
		// Speed at release comes from energy conservation, sqrt(2gL(cosθ − cosθ0)).
		velocityDuringProjectile = (float)Math.sqrt(gravityForProjectileMotion * 2 * length * (((Math.cos(Math.abs(theeta)))-(Math.cos(initialAngleValue)))));
	
		divisionFactorDuringProjectile = (float)Math.floor
										(timeOfSwing/timePeriodForOneSwing);
		
		// An even count of completed half-periods flips the speed negative.
		if(divisionFactorDuringProjectile % 2 == 0)
		{
			velocityDuringProjectile = velocityDuringProjectile * -1 ;
		}
		
		if(theeta<0.0f)
		{
			y_ragdoll_current = (float) (y_ragdoll_initial + (velocityDuringProjectile*(Math.sin(Math.abs(theeta)))) +
                    (gravityForProjectileMotion * timeOfProjectileMotion*(0.5f*timeOfProjectileMotion+1)));
		}
		else
		{
			y_ragdoll_current = (float) (y_ragdoll_initial - (velocityDuringProjectile*(Math.sin(Math.abs(theeta)))) +
                    (gravityForProjectileMotion * timeOfProjectileMotion*(0.5f*timeOfProjectileMotion+1)));
		}
		x_ragdoll_current = (float) (x_ragdoll_initial+(velocityDuringProjectile + airdrag/2 + dummyairdragToIncreaseVelocityAfterJump)*
				(Math.cos(Math.abs(theeta)))*timeOfProjectileMotion);
		
		// Marks a release on the negative-angle side while the speed is positive, which happens
		// after an odd number of half-swings.
		if(theeta<0.0f && velocityDuringProjectile>0.0f)
		{
			isLate = true;
		}
	}
}
