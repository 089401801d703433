/*
 * Plays the game's side once under Robolectric. Notifiers that print each callback are registered
 * first, then the adapters run init, login, user query, role report, logout and exit in that
 * order. Nothing is asserted; the outcome shows only as printed lines and log output.
 */
package com.quicksdk.apiadapter.youyi773;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 *  示例：做宿主的那一部分，注册通知后依次调用适配器。
 *  mvn -q test -Dtest=Example -Dappid=... -Dsourceid=...
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		// Sends android.util.Log output to stdout so adapter logs appear between the printed
		// callbacks.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Notifiers go on the shared singleton before any adapter call, because the adapters
		// report their results through it.
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new InitNotifier() {
			public void onSuccess() { System.out.println("init success"); }
			public void onFailed(String message, String trace) { System.out.println("init failed: " + message); }
		});
		sdk.setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo user) { System.out.println("login success: uid " + user.getUID() + ", token " + user.getToken()); }
			public void onCancel() { System.out.println("login canceled"); }
			public void onFailed(String message, String trace) { System.out.println("login failed: " + message); }
		});
		sdk.setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() { System.out.println("logout success"); }
			public void onFailed(String message, String trace) { System.out.println("logout failed: " + message); }
		});
		sdk.setExitNotifier(new ExitNotifier() {
			public void onSuccess() { System.out.println("exit success"); }
			public void onFailed(String message, String trace) { System.out.println("exit failed: " + message); }
		});

		SdkAdapter.getInstance().init(activity);
		UserAdapter.getInstance().login(activity);
		UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
		// A failed login leaves no stored user, so null is printed as none.
		System.out.println("user: " + (user == null ? "none" : user.getUID()));
		// All three checked fields are set, so the role report logs no error.
		GameRoleInfo role = new GameRoleInfo();
		role.setServerId("1");
		role.setRoleId("1001");
		role.setRoleName("hero");
		UserAdapter.getInstance().setGameRoleInfo(activity, role, true);
		UserAdapter.getInstance().logout(activity);
		SdkAdapter.getInstance().exit(activity);
	}
}
