/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.galdelio.framework;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.galdelio.framework";
  public static final String BUILD_TYPE = "debug";
  // Field from build type: debug
  public static final boolean ENV_DEBUG = true;
}
