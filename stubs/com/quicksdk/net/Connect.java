// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/** Checks a channel login before the game gets it: a user needs a UID and a token. */
public class Connect {
	private static final Connect instance = new Connect();

	public static Connect getInstance() {
		return instance;
	}

	public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
		if (notifier == null) {
			return;
		}
		if (isEmpty(user.getUID())) {
			notifier.onFailed("uid is empty", "");
		} else if (isEmpty(user.getToken())) {
			notifier.onFailed("token is empty", "");
		} else {
			notifier.onSuccess(user);
		}
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
