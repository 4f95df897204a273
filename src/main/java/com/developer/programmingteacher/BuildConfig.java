package com.developer.programmingteacher;

public final class BuildConfig {
	public final static boolean DEBUG = Boolean.parseBoolean("true");
}
