// Stand-in for the channel login SDK (com.clock.intel): no UI, no server.
package com.clock.intel;

import android.app.Activity;

import java.util.UUID;

public class GdPay {
	private static boolean inited = false;

	/** Init succeeds (code 1) when appid and sourceid are both given. */
	public static void init(Activity activity, GdInitListener listener, String appid, String sourceid) {
		String missing = appid == null || appid.isEmpty() ? "appid"
				: sourceid == null || sourceid.isEmpty() ? "sourceid" : null;
		inited = missing == null;
		if (inited) {
			listener.onInitFinish(1, "init success");
		} else {
			listener.onInitFinish(-1, missing + " is empty");
		}
	}

	/** After a successful init, each login gets code 200 and a new open id and token id. */
	public static void login(Activity activity, OnLoginListener listener) {
		if (inited) {
			listener.onReslut(new LgResult(200, UUID.randomUUID().toString(), UUID.randomUUID().toString(), "login success"));
		} else {
			listener.onReslut(new LgResult(-1, null, null, "init is needed before login"));
		}
	}
}
