package com.telsaza.qasunetrunnerdraft;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
