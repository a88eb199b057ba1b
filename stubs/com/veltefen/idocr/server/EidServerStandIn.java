package com.veltefen.idocr.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the eID server that the reader talks to (a server that authenticates eID cards).
 * It listens on this machine, speaks AuthService's frames (4-byte length, then the bytes) and
 * keeps what each session sends: the login, the card's id and challenge, and the two halves of
 * the card's cipher data. It answers a login with "000000", the card's id and challenge with the
 * "incmd;outcmd" pair (an INTERNAL AUTHENTICATE over the id and an EXTERNAL AUTHENTICATE over the
 * challenge, Base64 of hex), the first half of the data with "000000" and the second with the
 * reader's success text.
 */
public class EidServerStandIn implements Runnable {
    public static final String SUCCESS = "ffffff000c8600900021fefe";

    public final ServerSocket serverSocket;
    public final List<String> received = new ArrayList<>();

    public EidServerStandIn() throws IOException {
        serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "eid-server");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The cipher data that the card uploaded, both halves joined. */
    public synchronized String upload() {
        int n = received.size();
        return n < 2 ? "" : received.get(n - 2) + received.get(n - 1);
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                int step = 0;
                while (true) {
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    String text = new String(frame, StandardCharsets.UTF_8);
                    synchronized (this) {
                        received.add(text);
                    }
                    String answer;
                    if (step == 0) {
                        answer = "000000";
                    } else if (step == 1) {
                        String[] idAndRandom = text.split(";");
                        String id = toHex(Base64.getDecoder().decode(idAndRandom[0]));
                        answer = base64("0088000008" + id) + ";" + base64("0082000010" + idAndRandom[1]);
                    } else if (step == 2) {
                        answer = "000000";
                    } else {
                        answer = SUCCESS;
                    }
                    step++;
                    byte[] reply = answer.getBytes(StandardCharsets.UTF_8);
                    out.writeInt(reply.length);
                    out.write(reply);
                    out.flush();
                }
            } catch (IOException e) {
                // the reader closed the link; wait for the next one
            }
        }
    }

    private static String base64(String hex) {
        return Base64.getEncoder().encodeToString(hex.getBytes(StandardCharsets.UTF_8));
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
