package com.ralronex.call;

public final class R {
}
