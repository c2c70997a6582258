/*
 * An empty public class with no fields or methods.
 */
package com.mellaro.MindTheGap;

public class HTTP_Request {
}
