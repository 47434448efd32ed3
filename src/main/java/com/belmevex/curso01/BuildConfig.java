package com.belmevex.curso01;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
