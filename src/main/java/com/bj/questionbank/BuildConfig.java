package com.bj.questionbank;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.bj.teachertest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baijiu";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
