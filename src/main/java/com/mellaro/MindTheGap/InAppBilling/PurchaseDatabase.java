package com.mellaro.MindTheGap.InAppBilling;

/**
 * Purchase records kept on the device; the purchase screen holds one but calls none of it.
 */
public class PurchaseDatabase {
}
