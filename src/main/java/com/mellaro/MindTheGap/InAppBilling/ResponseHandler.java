/*
 * Routes billing answers to at most one registered PurchaseObserver, which posts them on to its
 * own Handler. Every read or write of the static observer is synchronized on the class, so a
 * register or unregister cannot interleave with a dispatch. A purchase answer updates the
 * preferences before it is dispatched, so the purchase is kept even when no screen is listening.
 */
package com.mellaro.MindTheGap.InAppBilling;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Hands each answer of the billing service to the registered observer, if any, and records a
 * purchase of the advance stages where the game reads it: "Paid" in the "showMTRL" preferences.
 */
public class ResponseHandler {
	/**
	 * The single registered observer. A new register replaces the old one, and while this is null
	 * every answer is dropped, apart from the saved purchase.
	 */
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	public static synchronized void unregister(PurchaseObserver observer) {
		sPurchaseObserver = null;
	}

	public static synchronized void checkBillingSupportedResponse(boolean supported) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postBillingSupported(supported);
		}
	}

	/**
	 * A purchase or restored purchase of one item; arrives from a purchase request as well as from
	 * restoring transactions.
	 */
	public static void purchaseResponse(Context context, Consts.PurchaseState purchaseState, String productId,
			long purchaseTime, String developerPayload) {
		// Only a PURCHASED state for this one product id sets the flag. A CANCELED state or any
		// other id leaves the preferences untouched, and nothing here ever sets the flag back to
		// false.
		if (purchaseState == Consts.PurchaseState.PURCHASED && "mind_the_gap_advance_stages".equals(productId)) {
			SharedPreferences.Editor editor = context.getSharedPreferences("showMTRL", 0).edit();
			editor.putBoolean("Paid", true);
			editor.commit();
		}
		synchronized (ResponseHandler.class) {
			if (sPurchaseObserver != null) {
				sPurchaseObserver.postPurchaseStateChange(purchaseState, productId, 1, purchaseTime, developerPayload);
			}
		}
	}

	public static synchronized void responseCodeReceived(Context context, BillingService.RequestPurchase request,
			Consts.ResponseCode responseCode) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postRequestPurchaseResponse(request, responseCode);
		}
	}

	public static synchronized void responseCodeReceived(Context context, BillingService.RestoreTransactions request,
			Consts.ResponseCode responseCode) {
		if (sPurchaseObserver != null) {
			sPurchaseObserver.postRestoreTransactionsResponse(request, responseCode);
		}
	}
}
