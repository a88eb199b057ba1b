/*
 * Holds three integer start settings, each zero by default, and is Serializable so it can be put
 * into an Intent or Bundle.
 */
package com.ralronex.wujiaxinli.commonlib.interfaces;

import java.io.Serializable;

public class StartParams implements Serializable {

    public int flags=0;
    public int source=0;
    public int mode=0;
}
