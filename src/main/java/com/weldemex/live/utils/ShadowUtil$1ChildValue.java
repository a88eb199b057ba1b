package com.weldemex.live.utils;

/**
 * The class and its constructor are package-private, so only com.weldemex.live.utils can create
 * one.
 */
class ShadowUtil$1ChildValue {
    ShadowUtil$1ChildValue() {
    }
}
