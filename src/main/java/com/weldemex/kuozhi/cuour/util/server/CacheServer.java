package com.weldemex.kuozhi.cuour.util.server;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The local HTTP server (http://localhost:8800) through which the player reads downloaded
 * lessons. Each GET is offered to the added handlers in turn; a request that none takes gets 404.
 * While isPaused is set, requests wait before they are answered. workerThreads keeps every thread
 * started, for the owner to interrupt and clear when it stops the server.
 */
public class CacheServer {
    public static final int PORT = 8800;

    public final ArrayList<Thread> workerThreads = new ArrayList<>();
    public volatile boolean isRunning;
    public volatile boolean isPaused;
    public ServerSocket serverSocket;
    private final List<Handler> handlers = new ArrayList<>();

    public void addHandler(Handler handler) {
        handlers.add(handler);
    }

    public void start() {
        isRunning = true;
        Thread acceptThread = new Thread(this::acceptLoop, "CacheServer");
        synchronized (workerThreads) {
            workerThreads.add(acceptThread);
        }
        acceptThread.start();
    }

    private void acceptLoop() {
        try {
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT));
            while (isRunning) {
                final Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "CacheServer-worker");
                synchronized (workerThreads) {
                    workerThreads.add(worker);
                }
                worker.start();
            }
        } catch (IOException e) {
            Log.d("CacheServer", "stopped: " + e.getMessage());
        } finally {
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                }
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            String requestLine = reader.readLine();
            for (String header; (header = reader.readLine()) != null && !header.isEmpty(); ) {
                // headers are not used
            }
            while (isPaused && isRunning) {
                Thread.sleep(200);
            }
            OutputStream out = s.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            boolean handled = false;
            if (parts.length >= 2 && "GET".equals(parts[0])) {
                String path = parts[1];
                int query = path.indexOf('?');
                if (query >= 0) {
                    path = path.substring(0, query);
                }
                for (Handler handler : handlers) {
                    if (handler.handle(path, out)) {
                        handled = true;
                        break;
                    }
                }
            }
            if (!handled) {
                writeHeader(out, 404, "Not Found", "text/plain", 0);
            }
            out.flush();
        } catch (IOException | InterruptedException e) {
            Log.d("CacheServer", "request failed: " + e.getMessage());
        }
    }

    public static void writeHeader(OutputStream out, int code, String reason, String contentType, long length) throws IOException {
        String header = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: " + contentType
                + "\r\nContent-Length: " + length + "\r\nConnection: close\r\n\r\n";
        out.write(header.getBytes("UTF-8"));
    }

    /** Answers the requests for the paths it knows. */
    public interface Handler {
        /** Writes the whole response for path and returns true, or returns false to leave it to the next handler. */
        boolean handle(String path, OutputStream out) throws IOException;
    }

    public static class Builder {
        public final CacheServer cacheServer = new CacheServer();

        public Builder(Context context) {
        }
    }
}
