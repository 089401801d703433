/*
 * Test notifier that records every callback it gets, in order, in calls; the tests also register
 * it as a login notifier.
 */
package com.quicksdk.apiadapter.youyi773;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 *  测试用通知：记录游戏收到的每个回调
 */
class Recorder implements InitNotifier, ExitNotifier, LogoutNotifier, SwitchAccountNotifier {
	final List<String> calls = new ArrayList<>();
	UserInfo user;

	public void onSuccess() {
		calls.add("success");
	}

	/**
	 * Keeps the last user so tests can check it is the very object the adapter stores.
	 */
	public void onSuccess(UserInfo user) {
		this.user = user;
		calls.add("success");
	}

	public void onCancel() {
		calls.add("cancel");
	}

	public void onFailed(String message, String trace) {
		calls.add("failed:" + message);
	}
}
