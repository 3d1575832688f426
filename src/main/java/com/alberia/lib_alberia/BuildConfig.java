package com.alberia.lib_alberia;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.alberia.lib_alberia";
  public static final String BUILD_TYPE = "release";
  public static final String DOMAIN = "https://www.jobsite.example/server/";
  public static final String DOMAIN_H5 = "https://web.jobsite.example/";
  public static final String HOST_DEBUG = "http://192.168.1.245:9050/";
  public static final String HOST_H5_DEBUG = "http://192.168.1.245:7003/";
  public static final String HOST_H5_LAN = "http://192.168.1.246:7003/";
  public static final String HOST_H5_WAN = "https://web.jobsite.example/";
  public static final String HOST_LAN = "http://192.168.1.246:9050/";
  public static final String HOST_WAN = "https://www.jobsite.example/server/";
  public static final String TIM_PREFIX = "test";
}
