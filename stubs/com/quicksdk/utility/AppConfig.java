// Stand-in for the host framework (com.quicksdk): only what the adapter calls.
package com.quicksdk.utility;

/** The channel parameters, read from the JVM system properties of the same names. */
public class AppConfig {
	private static final AppConfig instance = new AppConfig();

	public static AppConfig getInstance() {
		return instance;
	}

	public String getConfigValue(String key) {
		return System.getProperty(key);
	}
}
