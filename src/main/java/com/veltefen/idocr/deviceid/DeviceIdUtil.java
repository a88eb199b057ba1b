/*
 * Assembles a device request ID from a hex terminal-type code, a timestamp, an optional "00000"
 * reserved field and a device part, and splits such IDs back apart. buildDeviceId takes the device
 * part from a random value, a hardware serial, a cached ID or the Android ID, and records which
 * one in DeviceParams.idSource. parseReqId calls buildDeviceId and uses that source to decide
 * whether the tail is SM4-decrypted or kept, then fills DeviceParams.mimei and dateCode. All
 * shared state lives in DeviceParams static fields, so idSource is only current right after
 * buildDeviceId.
 */
package com.veltefen.idocr.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.veltefen.jni.EIDReadCardJNI;

import java.util.UUID;

public class DeviceIdUtil {

    // 设备ID来源
    private static final int SOURCE_ANDROID_ID = 1;
    /**
     * These are the values stored in DeviceParams.idSource; serial and random sources use the
     * literal 0 instead. Values 2 and 3 are set only in resolveDeviceId's cached-ID branch.
     */
    private static final int SOURCE_CACHE_ANDROID_ID = 2;
    private static final int SOURCE_CACHE_SERIAL = 3;

    /**
     * 获取终端类型代码
     */
    public static String getDeviceTypeCode() {
        // Starts from the Other entry so an unlisted manufacturer still gets a code;
        // Build.MANUFACTURER is upper-cased before the exact comparisons.
        String deviceCode = DeviceMaker.Other.getCode();
        String deviceManufacturer = Build.MANUFACTURER.toUpperCase();
        //HZR POS
        if (deviceManufacturer.equals(DeviceMaker.HZRPOS.getManufacturer())) {
            deviceCode = DeviceMaker.HZRPOS.getCode();
        }
        //旺POS
        else if (deviceManufacturer.equals(DeviceMaker.WANGPOS.getManufacturer())) {
            deviceCode = DeviceMaker.WANGPOS.getCode();
        }
        //神腾POS机
        else if (deviceManufacturer.equals(DeviceMaker.SHENGTENGPOS.getManufacturer())) {
            deviceCode = DeviceMaker.SHENGTENGPOS.getCode();
        }
        //联迪POS机
        else if (deviceManufacturer.equals(DeviceMaker.LIANDIPOS.getManufacturer())) {
            deviceCode = DeviceMaker.LIANDIPOS.getCode();
        }
        //商米
        else if (deviceManufacturer.equals(DeviceMaker.SUNMI.getManufacturer())) {
            deviceCode = DeviceMaker.SUNMI.getCode();
        }
        //三星
        else if (deviceManufacturer.equals(DeviceMaker.SAMSUNG.getManufacturer())) {
            deviceCode = DeviceMaker.SAMSUNG.getCode();
        }
        //vivo
        else if (deviceManufacturer.equals(DeviceMaker.VIVO.getManufacturer())) {
            deviceCode = DeviceMaker.VIVO.getCode();
        }
        //华为（HUAWEI）
        else if (deviceManufacturer.equals(DeviceMaker.HUAWEI.getManufacturer())) {
            deviceCode = DeviceMaker.HUAWEI.getCode();
        }
        //中兴（ZTE）
        else if (deviceManufacturer.equals(DeviceMaker.ZTE.getManufacturer())) {
            deviceCode = DeviceMaker.ZTE.getCode();
        }
        //OPPO
        else if (deviceManufacturer.equals(DeviceMaker.OPPO.getManufacturer())) {
            deviceCode = DeviceMaker.OPPO.getCode();
        }
        //LG
        else if (deviceManufacturer.equals(DeviceMaker.LG.getManufacturer())) {
            deviceCode = DeviceMaker.LG.getCode();
        }
        //HTC
        else if (deviceManufacturer.equals(DeviceMaker.HTC.getManufacturer())) {
            deviceCode = DeviceMaker.HTC.getCode();
        }
        //酷派（Coolpad）
        else if (deviceManufacturer.equals(DeviceMaker.Coolpad.getManufacturer())) {
            deviceCode = DeviceMaker.Coolpad.getCode();
        }
        //中国移动(CMCC)
        else if (deviceManufacturer.equals(DeviceMaker.CMCC.getManufacturer())) {
            deviceCode = DeviceMaker.CMCC.getCode();
        }
        //汇盈POS机
        else if (deviceManufacturer.equals(DeviceMaker.HUIYINGPOS.getManufacturer())) {
            deviceCode = DeviceMaker.HUIYINGPOS.getCode();
        }
        //小米
        else if (deviceManufacturer.equals(DeviceMaker.XIAOMI.getManufacturer())) {
            deviceCode = DeviceMaker.XIAOMI.getCode();
        }
        //魅族
        else if (deviceManufacturer.equals(DeviceMaker.MEIZU.getManufacturer())) {
            deviceCode = DeviceMaker.MEIZU.getCode();
        }

        // 二进制代码转为十六进制
        return Integer.toHexString(Integer.parseInt(deviceCode, 2));
    }

    /**
     * Returns null when the non-random path finds no device ID; random mode never does, since it
     * falls back to generateFallbackId.
     */
    public static String buildDeviceId(Context context) {
        StringBuilder info = new StringBuilder();
        // 1、终端类型
        info.append(getDeviceTypeCode());

        // 2、时间戳
        info.append(TimeStampUtil.getTimestamp());
        // The reserved "00000" is appended only in extended, non-random mode; parseReqId adds 5 to
        // its prefix length under the same condition.
        if (!DeviceParams.randomMode) {
            if (DeviceParams.extended) {
                // 3、保留位
                info.append("00000");
            }
        }

        if (DeviceParams.randomMode) {
            // idSource 0 makes parseReqId keep the tail as it is rather than decrypt it.
            DeviceParams.idSource = 0;
            if (DeviceParams.useHardwareId) {
                String disorderIdCommon = getHardwareSerial(context);
                if (TextUtils.isEmpty(disorderIdCommon)) {
                    info.append(generateFallbackId());
                } else {
                    info.append(disorderIdCommon);
                }
            } else {
                info.append(generateFallbackId());
            }
        } else {

            String deviceId;

            // deviceType -1 together with preferSecondary goes straight to the Android ID; every
            // other combination goes through resolveDeviceId, which also sets idSource.
            if (DeviceParams.preferSecondary && DeviceParams.deviceType == -1) {
                deviceId = getSecondaryDeviceId();
            } else {
                deviceId = resolveDeviceId();
            }

            if (TextUtils.isEmpty(deviceId)) return null;

            // 4、设备ID
            info.append(deviceId);
        }

        return info.toString();
    }

    public static String generateRandomId() {
        String currentTimeMillis = System.currentTimeMillis() + "";
        String uuid = UUID.randomUUID().toString().replace("-", "");
        // Hashes the millisecond time joined with a dash-free UUID and keeps hex characters 8 to
        // 24, a 17-character lower-case token; digestHex must return at least 25 characters or
        // substring throws.
        return DigestUtil.digestHex((currentTimeMillis + uuid).trim().getBytes()).substring(8, 25).toLowerCase();
    }


    public static String generateFallbackId() {
        StringBuilder stringBuilder = new StringBuilder();
        String uuIdCommon = generateRandomId();
        if (TextUtils.isEmpty(uuIdCommon)) {
            uuIdCommon = UUID.randomUUID().toString().replace("-", "");
        }
        // Pads with PadUtil.zeroPad(17 - length); a 17-character random ID asks for zero padding.
        stringBuilder.append(uuIdCommon).append(PadUtil.zeroPad(17 - uuIdCommon.length()));
        return stringBuilder.toString();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String resolveDeviceId() {

        // Without a cached ID the serial decides the result; with one, the else branch marks the
        // source 2 or 3 so that parseReqId substitutes the cached ID.
        if (TextUtils.isEmpty(DeviceParams.cachedId)) {

            // 1、获取设备序列
            StringBuilder deviceId = new StringBuilder();

            // 3、判断设备类型
            if (DeviceParams.deviceType == 1) {
                DeviceParams.idSource = 0;
                String serial = SerialReader.getFallbackSerial();
                // Rejects empty serials, those containing lower-case "unknown" and those equal to
                // "UNKNOWN" in any case; rejection yields null, which makes buildDeviceId return
                // null.
                if (!(TextUtils.isEmpty(serial) || serial.contains("unknown")
                        || serial.toUpperCase().equals("UNKNOWN"))) {
                    // Normalizes to 17 characters: an exact length is returned as it is, a longer
                    // one keeps the last 17 (20 characters keep indices 3 to 19), and a shorter
                    // one is padded with zeroPad(17 - length).
                    if (serial.length() == 17) {
                        return serial;
                    }
                    if (serial.length() > 17) {
                        return serial.substring(serial.length() - 17);
                    }
                    deviceId.append(serial).append(PadUtil.zeroPad(17 - serial.length()));
                } else {
                    return null;
                }
            } else {

                // 4、安卓其他设备，获取设备序列号
                String serial = SerialReader.getSerialNumber();
                // Unlike the deviceType 1 branch, no "unknown" check is made here, and a
                // 17-character serial still goes through padding with zeroPad(0).
                if (!TextUtils.isEmpty(serial)) {
                    DeviceParams.idSource = 0;
                    if (serial.length() > 17) {
                        return serial.substring(serial.length() - 17);
                    }
                    deviceId.append(serial).append(PadUtil.zeroPad(17 - serial.length()));
                } else {
                    // 5、使用 Android_ID 补齐设备参数值
                    DeviceParams.idSource = SOURCE_ANDROID_ID;
                    // The Android ID is returned without truncation or padding; when it is empty,
                    // the fixed 17-character placeholder is returned, which parseReqId later
                    // recognizes.
                    String secondaryDeviceId = AndroidIdReader.read();
                    if (TextUtils.isEmpty(secondaryDeviceId)) {
                        return "FABFABFABFABFABFA";
                    } else {
                        return secondaryDeviceId;
                    }
                }

            }

            return deviceId.toString();
        } else {

            String serial = SerialReader.getSerialNumber();

            // Tries the fallback serial only when the main one is empty; in this branch the serial
            // is padded but never cut to 17.
            if (TextUtils.isEmpty(serial)) serial = SerialReader.getFallbackSerial();

            if (!TextUtils.isEmpty(serial)) {
                DeviceParams.idSource = SOURCE_CACHE_SERIAL;
                return serial + PadUtil.zeroPad(17 - serial.length());
            }

            DeviceParams.idSource = SOURCE_CACHE_ANDROID_ID;
            String secondaryDeviceId = AndroidIdReader.read();
            if (TextUtils.isEmpty(secondaryDeviceId)) {
                return "FABFABFABFABFABFA";
            } else {
                return secondaryDeviceId;
            }

        }
    }

    public static String parseReqId() {
        String deviceId = "";

        // startIndex is where the device part begins: the prefix length, plus 5 for the reserved
        // field, matching what buildDeviceId appended.
        int startIndex = DeviceParams.getPrefixLength();
        boolean extended = DeviceParams.extended;

        try {
            if (extended && !DeviceParams.randomMode) {
                startIndex += 5;
            }
            DebugLog.log("splitReqID   mimei  " + DeviceParams.mimei, DebugLog.TAG);
            // Rebuilding the ID here also refreshes DeviceParams.idSource, which the branch below
            // reads.
            String reqId = DeviceIdUtil.buildDeviceId(DeviceParams.appContext);
            DebugLog.log("splitReqID   reqid  " + reqId, DebugLog.TAG);
            DebugLog.log("splitReqID   mimei  " + DeviceParams.mimei, DebugLog.TAG);
            if (TextUtils.isEmpty(reqId)) {
                return null;
            }
            int idSource = DeviceParams.idSource;
            // Sources 1 and 2 mean the tail came from the Android ID and is treated as SM4
            // ciphertext unless it is the placeholder; sources 0 and 3 take the else branch.
            if (idSource != 0 && idSource != SOURCE_CACHE_SERIAL) {
                if (reqId.contains("FABFABFABFABFABFA")) {
                    // For the placeholder, dateCode and mimei get fixed values and no decryption
                    // is tried; a cached ID, if present, replaces the tail.
                    DeviceParams.dateCode = "19700101";
                    DeviceParams.mimei = "FABFABFABFABFABFA";
                    if (TextUtils.isEmpty(DeviceParams.cachedId)) {
                        return reqId;
                    }
                    // Cached-ID normalization: longer than 17 keeps the last 17, otherwise
                    // zeroPad(17 - length) is appended after it.
                    if (DeviceParams.cachedId.length() > 17) {
                        return reqId.substring(0, startIndex) + DeviceParams.cachedId.substring(DeviceParams.cachedId.length() - 17);
                    } else {
                        return reqId.substring(0, startIndex) + DeviceParams.cachedId + PadUtil.zeroPad(17 - DeviceParams.cachedId.length());
                    }
                }

                // 使用SM4解密
                DebugLog.log("  splitReqID 解密前    " + reqId.substring(startIndex), DebugLog.TAG);
                // The decrypted, unpadded text must be at least 18 characters long. The first 17
                // become mimei, and everything after them except the final character becomes
                // dateCode; a shorter result throws and is handled by the catch.
                String mimeiRes = PadUtil.unpad(EIDReadCardJNI.getInstance().SM4DecryptJNI(reqId.substring(startIndex), 1));
                DebugLog.log("  splitReqID 解密文件数据 1 " + mimeiRes, DebugLog.TAG);
                DebugLog.log("  splitReqID 解密文件数据 2 " + mimeiRes.substring(0, mimeiRes.length() - 1), DebugLog.TAG);
                DeviceParams.mimei = mimeiRes.substring(0, 17);
                DeviceParams.dateCode = mimeiRes.substring(17, mimeiRes.length() - 1);

                // The returned ID keeps the original prefix; its tail is the decrypted mimei, or
                // the cached ID when one exists.
                if (TextUtils.isEmpty(DeviceParams.cachedId)) {
                    return reqId.substring(0, startIndex) + DeviceParams.mimei;
                }

                if (DeviceParams.cachedId.length() > 17) {
                    return reqId.substring(0, startIndex) + DeviceParams.cachedId.substring(DeviceParams.cachedId.length() - 17);
                } else {
                    return reqId.substring(0, startIndex) + DeviceParams.cachedId + PadUtil.zeroPad(17 - DeviceParams.cachedId.length());
                }
            } else {
                DeviceParams.dateCode = "19700101";

                // Source 3 is set only when cachedId was non-empty, so cachedId can be read here;
                // other sources keep the built ID unchanged.
                if (idSource == SOURCE_CACHE_SERIAL) {

                    if (DeviceParams.cachedId.length() > 17) {
                        deviceId = (reqId.substring(0, startIndex) + DeviceParams.cachedId.substring(DeviceParams.cachedId.length() - 17));
                    } else {
                        deviceId = (reqId.substring(0, startIndex) + DeviceParams.cachedId + PadUtil.zeroPad(17 - DeviceParams.cachedId.length()));
                    }
                } else {
                    deviceId = reqId;
                }

                // In this branch mimei is the tail after startIndex of whichever ID is returned.
                DeviceParams.mimei = deviceId.substring(startIndex);

                DebugLog.log("ParamsManager mimei" + DeviceParams.mimei, DebugLog.TAG);

                return deviceId;
            }
        } catch (Exception e) {
            // Any exception, including a substring out of range, is logged. The method then
            // returns deviceId as it stands, which is empty unless the last branch had already set
            // it.
            DebugLog.logError(e);
        }

        return deviceId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSecondaryDeviceId() {
        // Marks source 1 so parseReqId treats a non-placeholder result as ciphertext.
        DeviceParams.idSource = SOURCE_ANDROID_ID;
        String secondaryDeviceId = AndroidIdReader.read();
        if (TextUtils.isEmpty(secondaryDeviceId)) {
            return "FABFABFABFABFABFA";
        } else {
            return secondaryDeviceId;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getHardwareSerial(Context context) {
        StringBuilder deviceId = new StringBuilder();
        String disorderIdCommon = "";
        // Picks the serial source the same way as resolveDeviceId without a cache, but this
        // "UNKNOWN" test matches anywhere in the upper-cased serial, and idSource is left
        // untouched.
        if (DeviceParams.deviceType == 1) {
            disorderIdCommon = SerialReader.getFallbackSerial();
        } else {
            disorderIdCommon = SerialReader.getSerialNumber();
        }
        if (!(TextUtils.isEmpty(disorderIdCommon) || disorderIdCommon.contains("unknown")
                || disorderIdCommon.toUpperCase().contains("UNKNOWN"))) {
            if (disorderIdCommon.length() == 17) {
                return disorderIdCommon;
            }
            if (disorderIdCommon.length() > 17) {
                return disorderIdCommon.substring(disorderIdCommon.length() - 17);
            }
            deviceId.append(disorderIdCommon).append(PadUtil.zeroPad(17 - disorderIdCommon.length()));
        } else {
            // A rejected serial gives null, so buildDeviceId falls back to generateFallbackId.
            return null;
        }

        return deviceId.toString();
    }
}
