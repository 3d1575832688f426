package com.alberia.lib_oss;

public final class R {
  private R() { }

  public static final class string {
    public static final int app_name = 0x7f110202;

    private string() { }
  }
}
