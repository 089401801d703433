// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.notifier;

/** Takes the same callbacks as a login, so that Connect.login reports to either. */
public interface SwitchAccountNotifier extends LoginNotifier {
}
