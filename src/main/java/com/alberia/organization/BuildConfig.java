package com.alberia.organization;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alberia.organization";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Y";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.0";
  public static final String MZ_APPID = "YOUR_MZ_APPID";
  public static final String MZ_APPKEY = "YOUR_MZ_APPKEY";
  public static final String OPPO_APPID = "YOUR_OPPO_APPID";
  public static final String OPPO_APPKEY = "YOUR_OPPO_APPKEY";
  public static final String TIM_PREFIX = "prod";
  public static final String XM_APPID = "YOUR_XM_APPID";
  public static final String XM_APPKEY = "YOUR_XM_APPKEY";
}
