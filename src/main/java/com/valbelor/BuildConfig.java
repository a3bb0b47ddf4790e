package com.valbelor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
