/*
 * Screen that sells the stage pack "mind_the_gap_advance_stages" through in-app billing and
 * returns RESULT_OK or RESULT_CANCELED to its caller. onCreate builds the two buttons, creates a
 * BillingService bound to this activity and registers a purchase observer with ResponseHandler. It
 * then checks whether billing is supported, and Buy Now stays disabled until the observer confirms
 * support. Any purchase state change or a Buy Later tap finishes the activity. The observer is
 * registered in onStart and removed in onStop, and the service is unbound in onDestroy.
 */
package com.mellaro.MindTheGap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.mellaro.MindTheGap.InAppBilling.BillingService;
import com.mellaro.MindTheGap.InAppBilling.Consts;
import com.mellaro.MindTheGap.InAppBilling.PurchaseDatabase;
import com.mellaro.MindTheGap.InAppBilling.PurchaseObserver;
import com.mellaro.MindTheGap.InAppBilling.ResponseHandler;

public class BuyMoreStages extends Activity {

    private Button btnBuyNow;
    private Button btnBuyLater;
    
	// Posts the billing observer callbacks on the UI thread
	private Handler mHandler;
	
	/**
	 * Preference key set to true once a RestoreTransactions request succeeds.
	 */
	private static final String DB_INITIALIZED = "db_initialized";
	private MindTheGapPurchaseObserver mMindTheGapPurchaseObserver;
	private BillingService mBillingService;
	private PurchaseDatabase mPurchaseDatabase;
	private static final int DIALOG_CANNOT_CONNECT_ID = 1;
	private static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 2;
	private static final String TAG = "MindTheGap";	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.buy_more_stages);
        Typeface mytf = Typeface.createFromAsset(getAssets(), "fonts/Balloon.ttf");
		
		btnBuyNow = (Button)findViewById(R.id.btn_buy_now);		
		btnBuyLater = (Button) findViewById(R.id.btn_buy_later);

		// Buy Now is enabled only from onBillingSupported(true), so no purchase can be requested
		// before support is confirmed.
		btnBuyNow.setEnabled(false);
		btnBuyNow.setOnClickListener(mBuyNow);
		btnBuyLater.setEnabled(true);
		btnBuyLater.setOnClickListener(mBuyLater);        
		
		btnBuyNow.setTypeface(mytf);
		btnBuyLater.setTypeface(mytf);
        
        // Created in onCreate, so it is tied to the main thread's looper.
        mHandler = new Handler();
		mMindTheGapPurchaseObserver = new MindTheGapPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		// The context is set before any billing request below is made.
		mBillingService.setContext(this);
		// Registered before the support check, so the observer is already listening when the reply
		// arrives.
		ResponseHandler.register(mMindTheGapPurchaseObserver);
		// A false return shows the cannot-connect dialog. On a true return, Buy Now stays disabled
		// until onBillingSupported enables it.
		if (!mBillingService.checkBillingSupported()) {
			showDialog(DIALOG_CANNOT_CONNECT_ID);
		}
    }
    private enum Managed { MANAGED, UNMANAGED }
    /**
	 * A {@link PurchaseObserver} is used to get callbacks when Android Market
	 * sends messages to this application so that we can update the UI.
	 */
	private class MindTheGapPurchaseObserver extends PurchaseObserver {
		public MindTheGapPurchaseObserver(Handler handler) {
			// Passes this activity and the UI-thread handler to the base observer.
			super(BuyMoreStages.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported) {
			Log.i(TAG, "supported: " + supported);
			if (supported) {
				btnBuyNow.setEnabled(true);
			} else {
				// Buy Now stays disabled, so the only way out is Buy Later.
				showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
			}
		}

		@Override
		public void onPurchaseStateChange(Consts.PurchaseState purchaseState,
				String itemId, int quantity, long purchaseTime,
				String developerPayload) {
			Log.i(TAG, "onPurchaseStateChange() itemId: " + itemId + " "
					+ purchaseState);

			// The item id is compared ignoring case. Any other state or item returns
			// RESULT_CANCELED.
			if (purchaseState == Consts.PurchaseState.PURCHASED && itemId.equalsIgnoreCase("mind_the_gap_advance_stages")) {
				setResult(RESULT_OK);
				Log.v("Payment", "Close the window");
			}
			else
			{
				setResult(RESULT_CANCELED);							
			}
			// Runs for every state change, so the screen closes whether or not the pack was
			// bought.
			finish();
		}

		@Override
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
				Consts.ResponseCode responseCode) {
			// Only logs; the activity stays open until onPurchaseStateChange reports the outcome.
			Log.d(TAG, request.mProductId + ": " + responseCode);
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				Log.i(TAG, "purchase was successfully sent to server");
			} else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
				Log.i(TAG, "user canceled purchase");
			} else {
				Log.i(TAG, "purchase failed");
			}

		}

		@Override
		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
				Consts.ResponseCode responseCode) {
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				Log.d(TAG, "completed RestoreTransactions request");
				// Remember in the shared preferences that the purchase
				// database has been initialized.
				SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(DB_INITIALIZED, true);				
				edit.commit();
			} else {
				Log.d(TAG, "RestoreTransactions error: " + responseCode);
			}
		}
	}
	
	
    View.OnClickListener mBuyNow = new View.OnClickListener() {
    	public void onClick(View v) {
    		// Sends no developer payload. The outcome comes back through onRequestPurchaseResponse
    		// and then onPurchaseStateChange.
    		mBillingService.requestPurchase("mind_the_gap_advance_stages", null);
        }
    };    

    View.OnClickListener mBuyLater = new View.OnClickListener() {
		public void onClick(View v) {
			
			// Tells the caller no purchase was made.
			setResult(RESULT_CANCELED);
			finish();
		}
	};
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // Only the two billing ids build a dialog; any other id returns null.
        if (id == DIALOG_CANNOT_CONNECT_ID) {
            dialog = new AlertDialog.Builder(this).setTitle("Cannot connect").setPositiveButton("OK", null)
                    .setMessage("The billing service could not be reached.").create();
        } else if (id == DIALOG_BILLING_NOT_SUPPORTED_ID) {
            dialog = new AlertDialog.Builder(this).setTitle("Billing not supported").setPositiveButton("OK", null)
                    .setMessage("Purchases are not supported on this device.").create();
        }
        return dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
    	// Registers again after onStop removed the observer, so callbacks are handled only between
    	// onStart and onStop.
    	ResponseHandler.register(mMindTheGapPurchaseObserver);       

    }

    @Override
    protected void onStop() {
        super.onStop();
		ResponseHandler.unregister(mMindTheGapPurchaseObserver);           
    	
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing service connection when the activity is destroyed.
        mBillingService.unbind();
    }
}
