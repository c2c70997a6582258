/*
 * Gives SurfaceView a holder that blocks the game loop thread in lockCanvas until the test thread
 * grants a frame. Both threads share frames, waiting and released under the holder's monitor. The
 * loop sets waiting and waits, and frame then grants one. frame returns only once the loop is back
 * in lockCanvas, so game state stays still between calls.
 */
package com.mellaro.MindTheGap;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.time.Duration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The host's part (a device's display): a surface whose canvas the test hands out one frame at a
 * time, each 16 ms of clock time after the one before. Released, it has no surface any more, so
 * the game loop goes on to its exit check.
 */
@Implements(SurfaceView.class)
public class Display extends ShadowSurfaceView {
	private final Holder holder = new Holder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public Holder holder() {
		return holder;
	}

	public static class Holder extends FakeSurfaceHolder {
		private int frames;
		private boolean waiting;
		private boolean released;

		@Override
		public synchronized Canvas lockCanvas() {
			// Announces that the loop is blocked here, which wakes a frame call that is waiting
			// for it.
			waiting = true;
			notifyAll();
			while (frames == 0 && !released) {
				try {
					wait();
				} catch (InterruptedException e) {
					// Keeps the interrupt visible to the loop and gives it no canvas.
					Thread.currentThread().interrupt();
					return null;
				}
			}
			waiting = false;
			if (released) {
				return null;
			}
			frames--;
			return new Canvas();
		}

		/** Lets the game loop draw one frame and waits until it asks for the next. */
		public synchronized void frame() {
			awaitLoop();
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			frames = 1;
			// Cleared so that the second wait ends only after the loop has drawn and asked again,
			// not on this grant.
			waiting = false;
			notifyAll();
			awaitLoop();
		}

		private void awaitLoop() {
			// The deadline uses the wall clock, because the simulated clock moves only when a
			// frame is granted. wait releases the monitor that the synchronized caller holds.
			long end = System.currentTimeMillis() + 10000;
			while (!waiting || frames > 0) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					throw new AssertionError("the game loop asks for no frame");
				}
				try {
					wait(left);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}

		public synchronized void release() {
			released = true;
			notifyAll();
		}
	}
}
