// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void checkUpdate(Activity activity);

	String getChannelSdkVersion();

	String getSdkSubVersion();

	void init(Activity activity);

	void exit(Activity activity);

	boolean isShowExitDialog();
}
