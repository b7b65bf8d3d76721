package com.bun.lib;

/** The app's build number, the android:versionCode that the manifest declares. */
public class BuildInfo {
    public static final int versionCode = 1;
}
