// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("QuickSDK", "error at " + node, e);
	}
}
