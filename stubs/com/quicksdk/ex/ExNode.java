// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.ex;

public enum ExNode {
	INIT, EXIT, LOGIN, LOGOUT
}
