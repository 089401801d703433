/*
 * Checks the init, version and exit paths of the SDK adapter through a Recorder registered on the
 * shared QuickSDK singleton.
 */
package com.quicksdk.apiadapter.youyi773;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.quicksdk.QuickSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {
	private Activity activity;
	/**
	 * JUnit builds a new test object for each method, so each test starts with an empty record.
	 */
	private final Recorder game = new Recorder();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Both values are reset in every test because system properties are JVM-wide and one test
		// clears appid.
		System.setProperty("appid", "a1");
		System.setProperty("sourceid", "s1");
	}

	@Test
	public void initWithChannelParametersSucceeds() {
		QuickSDK.getInstance().setInitNotifier(game);
		SdkAdapter.getInstance().init(activity);
		assertEquals(List.of("success"), game.calls);
	}

	@Test
	public void initWithoutAppidFailsWithChannelMessage() {
		System.clearProperty("appid");
		QuickSDK.getInstance().setInitNotifier(game);
		SdkAdapter.getInstance().init(activity);
		// The failure message the channel gives is passed to the game unchanged.
		assertEquals(List.of("failed:appid is empty"), game.calls);
	}

	@Test
	public void versionQueries() {
		SdkAdapter adapter = SdkAdapter.getInstance();
		// checkUpdate is only required not to throw.
		adapter.checkUpdate(activity);
		assertEquals("3.1.002", adapter.getChannelSdkVersion());
		assertEquals("1", adapter.getSdkSubVersion());
		assertFalse(adapter.isShowExitDialog());
	}

	@Test
	public void exitSucceeds() {
		QuickSDK.getInstance().setExitNotifier(game);
		SdkAdapter.getInstance().exit(activity);
		assertEquals(List.of("success"), game.calls);
	}

	@Test
	public void exitFailsWhenSuccessNotifierThrows() {
		Recorder throwing = new Recorder() {
			@Override
			public void onSuccess() {
				super.onSuccess();
				throw new IllegalStateException("game busy");
			}
		};
		QuickSDK.getInstance().setExitNotifier(throwing);
		SdkAdapter.getInstance().exit(activity);
		// An exception thrown by the game's onSuccess is expected to be caught and reported to the
		// same notifier as onFailed, carrying its message.
		assertEquals(List.of("success", "failed:game busy"), throwing.calls);
	}
}
