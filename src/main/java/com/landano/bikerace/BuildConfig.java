package com.landano.bikerace;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
