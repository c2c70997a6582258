package com.mellaro.MindTheGap.InAppBilling;

import android.content.Context;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here. It says billing is
 * supported, restores nothing and answers every purchase unpaid (CANCELED). Only a test's own
 * call to setBillingSupported or setPurchaseState changes those answers. Each answer goes
 * through ResponseHandler, as the real service's would.
 */
public class BillingService {
	private static boolean sBillingSupported = true;
	private static Consts.PurchaseState sPurchaseState = Consts.PurchaseState.CANCELED;

	private Context mContext;

	/** For tests only: what the next support checks answer. */
	public static void setBillingSupported(boolean supported) {
		sBillingSupported = supported;
	}

	/** For tests only: the state that the next purchase requests answer. */
	public static void setPurchaseState(Consts.PurchaseState purchaseState) {
		sPurchaseState = purchaseState;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	/** Sends the check; the answer reaches the observer through ResponseHandler. */
	public boolean checkBillingSupported() {
		ResponseHandler.checkBillingSupportedResponse(sBillingSupported);
		return true;
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		RequestPurchase request = new RequestPurchase(productId);
		Consts.PurchaseState state = sPurchaseState;
		// Both answers reach ResponseHandler before requestPurchase returns, with no checkout
		// screen. Google Play's in-app billing instead answers later, by broadcast, after the user
		// has acted.
		ResponseHandler.responseCodeReceived(mContext, request, state == Consts.PurchaseState.PURCHASED
				? Consts.ResponseCode.RESULT_OK : Consts.ResponseCode.RESULT_USER_CANCELED);
		ResponseHandler.purchaseResponse(mContext, state, productId, System.currentTimeMillis(), developerPayload);
		return true;
	}

	/** No purchase is known to this stand-in, so nothing is restored. */
	public boolean restoreTransactions() {
		ResponseHandler.responseCodeReceived(mContext, new RestoreTransactions(), Consts.ResponseCode.RESULT_OK);
		return true;
	}

	public void unbind() {
		mContext = null;
	}

	public class RequestPurchase {
		public final String mProductId;

		RequestPurchase(String productId) {
			mProductId = productId;
		}
	}

	public class RestoreTransactions {
	}
}
