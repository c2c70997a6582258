/*
 * Names the purchase outcomes and response codes that billing answers carry on to the observers.
 */
package com.mellaro.MindTheGap.InAppBilling;

/**
 * The purchase states and response codes that the billing service reports.
 */
public class Consts {
	public enum PurchaseState { PURCHASED, CANCELED }

	public enum ResponseCode { RESULT_OK, RESULT_USER_CANCELED }
}
