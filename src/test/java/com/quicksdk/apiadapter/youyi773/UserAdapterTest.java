/*
 * Checks login, logout, switch account and role reporting of the user adapter. Each test starts
 * with the channel initialised and one Recorder as the login, logout and switch-account notifier.
 * The init callback from setUp goes to whatever init notifier the singleton already holds, so the
 * recorder starts empty.
 */
package com.quicksdk.apiadapter.youyi773;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
	private Activity activity;
	private final Recorder game = new Recorder();
	/**
	 * The adapter is a singleton, so a stored user carries over between tests unless one logs out.
	 */
	private final UserAdapter adapter = UserAdapter.getInstance();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		System.setProperty("appid", "a1");
		System.setProperty("sourceid", "s1");
		SdkAdapter.getInstance().init(activity);
		QuickSDK.getInstance().setLoginNotifier(game);
		QuickSDK.getInstance().setLogoutNotifier(game);
		QuickSDK.getInstance().setSwitchAccountNotifier(game);
	}

	@Test
	public void loginAfterInitPassesUserToGame() {
		adapter.login(activity);
		assertEquals(List.of("success"), game.calls);
		assertSame(game.user, adapter.getUserInfo(activity));
		assertFalse(game.user.getUID().isEmpty());
		assertFalse(game.user.getToken().isEmpty());
		assertNotEquals(game.user.getUID(), game.user.getToken());
		assertEquals("", game.user.getUserName());
	}

	@Test
	public void loginAfterFailedInitFailsAndKeepsNoUser() {
		// Logs out first so that a user left by an earlier test cannot make the null check depend
		// on test order.
		adapter.logout(activity);
		System.clearProperty("appid");
		SdkAdapter.getInstance().init(activity);
		// Drops the logout callback so only the login's outcome is compared.
		game.calls.clear();
		adapter.login(activity);
		assertEquals(List.of("failed:init is needed before login"), game.calls);
		assertNull(adapter.getUserInfo(activity));
	}

	@Test
	public void logoutClearsUserBeforeNotifying() {
		adapter.login(activity);
		List<UserInfo> seen = new ArrayList<>();
		QuickSDK.getInstance().setLogoutNotifier(new Recorder() {
			@Override
			public void onSuccess() {
				// Reads the stored user at the moment the game is told; null shows the user was
				// cleared before notifying.
				seen.add(adapter.getUserInfo(activity));
			}
		});
		adapter.logout(activity);
		assertEquals(1, seen.size());
		assertNull(seen.get(0));
	}

	@Test
	public void roleInfoLogsEachMissingField() {
		GameRoleInfo role = new GameRoleInfo();
		role.setServerId("1");
		role.setRoleId("1001");
		role.setRoleName("hero");
		ShadowLog.clear();
		adapter.setGameRoleInfo(activity, role, true);
		assertEquals(List.of(), errors());

		// Only roleName is emptied, so exactly one error is expected.
		role.setRoleName("");
		adapter.setGameRoleInfo(activity, role, true);
		assertEquals(List.of("gameRoleInfo.roleName is empty"), errors());

		ShadowLog.clear();
		adapter.setGameRoleInfo(activity, null, false);
		assertEquals(List.of("gameRoleInfo is null"), errors());
	}

	@Test
	public void switchAccountKeepsNewUser() {
		adapter.switchAccountSuccessed(activity, "u2", "", "t2");
		assertEquals(List.of("success"), game.calls);
		assertSame(game.user, adapter.getUserInfo(activity));
		assertEquals("u2", game.user.getUID());
		assertEquals("t2", game.user.getToken());
	}

	@Test
	public void switchAccountFailuresAndCancels() {
		// An empty token fails the same check as login. A null failure message is expected to
		// reach the game as an empty string.
		adapter.switchAccountSuccessed(activity, "u2", "", "");
		adapter.switchAccountFailed(null);
		adapter.switchAccountCanceled();
		// The login cancel reaches the same recorder because it is also the login notifier.
		adapter.loginCanceled();
		assertEquals(List.of("failed:token is empty", "failed:", "cancel", "cancel"), game.calls);
	}

	@Test
	public void withoutNotifiersFailuresOnlyLog() {
		QuickSDK sdk = QuickSDK.getInstance();
		// These nulls stay on the singleton; later setUp calls reinstall the login, logout and
		// switch notifiers but not the init one.
		sdk.setInitNotifier(null);
		sdk.setLoginNotifier(null);
		sdk.setLogoutNotifier(null);
		System.clearProperty("appid");
		ShadowLog.clear();
		SdkAdapter.getInstance().init(activity);
		adapter.login(activity);
		adapter.logout(activity);
		// Logout adds no error. The login text uses the adapter's own format, including its
		// full-width colon.
		assertEquals(List.of("init failed:appid is empty", "login failed content：init is needed before login"), errors());
	}

	/**
	 * Keeps only ERROR-level messages under the adapter's tag, in the order they were logged.
	 */
	private static List<String> errors() {
		List<String> errors = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ActivityAdapter.logTag)) {
			if (item.type == Log.ERROR) {
				errors.add(item.msg);
			}
		}
		return errors;
	}
}
