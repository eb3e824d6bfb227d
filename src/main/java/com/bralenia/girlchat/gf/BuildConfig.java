package com.bralenia.girlchat.gf;

public final class BuildConfig {}
