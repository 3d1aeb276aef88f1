package com.melteria.zoologist;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
