/*
 * Checks the purchase screen's three outcomes, using BillingService's static switches to choose
 * the billing answer. Buy later and a cancelled buy now both finish with RESULT_CANCELED and leave
 * no Paid flag. A purchased buy now finishes with RESULT_OK and sets the flag. Unsupported billing
 * disables the buy button and shows a dialog.
 */
package com.mellaro.MindTheGap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.mellaro.MindTheGap.InAppBilling.BillingService;
import com.mellaro.MindTheGap.InAppBilling.Consts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BuyMoreStagesTest {
	/**
	 * The switches are static and outlive a test, so each test ends by restoring the defaults the
	 * others expect: purchases cancelled and billing supported.
	 */
	@After
	public void unpaidAgain() {
		BillingService.setPurchaseState(Consts.PurchaseState.CANCELED);
		BillingService.setBillingSupported(true);
	}

	private static BuyMoreStages open() {
		return Robolectric.buildActivity(BuyMoreStages.class).setup().get();
	}

	private static boolean paid(Activity activity) {
		// Reads the flag that ResponseHandler writes on a purchase; it is false when the flag is
		// absent.
		return activity.getSharedPreferences("showMTRL", 0).getBoolean("Paid", false);
	}

	@Test
	public void buyLaterAndAnUnpaidBuyNowCancel() {
		BuyMoreStages later = open();
		later.findViewById(R.id.btn_buy_later).performClick();
		assertTrue(later.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
		assertFalse(paid(later));

		BuyMoreStages now = open();
		assertTrue(now.findViewById(R.id.btn_buy_now).isEnabled());
		now.findViewById(R.id.btn_buy_now).performClick();
		// Billing answers reach the screen through a Handler post, so the main looper must run
		// before the result and the finishing can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(now.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(now).getResultCode());
		assertFalse(paid(now));
	}

	@Test
	public void aPurchaseFinishesWithOkAndIsSaved() {
		BillingService.setPurchaseState(Consts.PurchaseState.PURCHASED);
		BuyMoreStages now = open();
		now.findViewById(R.id.btn_buy_now).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(now.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(now).getResultCode());
		assertTrue(paid(now));
	}

	@Test
	public void unsupportedBillingShowsTheDialog() {
		BillingService.setBillingSupported(false);
		BuyMoreStages screen = open();
		assertFalse(screen.findViewById(R.id.btn_buy_now).isEnabled());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Billing not supported", shadowOf(dialog).getTitle().toString());
	}
}
