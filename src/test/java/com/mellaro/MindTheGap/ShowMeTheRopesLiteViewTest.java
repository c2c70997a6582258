/*
 * Checks that the view's drawing thread follows both the activity's pause and resume and the
 * surface's life. GetDrawingThread is read again after each step because a Java thread that has
 * stopped can never be alive again, so each true after a false proves a new thread was made.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowMeTheRopesLiteViewTest {
	@Test
	public void theDrawingThreadRunsAgainAfterAPauseAndOnANewSurface() {
		ShowMeTheRopesLiteView view = new ShowMeTheRopesLiteView(App.start(), null);
		view.surfaceCreated(view.getHolder());
		assertTrue(view.GetDrawingThread().isAlive());
		view.onPause();
		assertFalse(view.GetDrawingThread().isAlive());
		view.onResume();
		assertTrue(view.GetDrawingThread().isAlive());
		view.surfaceDestroyed(view.getHolder());
		assertFalse(view.GetDrawingThread().isAlive());
		view.surfaceCreated(view.getHolder());
		assertTrue(view.GetDrawingThread().isAlive());
		// Pausing last leaves no drawing thread running once the test ends, as the assertion after
		// the first pause shows it stops the thread.
		view.onPause();
	}
}
