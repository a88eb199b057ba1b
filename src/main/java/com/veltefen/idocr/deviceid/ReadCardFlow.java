package com.veltefen.idocr.deviceid;

import com.veltefen.idocr.sdk.bean.VeltefenResult;

/**
 * Runs a read once the card is connected: the card's eID file goes to the eID server, and the
 * reader that started it gets the result.
 */
public class ReadCardFlow {
    private static ReadCardFlow instance;

    public static synchronized ReadCardFlow getInstance() {
        if (instance == null) {
            instance = new ReadCardFlow();
        }
        return instance;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CardReaderBase reader = DeviceParams.cardType == 2 ? EidCardReader.getInstance() : NfcCardReader.getInstance();
                int ret = EidCardReader.getInstance().readElectronicCertificate(DeviceParams.serverIp, DeviceParams.serverPort, DeviceParams.userName, DeviceParams.startTime);
                NfcTransceiver.getInstance().close();
                if (ret == 999) {
                    reader.onSuccess(new VeltefenResult(DeviceParams.reqId));
                } else {
                    reader.onFailed(ret);
                }
            }
        }).start();
    }
}
