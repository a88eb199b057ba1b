package com.ralronex.kt.libum;

public final class R {}
