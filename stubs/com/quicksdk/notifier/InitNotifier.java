// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
