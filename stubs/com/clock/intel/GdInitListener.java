// Stand-in for the channel login SDK (com.clock.intel): no UI, no server.
package com.clock.intel;

public interface GdInitListener {
	void onInitFinish(int retCode, String msg);

	boolean onUpdateStart();

	boolean onUpdateEnd();
}
