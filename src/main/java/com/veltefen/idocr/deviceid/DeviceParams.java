package com.veltefen.idocr.deviceid;

import android.content.Context;

/**
 * Settings and state of the eID reader, shared by the readers, the read flow and the server link.
 */
public class DeviceParams {
    public static Context context;
    public static Context appContext;

    // eID server, handed in by the caller of readElectronicCertificate
    public static String serverIp;
    public static String serverPort;
    public static String userName;
    public static int mlen;

    // state of the current read
    public static volatile Object lastResult;
    public static volatile boolean reading;
    public static volatile boolean readFinished;
    public static int retryCount;
    public static int cardType;
    public static int readStep;
    public static long startTime;
    public static boolean returnCardData;

    // request id
    public static String reqId;
    public static String randomPrefix = "";
    public static String privateKey;
    public static String encryptKey;
    public static boolean randomMode;
    public static boolean extended;
    public static boolean useHardwareId;
    public static boolean preferSecondary;
    public static int deviceType = -1;
    public static int idSource;
    public static String cachedId;
    public static String mimei;
    public static String dateCode;

    /** Length of the type code and the timestamp that start a request id. */
    public static int getPrefixLength() {
        return DeviceIdUtil.getDeviceTypeCode().length() + TimeStampUtil.getTimestamp().length();
    }
}
