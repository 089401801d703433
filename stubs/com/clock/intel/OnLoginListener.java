// Stand-in for the channel login SDK (com.clock.intel): no UI, no server.
package com.clock.intel;

public interface OnLoginListener {
	void onReslut(LgResult res);
}
