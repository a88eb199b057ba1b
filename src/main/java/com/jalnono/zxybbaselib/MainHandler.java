package com.jalnono.zxybbaselib;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    /**
     * Instantiates a new Main handler.
     *
     * @param looper the looper
     */
    public MainHandler(Looper looper) {
        super(looper);
    }
}
