/*
 * Groups an application context, a server socket and a running flag that starts false, for the
 * code that manages the server.
 */
package com.microquation.linkedme.android.server;

import android.content.Context;

import java.net.ServerSocket;

public class ServerState {
    public final Context context;
    public ServerSocket serverSocket;
    public boolean running;

    public ServerState(Context applicationContext) {
        this.context = applicationContext;
        this.running = false;
    }
}
