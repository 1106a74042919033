package com.dratenor.news.newsclub;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dratenor.news.newsclub";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_10004";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.1.1";
  public static final String Channel = "channel_1000";
  public static final String ApkBuildTime = "2018-07-04 20:16:50";
}
