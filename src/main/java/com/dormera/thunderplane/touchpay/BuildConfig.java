package com.dormera.thunderplane.touchpay;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
