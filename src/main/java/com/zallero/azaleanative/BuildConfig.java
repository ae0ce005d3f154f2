package com.zallero.azaleanative;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.landeto.energy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cnncApp";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.2.1";
}
