package com.ralronex.player;

public final class R {
}
