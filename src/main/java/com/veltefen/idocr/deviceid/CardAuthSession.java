package com.veltefen.idocr.deviceid;

/**
 * Opens a session on the eID server before a card is read. A session is accepted when the server
 * answers "000000"; otherwise its answer is the error code (F standing for a minus sign).
 */
public class CardAuthSession {
    private static CardAuthSession instance;

    public static synchronized CardAuthSession getInstance() {
        if (instance == null) {
            instance = new CardAuthSession();
        }
        return instance;
    }

    public int openCertificateSession(String ip, String port, String userName, long feeTime) {
        DeviceParams.serverIp = ip;
        DeviceParams.serverPort = port;
        DeviceParams.userName = userName;
        return open(userName + ";" + feeTime);
    }

    public int openAppeidSession(String privateKey, String onceId, String random, long feeTime) {
        DeviceParams.privateKey = privateKey;
        return open(onceId + ";" + random + ";" + feeTime);
    }

    private int open(String login) {
        int ret = AuthService.getInstance().connect();
        if (ret != 0) return ret;
        String answer = ByteUtils.hexToString(AuthService.getInstance().send(ByteUtils.hexToBytes(ByteUtils.stringToHex(login))));
        if ("000000".equals(answer)) return 0;
        try {
            return Integer.parseInt(answer.replaceAll("F", "-"));
        } catch (NumberFormatException e) {
            return -99012;
        }
    }
}
