package com.jalnerex.footprint;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "com.jalnerex.footprint";
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerex.footprint";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 121;
  public static final String VERSION_NAME = "3.6.1";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String BUGLY_APP_KEY = "YOUR_BUGLY_APP_KEY";
}
