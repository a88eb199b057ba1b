package com.veltefen.idocr.deviceid;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The link to the eID server at DeviceParams.serverIp:serverPort. Each request and each reply is
 * a frame of a 4-byte big-endian length and that many bytes; replies are handed back as hex.
 */
public class AuthService {
    private static AuthService instance;
    private Socket socket;

    public static synchronized AuthService getInstance() {
        if (instance == null) {
            instance = new AuthService();
        }
        return instance;
    }

    /** Opens a new link for a session: 0 once connected, -99011 when the server can't be reached. */
    public synchronized int connect() {
        try {
            if (socket != null) socket.close();
            socket = new Socket();
            socket.connect(new InetSocketAddress(DeviceParams.serverIp, Integer.parseInt(DeviceParams.serverPort)), 10000);
            socket.setSoTimeout(15000);
            return 0;
        } catch (IOException | RuntimeException e) {
            DebugLog.logException(e);
            socket = null;
            return -99011;
        }
    }

    /** Sends one frame and returns the reply as hex, or "" when the link fails. */
    public synchronized String send(byte[] data) {
        try {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(data.length);
            out.write(data);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] reply = new byte[in.readInt()];
            in.readFully(reply);
            return ByteUtils.toHex(reply);
        } catch (IOException | RuntimeException e) {
            DebugLog.logException(e);
            return "";
        }
    }

    public CardData sendForCardData(byte[] data) {
        return new CardData(ByteUtils.hexToString(send(data)));
    }
}
