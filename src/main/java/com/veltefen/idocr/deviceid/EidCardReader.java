/*
 * Runs the eID side of card reading as three flows that share this singleton and the static
 * DeviceParams state. readEcCard connects an ISO-DEP tag and hands control to ReadCardFlow.
 * fetchAppeidCode, on its own thread, picks an eID carrier with queryIdCarrier, connects
 * AuthService and runs requestAppeidCode. readElectronicCertificate opens a certificate session,
 * reads an id and a random from the card and sends them to the server, then passes the reply
 * through exchangeApduPair, readCipherData and readFileData in that order. Card commands go
 * through EIDReadCardJNI.apduFun and server traffic through AuthService or eidSendOUT; the int
 * steps return 999 on their success paths, or else a negative code or a number parsed from the
 * server's reply.
 */
package com.veltefen.idocr.deviceid;

import android.annotation.SuppressLint;
import android.nfc.Tag;
import android.text.TextUtils;
import android.util.Base64;

import cn.eid.mobile.opensdk.authapi.ReqParams;
import cn.eid.mobile.opensdk.authapi.StringResult;
import cn.eid.mobile.opensdk.authapi.TeIDAbilitiesTag;
import cn.eid.mobile.opensdk.authapi.TeIDAuthEngine;
import cn.eid.mobile.opensdk.authapi.TeIDInfo;
import cn.eid.mobile.opensdk.authapi.TeIDResultCode;
import cn.eid.mobile.opensdk.authapi.TeIDStatus;
import cn.eid.mobile.opensdk.authapi.TeIDStatusList;
import cn.eid.mobile.opensdk.authapi.TeIDType;

import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.jni.EIDReadCardJNI;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class EidCardReader extends CardReaderBase {


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built reader.
     */
    public static volatile EidCardReader instance;

    /**
     * Filled only by readFileData when DeviceParams.returnCardData is set; no method here clears
     * it, so it keeps the last stored value across reads.
     */
    public CardData cardData;

    /**
     * Static bridge used by the worker thread in fetchAppeidCode to reach queryIdCarrier on a
     * given reader.
     */
    public static String getIdCarrier(EidCardReader reader) {
        return reader.queryIdCarrier();
    }

    /**
     * Both branches give cardData as it stands, so callers get null until readFileData has stored
     * a value.
     */
    public CardData getCardData() {
        if (cardData != null){
            return cardData;
        }else return null;
    }


    /**
     * Double-checked locking: the unsynchronized test skips the lock once the reader exists, and
     * the second test inside the lock stops two racing threads from each creating one.
     */
    public static EidCardReader getInstance() {
        if (instance == null) {
            synchronized (EidCardReader.class) {
                if (instance == null) {
                    instance = new EidCardReader();
                }
            }
        }
        return instance;
    }

    /**
     * 遍历 eID 载体状况列表，返回第一个能取到应用请求码的载体标识，取不到时返回空串
     */
    public final String queryIdCarrier() {
        // The engine is built from the shared DeviceParams.context, so that context must be set
        // before this runs.
        TeIDAuthEngine engine = TeIDAuthEngine.eID_GetInstance(DeviceParams.context);
        ReqParams params = new ReqParams();
        TeIDStatusList list = new TeIDStatusList();
        long statusListRet = engine.eID_GeteIDStatusList(params, list);
        // Any result other than RC_00 ends the search with an empty string, which fetchAppeidCode
        // turns into -99012.
        if (TeIDResultCode.RC_00.getIndex() != statusListRet) {
            DebugLog.log("eID状况列表为空：" + engine.eID_GetLastError(), DebugLog.DEBUG);
            return "";
        }
        DebugLog.log("eID状况列表如下：\n\n", DebugLog.DEBUG);
        int index = 1;
        // The raw List cast lets the loop treat statusList entries as TeIDStatus; the cast is
        // unchecked, so an element of another type would fail only when it is read.
        for (TeIDStatus status : (List<TeIDStatus>) (List) list.statusList) {
            DebugLog.log("eID载体 " + index + " ---->\n\n", DebugLog.DEBUG);
            index++;
            DebugLog.log("eID载体设备/厂商标识：" + status.getIssuer() + "\n\n", DebugLog.DEBUG);
            TeIDType type = status.geteIDType();
            if (type != null) {
                DebugLog.log("eID通信类型：" + type.toString() + "\n\n", DebugLog.DEBUG);
            } else {
                DebugLog.log("eID通信类型：无\n\n", DebugLog.DEBUG);
            }
            TeIDAbilitiesTag abilitiesTag = status.geteIDAbilitiesTag();
            if (abilitiesTag != null) {
                DebugLog.log("eID能力标识：" + abilitiesTag.getMeaning() + "(" + abilitiesTag.toString() + " | 0x"
                        + Long.toHexString(abilitiesTag.getIndex()) + ")" + String.valueOf(type) + "\n\n", DebugLog.DEBUG);
            } else {
                DebugLog.log("eID能力标识：无\n\n", DebugLog.DEBUG);
            }
            // The request code itself, placed in the StringResult, is discarded; only the result
            // code decides whether this carrier is usable, and a failing carrier or one without
            // info lets the loop try the next.
            long reqCodeRet = engine.eID_GeteIDAppReqCode(status, new StringResult());
            if (TeIDResultCode.RC_00.getIndex() == reqCodeRet) {
                TeIDInfo info = status.geteIDInfo();
                if (info != null) {
                    DebugLog.log("eID载体相关信息：" + info.toJSONString() + "\n\n", DebugLog.DEBUG);
                    // The first carrier that both yields a request code and has info wins;
                    // carriers after it are not checked.
                    return info.getIdcarrier();
                }
                DebugLog.log("eID载体相关信息：无：\n\n", DebugLog.DEBUG);
            } else {
                DebugLog.log("eID应用请求码获取失败：" + engine.eID_GetLastError() + "\n\n", DebugLog.DEBUG);
            }
        }
        return "";
    }

    @SuppressLint("MissingPermission")
    synchronized public void readEcCard(Tag tag) {
        DebugLog.log("读取ECCard", DebugLog.INFO);
        // Resets the shared read state and marks card type 2 before connecting, so leftovers from
        // a previous read are cleared.
        DeviceParams.lastResult = null;
        DeviceParams.reading = true;
        DeviceParams.readFinished = false;
        DeviceParams.retryCount = 0;
        DeviceParams.cardType = 2;
        try {
            // Does nothing when an ISO-DEP connection already exists, and no callback is fired in
            // that case.
            if (NfcTransceiver.isoDepConnection == null) {
                int ret = NfcTransceiver.getInstance().connect(NfcTagType.NFC_ISO_DEP, tag);
                if (ret == 0) {
                    // The start time is taken only after a successful connect, so the connection
                    // time is not counted.
                    DeviceParams.startTime = System.currentTimeMillis();
                    DebugLog.log("NfcReadECCard--mlen:" + DeviceParams.mlen + "   mip " + DeviceParams.serverIp, DebugLog.DEBUG);
                    ReadCardFlow.getInstance().start();
                } else {
                    onFailed(ret);
                }
            }
        } catch (Exception e) {
            // Any exception from connecting or starting the flow is reported as -93003.
            onFailed(-93003);
            DebugLog.logException(e);
        }
    }


    /**
     * 执行服务端返回的 incmd;outcmd 两条指令（Base64 编码的十六进制 APDU），成功后读取 CipherData
     */
    public final int exchangeApduPair(String mStr) throws UnsupportedEncodingException {
        // The reply must hold at least two parts split by ';'; with fewer, b[1] throws
        // ArrayIndexOutOfBoundsException, which readElectronicCertificate catches as -13012.
        String[] b = mStr.split(";");
        String incmd = b[0];
        String outcmd = b[1];
        DebugLog.log(" incmd " + incmd, DebugLog.DEBUG);
        DebugLog.log("outcmd  " + outcmd, DebugLog.DEBUG);
        // Flag 2 is Base64.NO_WRAP; the decoded bytes are hex text, read as UTF-8 and turned into
        // the command bytes by hexToBytes.
        byte[] outbyte = Base64.decode(outcmd, 2);
        DebugLog.log("out cmd    = " + ByteUtils.toHex(outbyte), DebugLog.DEBUG);
        String outcamHex = new String(outbyte, "UTF-8");
        DebugLog.log("out cam hex : " + outcamHex, DebugLog.DEBUG);
        byte[] out = EIDReadCardJNI.getInstance().apduFun(ByteUtils.hexToBytes(outcamHex), true);
        DebugLog.log("out cmd  " + ByteUtils.toHex(out), DebugLog.DEBUG);
        // Counts as success when 0x90 is the second-to-last or third-to-last byte, as in a reply
        // ending 90 00 or 90 00 xx; the second test runs only when the first fails.
        if (out[out.length - 2] == (byte) 0x90 || out[out.length - 3] == (byte) 0x90) { //成功
            byte[] incmdbyte = Base64.decode(incmd, 2);
            DebugLog.log("in cmd    = " + ByteUtils.toHex(incmdbyte), DebugLog.DEBUG);
            String incmdamHex = new String(incmdbyte, "UTF-8");
            DebugLog.log("change Hex : " + outcamHex, DebugLog.DEBUG);
            byte[] inLoginBuff = EIDReadCardJNI.getInstance().apduFun(ByteUtils.hexToBytes(incmdamHex), true);
            DebugLog.log("in cmd  response   " + ByteUtils.toHex(inLoginBuff), DebugLog.DEBUG);
            String strResu = ByteUtils.toHex(inLoginBuff);
            String resultHex;
            // The longer patterns are tried first because each contains "9000". replace removes
            // every occurrence anywhere in the hex, not only at the end: "A1B29000" becomes
            // "A1B2".
            if (strResu.contains("9000698500")) {
                resultHex = strResu.replace("9000698500", "");
            } else if (strResu.contains("900000")) {
                resultHex = strResu.replace("900000", "");
            } else if (strResu.contains("9000")) {
                resultHex = strResu.replace("9000", "");
            } else {
                return -13012;
            }
            // The stripped reply is re-encoded as NO_WRAP Base64 and becomes the prefix that
            // readFileData sends to the server ahead of the file data.
            return readCipherData(Base64.encodeToString(ByteUtils.hexToBytes(resultHex), Base64.NO_WRAP));
        } else {
            // Reached when the command from the second part does not return a 0x90 status.
            return -33001;
        }
    }

    /**
     * Returns the session error unchanged, -13012 on any card failure or exception, or the result
     * of exchangeApduPair when the server answers with a command pair.
     */
    public int readElectronicCertificate(String nfcip, String nfcport, String nfcusername, long feetimes) {
        try {
            DebugLog.log(" ------------------------  电子 证照 start ------------------------- ", DebugLog.INFO);
            // A nonzero result from opening the session is returned as is, and no card command is
            // sent.
            int iRet = CardAuthSession.getInstance().openCertificateSession(nfcip, nfcport, nfcusername, feetimes);
            if (iRet != 0) {
                DebugLog.log("readEC错误4:" + iRet, DebugLog.DEBUG);
                return iRet;
            } else {
                byte[] SELECT9 = new byte[]{0, (byte) 0xA4, 0x04, 0, (byte) 0x08, (byte) 0xA0, 0, 0, 0, 3, 0x45, 0x49, 0x44};
                byte[] SELECT10 = new byte[]{0, (byte) 0xA4, 0, 0, (byte) 0x02, 0x40, 0x00};
                byte[] SELECT11 = new byte[]{0, (byte) 0xB0, 0, 0x08, 0x08};
                byte[] SELECT12 = new byte[]{0, (byte) 0x84, 0, 0, (byte) 0x10};
                byte[] out = EIDReadCardJNI.getInstance().apduFun(SELECT9, true);
                // Only this first reply must also be longer than 4 bytes; the later replies are
                // checked on their status bytes alone.
                if (out.length > 4 && (out[out.length - 2] == (byte) 0x90
                        || out[out.length - 3] == (byte) 0x90)) {
                    DebugLog.log("   apdu   return       " + ByteUtils.toHex(out) + "  out.length " + out.length + " out.length-1=" + out[out.length - 2] + " out.length=" + out[out.length - 2] + " out.length-3=" + out[out.length - 3], DebugLog.DEBUG);
                    byte[] out1 = EIDReadCardJNI.getInstance().apduFun(SELECT10, true);
                    DebugLog.log("      apdu1   return      " + ByteUtils.toHex(out1), DebugLog.DEBUG);
                    if (out1[out1.length - 2] == (byte) 0x90 ||
                            out1[out1.length - 3] == (byte) 0x90) {
                        byte[] out2 = EIDReadCardJNI.getInstance().apduFun(SELECT11, true);
                        DebugLog.log("      apdu2   return      " + ByteUtils.toHex(out2), DebugLog.DEBUG);
                        if (out2[out2.length - 2] == (byte) 0x90 ||
                                out2[out2.length - 3] == (byte) 0x90) {
                            // The first 8 bytes of the third reply form the id, sent as NO_WRAP
                            // Base64.
                            byte[] idbyte = new byte[8];
                            System.arraycopy(out2, 0, idbyte, 0, 8);
                            String idcc = Base64.encodeToString(idbyte, Base64.NO_WRAP);
                            DebugLog.log("    idcc    " + idcc, DebugLog.DEBUG);
                            byte[] out3 = EIDReadCardJNI.getInstance().apduFun(SELECT12, true);
                            DebugLog.log("      apdu3   return      " + ByteUtils.toHex(out3), DebugLog.DEBUG);
                            if (out3[out3.length - 2] == (byte) 0x90 ||
                                    out3[out3.length - 3] == (byte) 0x90) {
                                // The first 16 bytes of the fourth reply become the random, a
                                // 32-character hex string.
                                byte[] randombyte = new byte[16];
                                System.arraycopy(out3, 0, randombyte, 0, 16);
                                String random = ByteUtils.toHex(randombyte);
                                DebugLog.log("    random    " + random, DebugLog.DEBUG);
                                // The text "id;random" is turned into its hex form and then into
                                // bytes, so the server receives the characters themselves.
                                byte[] sendBuf = ByteUtils.hexToBytes(ByteUtils.stringToHex(idcc + ";" + random));
                                String result = AuthService.getInstance().send(sendBuf);

                                DebugLog.log("   result        " + result, DebugLog.DEBUG);
                                String result1 = ByteUtils.hexToString(result);
                                DebugLog.log("   resultStr        " + result1, DebugLog.DEBUG);
                                // A reply longer than 10 characters is taken as an incmd;outcmd
                                // pair; a shorter one is read as an error code.
                                if (!TextUtils.isEmpty(result1) && result1.length() > 10) {
                                    return exchangeApduPair(result1);
                                }else{
                                    DebugLog.log(" 错误码  resultStr  2 "+ result1, DebugLog.DEBUG);
                                    // Error text is turned into a number: "22003" and "20002" gain
                                    // a leading minus, and each 'F' becomes '-', so "F1234" gives
                                    // -1234. Text that is not a number throws, and the catch
                                    // returns -13012.
                                    if (result1.equals("22003") || result1.equals("20002")){
                                        result1 = "-"+result1;
                                    }
                                    DebugLog.log(" 错误码  resultStr  2 "+ result1, DebugLog.DEBUG);
                                    return Integer.parseInt(result1.replaceAll("F", "-"));
                                }
                            } else {
                                DebugLog.log("readEC错误", DebugLog.DEBUG);
                                return -13012;
                            }
                        } else {
                            DebugLog.log("readEC错误1", DebugLog.DEBUG);
                            return -13012;
                        }
                    } else {
                        DebugLog.log("readEC错误2", DebugLog.DEBUG);
                        return -13012;
                    }
                } else {
                    DebugLog.log("readEC错误3", DebugLog.DEBUG);
                    return -13012;
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            return -13012;
        }
    }


    /**
     * Returns at once; the outcome comes later from the worker thread through onSuccess or
     * onFailed, and each early failure reports its code and stops.
     */
    public void fetchAppeidCode() {
        DebugLog.log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~获取appeidcode~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + "ip:" + DeviceParams.serverIp, DebugLog.INFO);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String appeidResu = getIdCarrier(EidCardReader.this);
                DebugLog.log("appeid" + appeidResu, DebugLog.DEBUG);
                if (TextUtils.isEmpty(appeidResu)) {
                    onFailed(-99012);
                    return;
                }
                // A nonzero result from AuthService.connect is passed on to onFailed as the error
                // code.
                int con = AuthService.getInstance().connect();
                if (con == 0) {
                    DebugLog.log(con+"tcp连接状态:", DebugLog.INFO);

                } else {
                    onFailed(con);
                    return;
                }
                // The time stamp taken here goes to openAppeidSession as the fee time.
                long feetimes = System.currentTimeMillis();
                DeviceParams.reqId = DeviceIdUtil.parseReqId();
                if (TextUtils.isEmpty(DeviceParams.reqId)) {
                    onFailed(-13002);
                    return;
                }
                final VeltefenResult result = new VeltefenResult(DeviceParams.reqId);
                // The random is the configured prefix followed by ByteUtils.padding asked for 32
                // minus the prefix length.
                final String random = DeviceParams.randomPrefix + ByteUtils.padding((32 - DeviceParams.randomPrefix.length()));
                int scar = requestAppeidCode(DeviceParams.privateKey, appeidResu, DeviceParams.reqId, random, feetimes);
                DebugLog.log(scar + "  while 2 flag  ", DebugLog.DEBUG);
                // Any positive code counts as success, including the 999 from requestAppeidCode or
                // a positive number parsed from the server's reply.
                if (scar > 0) {//返回成功
                    DebugLog.log(scar + "getAppeidCode success", DebugLog.INFO);
                    onSuccess(result);
                } else {
                    DebugLog.log(scar + "getAppeidCode failed", DebugLog.INFO);
                    onFailed(scar);
                }
            }
        }).start();
    }

    /**
     * Opens the appeid session, sends the encrypted carrier id, and turns the server's reply into
     * 999 for the fixed success reply or a parsed error code; empty replies and exceptions give
     * -99012.
     */
    public int requestAppeidCode(String privatekey, String appeidcode, String onceid, String random, long feetime) {
        try {
            DebugLog.log(" ------------------------  获取appeidcode start ------------------------- ", DebugLog.INFO);
            int iRet = CardAuthSession.getInstance().openAppeidSession(privatekey, onceid, random, feetime);
            if (iRet == 0) {
                // The carrier id is hex-encoded, then passed to encryptJNI with mode 1 and the
                // shared DeviceParams.encryptKey.
                String resu = EIDReadCardJNI.getInstance().encryptJNI(ByteUtils.stringToHex(appeidcode), 1, DeviceParams.encryptKey);
                byte[] sendBuf = ByteUtils.hexToBytes(resu);
                //返回数据
                String out = EIDReadCardJNI.getInstance().eidSendOUT(sendBuf);
                if (TextUtils.isEmpty(out)) {
                    return -99012;
                } else {
                    // These two fixed replies are mapped straight to their codes, before any
                    // decryption.
                    if (out.equals("3230303032")) {
                        return -20002;
                    }
                    if (out.equals("3232303033")) {
                        return -22003;
                    }
                    String result = EIDReadCardJNI.getInstance().SM4DecryptJNI(out, 0);

                    // The decrypted string is hex-encoded and then decoded back into text, and
                    // that text is compared against the fixed success reply.
                    String resultStr = ByteUtils.hexToString(ByteUtils.toHex(result));
                    DebugLog.log("  resultStr   " + resultStr, DebugLog.INFO);

                    if (!TextUtils.isEmpty(resultStr) && resultStr.equals("ffffff000c8600900021fefe")) {
                        return 999;
                    } else {
                        if (resultStr.equals("22003") || resultStr.equals("20002")) {
                            resultStr = "-" + resultStr;
                        }
                        DebugLog.log(" 错误码  resultStr  datas2 " + resultStr, DebugLog.INFO);
                        // Uses the same parsing as readElectronicCertificate: "22003" becomes
                        // -22003 and each 'F' becomes '-'; a parse failure is caught and gives
                        // -99012.
                        if (!TextUtils.isEmpty(resultStr) && !TextUtils.isEmpty(resultStr.replaceAll("F", "-"))) {
                            int ret = Integer.parseInt(resultStr.replaceAll("F", "-"));
                            return ret;
                        } else {
                            DebugLog.log("getAppeidCode:返回为空" + resultStr, DebugLog.INFO);
                            return -99012;
                        }
                    }
                }
            } else {
                return iRet;
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            return -99012;
        }
    }


    /**
     * 读取证照 二进制数据
     */
    public final int readCipherData(String str1) {
        try {
            byte[] SELECT10 = new byte[]{0, (byte) 0xA4, 0, 0, (byte) 0x02, 0x40, 0x01};// 选择CipherData目录
            byte[] out = EIDReadCardJNI.getInstance().apduFun(SELECT10, true);
            DebugLog.log("CipherData返回   " + ByteUtils.toHex(out), DebugLog.DEBUG);
            // A reply of 0x90 at either position means the select worked; any other status gives
            // -13012.
            if (out[out.length - 2] == (byte) 0x90 ||
                    out[out.length - 3] == (byte) 0x90) {
                byte[] SELECT11 = {0, (byte) 0xB0, 0, 0, 2}; //CipherData 前2个字节是数据的长度 后面去读相应长度了
                byte[] objbuff = EIDReadCardJNI.getInstance().apduFun(SELECT11, true);
                DebugLog.log("CipherData数据返回   " + ByteUtils.toHex(objbuff), DebugLog.DEBUG);
                if (objbuff[objbuff.length - 2] == (byte) 0x90 ||
                        objbuff[objbuff.length - 3] == (byte) 0x90) {
                    // The first two reply bytes are a big-endian length: 0x01 0x2C gives hex
                    // "012c", which is 300.
                    byte[] lenbyte = new byte[2];
                    System.arraycopy(objbuff, 0, lenbyte, 0, 2);
                    String lenn = ByteUtils.toHex(lenbyte).toString();
                    int lenOut = Integer.parseInt(lenn, 16);
                    DebugLog.log("  输出 去90  datalenth= " + lenOut, DebugLog.DEBUG);
                    // str1, the stripped reply from exchangeApduPair, goes on unchanged to be
                    // joined with the file data.
                    return readFileData(lenOut, str1);
                } else {
                    return -13012;
                }
            } else {
                return -13012;
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            // Also catches exceptions thrown by readFileData, such as a server reply that is not a
            // number, and returns -13012 for them.
            return -13012;
        }
    }


    /**
     * Checks that len bytes fit in dest from offset on; it compares against dest.length - len
     * rather than computing offset + len, which could overflow int. Example: length 300, offset
     * 256, len 44 gives 256 <= 256, which is true.
     */
    private static boolean fitsInto(byte[] dest, int offset, int len) {
        return len >= 0 && offset >= 0 && offset <= dest.length - len;
    }

    /**
     * Reads lenOut bytes from the card in blocks of up to 128 bytes, sends str1 and the Base64
     * data to the server in two halves, and returns 999 or a parsed code; parse exceptions pass up
     * to the caller.
     */
    public final int readFileData(int lenOut, String str1) throws UnsupportedEncodingException {
        // Blocks are copied to offset num*128, so the data that starts at card offset 2 lands at
        // index 0.
        byte wholedata[] = new byte[lenOut];

        String apdu = "";
        // 每次读取 128 字节，数据从偏移 2 开始（前 2 字节为长度）
        int blockCount = (lenOut - 1) / 128;
        int num = 0;
        // lenOut never changes, so the loop ends on the num check or a return. Example with 300:
        // reads of 128 bytes at offsets 0x02 and 0x82, then 44 bytes at 0x0102, then stop. With
        // lenOut of 2 or less, no read is made and the zero-filled buffer is sent.
        while (lenOut > 2) {
            int offset = num * 128;
            int readOffset = offset + 2;
            int remaining = lenOut - readOffset;
            if (remaining < 128) {//最后一个数据
                // The last read asks for 2 more bytes than remain, so the request ends at lenOut +
                // 2; fitsInto still keeps the copy inside the buffer.
                remaining = remaining + 2;
                DebugLog.log("last  " + remaining, DebugLog.DEBUG);
                String s = String.format("%04x", readOffset);
                String ss = Integer.toHexString(remaining);
                DebugLog.log("sss  " + s, DebugLog.DEBUG);
                // Pads a length under 16 to two hex digits, so 0x0c gives "0c" and not "c".
                if (ss.length() == 1) {
                    apdu = "00B0" + s + "0" + ss;
                } else {
                    apdu = "00B0" + s + ss;
                }
                DebugLog.log("apdu    " + apdu, DebugLog.DEBUG);
                byte[] out = EIDReadCardJNI.getInstance().apduFun(ByteUtils.hexToBytes(apdu), true);
                DebugLog.log("getData数据返回   " + ByteUtils.toHex(out), DebugLog.DEBUG);
                // The "900000" test comes first since it contains "9000"; a match drops 3 trailing
                // bytes instead of 2. contains matches anywhere in the reply, not only at its end.
                if (ByteUtils.toHex(out).contains("900000")) {
                    if (!fitsInto(wholedata, offset, out.length - 3)) {
                        return -13012;
                    }
                    System.arraycopy(out, 0, wholedata, offset, out.length - 3);
                } else if (ByteUtils.toHex(out).contains("9000")) {
                    if (!fitsInto(wholedata, offset, out.length - 2)) {
                        return -13012;
                    }
                    System.arraycopy(out, 0, wholedata, offset, out.length - 2);
                } else {
                    return -13012;
                }
            } else {
                // The three branches left-pad the offset to four hex digits; with 0x80 the command
                // asks for a full 128-byte block.
                String s = Integer.toHexString(readOffset);
                if (s.length() == 1) {
                    apdu = "00B0000" + s + "80";
                } else if (s.length() == 3) {
                    apdu = "00B00" + s + "80";
                } else {
                    apdu = "00B000" + s + "80";
                }
                DebugLog.log("apdu    " + apdu, DebugLog.DEBUG);
                byte[] out = EIDReadCardJNI.getInstance().apduFun(ByteUtils.hexToBytes(apdu), true);
                DebugLog.log("apdu  " + apdu + "getData数据返回   " + ByteUtils.toHex(out), DebugLog.DEBUG);
                if (ByteUtils.toHex(out).contains("900000")) {
                    if (!fitsInto(wholedata, offset, out.length - 3)) {
                        return -13012;
                    }
                    System.arraycopy(out, 0, wholedata, offset, out.length - 3);
                } else if (ByteUtils.toHex(out).contains("9000")) {
                    if (!fitsInto(wholedata, offset, out.length - 2)) {
                        return -13012;
                    }
                    System.arraycopy(out, 0, wholedata, offset, out.length - 2);
                } else {
                    return -13012;
                }
            }
            num++;
            DebugLog.log(num + "num " + "  data " + ByteUtils.toHex(wholedata), DebugLog.DEBUG);
            // For 300 bytes the block count is 2, so the loop stops after num reaches 3, once
            // three blocks have been read.
            if (num > blockCount) {
                break;
            }
        }
        String s = str1 + ";" + Base64.encodeToString(wholedata, 2);
        DebugLog.log("     getData   s " + s, DebugLog.DEBUG);
        // Cuts the joined string at half its character length; with 7 characters the first part
        // gets 3 and the second gets 4.
        String arrStr = s.substring(0, s.length() / 2);
        String arrStr2 = s.substring(s.length() / 2);
        DebugLog.log("     arrStr    " + arrStr, DebugLog.DEBUG);

        DebugLog.log("     arrStr2    " + arrStr2, DebugLog.DEBUG);


        // The first half goes through eidSendOUT, and only a decoded reply that starts with
        // "000000" lets the second half be sent.
        String re = EIDReadCardJNI.getInstance().eidSendOUT(ByteUtils.hexToBytes(ByteUtils.stringToHex(arrStr)));

        String resultStr = ByteUtils.hexToString(re);

        DebugLog.log("  resultStrData   " + resultStr, DebugLog.DEBUG);
        if (!TextUtils.isEmpty(resultStr) && resultStr.startsWith("000000")) {
            if (DeviceParams.returnCardData) {
                // With returnCardData set, the second half goes to sendForCardData, its result is
                // kept in cardData, and 999 is returned without checking a reply code.
                cardData = AuthService.getInstance().sendForCardData(ByteUtils.hexToBytes(ByteUtils.stringToHex(arrStr2)));
                DebugLog.log(" eidSendOUT  st data  " + cardData.toString(), DebugLog.DEBUG);
                return 999;
            } else {
                String result1 = AuthService.getInstance().send(ByteUtils.hexToBytes(ByteUtils.stringToHex(arrStr2)));
                DebugLog.log("     getData   retu1 " + result1, DebugLog.DEBUG);

                DebugLog.log(" ------------------------  电子 证照 end ------------------------- ", DebugLog.INFO);

                String resultStr1 = ByteUtils.hexToString(result1);

                DebugLog.log("  resultStr1==   " + resultStr1, DebugLog.DEBUG);

                // The same fixed success reply as in requestAppeidCode gives 999; anything else is
                // parsed as an error code.
                if (!TextUtils.isEmpty(resultStr1) && resultStr1.equals("ffffff000c8600900021fefe")) {
                    return 999;
                } else {
                    if (resultStr1.equals("22003") || resultStr1.equals("20002")) {
                        resultStr1 = "-" + resultStr1;
                    }

                    DebugLog.log(" 错误码  resultStr  datas2 " + resultStr1, DebugLog.INFO);
                    int ret = Integer.parseInt(resultStr1.replaceAll("F", "-"));
                    return ret;
                }
            }
        } else {

            if (resultStr.equals("22003") || resultStr.equals("20002")) {
                resultStr = "-" + resultStr;
            }
            DebugLog.log(" 错误码  resultStr  datas1 " + resultStr, DebugLog.DEBUG);

            // A reply that is not a number throws NumberFormatException here, which readCipherData
            // catches as -13012.
            int ret = Integer.parseInt(resultStr.replaceAll("F", "-"));
            return ret;
        }
    }



}
