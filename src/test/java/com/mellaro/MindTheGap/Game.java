/*
 * Wraps a GameCanvasActivity so a test can step its loop frame by frame and act at chosen game
 * states. The constructor clicks Start, builds the started activity, finds its surface view and
 * Display holder, gives the window focus and fires surfaceCreated. From then on every helper moves
 * play forward only through Display frames and reads GameMainLoop.GameState between them. stop
 * must be called at the end so the loop thread is let go.
 */
package com.mellaro.MindTheGap;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/**
 * A game screen opened from the title's Start button, with the host's part done: window focus,
 * the surface created, and frames paced by Display (register it with @Config(shadows = ...)).
 */
public class Game {
	private final ActivityController<GameCanvasActivity> controller;
	public final GameCanvasActivity activity;
	private final GameCanvasSurfaceView view;
	private final Display.Holder display;
	/**
	 * Clock time of the last tap. It starts at the screen's creation, so even the first touch
	 * waits out the one-second gap.
	 */
	private long lastTouch;

	public Game(ShowMeTheRopesLiteActivity title) {
		title.findViewById(R.id.btn_start).performClick();
		controller = Robolectric.buildActivity(GameCanvasActivity.class, shadowOf(title).getNextStartedActivity()).setup();
		activity = controller.get();
		lastTouch = SystemClock.uptimeMillis();
		view = (GameCanvasSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		display = ((Display) Shadow.extract(view)).holder();
		controller.windowFocusChanged(true);
		for (SurfaceHolder.Callback callback : display.getCallbacks()) {
			callback.surfaceCreated(display);
		}
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			display.frame();
		}
	}

	/** Runs frames until the condition holds; fails after the given number of frames. */
	public void until(BooleanSupplier condition, int maxFrames) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			// The condition is checked up to maxFrames + 1 times, so a failure means maxFrames
			// frames ran without it holding.
			if (i == maxFrames) {
				throw new AssertionError("not reached in " + maxFrames + " frames, state " + GameMainLoop.GameState);
			}
			display.frame();
		}
	}

	public void untilState(int state, int maxFrames) {
		until(() -> GameMainLoop.GameState == state, maxFrames);
	}

	/** A tap, as soon as the screen takes one: more than a second after the previous. */
	public void touch() {
		// At 16 ms a frame the gap needs at most 63 frames (1008 ms), which is well within 100.
		until(() -> SystemClock.uptimeMillis() - lastTouch > 1000, 100);
		lastTouch = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(lastTouch, lastTouch, MotionEvent.ACTION_DOWN, 100, 100, 0));
	}

	/** Swings for the given number of frames, then lets go of the rope. */
	public void jump(int swingFrames) {
		untilState(GameMainLoop.State_SwingOnRope_2, 300);
		frames(swingFrames);
		touch();
		// Letting go must reach the projectile state within 2 frames.
		untilState(GameMainLoop.State_InProjectile_3, 2);
	}

	/** A jump let go at once, which falls into the gap. */
	public void miss() {
		jump(0);
		untilState(GameMainLoop.State_Falling_5, 100);
	}

	/** One landing, then three missed jumps: the game is over with the landing's points. */
	public void landOnceThenLoseAllLives() {
		// 70 frames is 1120 ms of swing.
		jump(70);
		untilState(GameMainLoop.State_Landed_4, 200);
		for (int life = 0; life < 3; life++) {
			miss();
		}
		untilState(GameMainLoop.State_GameFinish_8, 100);
	}

	/** Ends the game screen as the system would once another screen covers it. */
	public void stop() {
		// Released first, so a loop blocked in lockCanvas gets null and can reach its exit check
		// before the activity pauses.
		display.release();
		controller.pause().stop();
	}
}
