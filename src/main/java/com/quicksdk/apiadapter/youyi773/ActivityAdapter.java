/*
 * Holds the log tag shared by this channel's adapter classes.
 */
package com.quicksdk.apiadapter.youyi773;

public class ActivityAdapter {
	/**
	 *  log标签，本渠道的适配器共用
	 */
	public static String logTag = "youyi773";
}
