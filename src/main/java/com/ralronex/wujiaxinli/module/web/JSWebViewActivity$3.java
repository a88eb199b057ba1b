/*
 * Runnable with no useful work: running it only ends in an exception.
 */
package com.ralronex.wujiaxinli.module.web;

class JSWebViewActivity$3 implements Runnable {
    @Override
    public final void run() {
        // 始终抛出 NullPointerException
        throw null;
    }
}
