package com.dordevio.basketball;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String COMPANY = "Example Co.";
  public static final String APP_NAME = "街头篮球技巧教学";
  public static final String APPLICATION_ID = "com.dordevio.basketball";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
