package com.elsadex.amt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xxx.ydxhy";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME_SUFFIX = "-20220923";
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean LOG_DEBUG = false;
  public static final int VERSION_CODE = 100;
}
