/*
 * Sets the shared custom config by hand and reads the OCR and NFC configs from it;
 * OCRCustomConfigUtil.isInit decides whether getDocConfig rereads that config or keeps what it
 * read before.
 */
package com.veldavan.face.ocr;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.nfc.ui.NFCCustomConfigUtil;
import com.veldavan.face.utils.CustomConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OCR and NFC screens' colours and cover from the app's custom config. */
@RunWith(RobolectricTestRunner.class)
public class OCRCustomConfigUtilTest {

    @Test
    public void customConfigOverridesTheDefaultsUntilTheSessionEnds() {
        Context context = ApplicationProvider.getApplicationContext();
        // A valid colour, an unparsable one, an alpha above 1 and a colour read through the NFC
        // config; the unparsable colour falls back to the resource colour and 1.2 comes back as
        // 0.8.
        CustomConfigUtil.customConfig = JSON.parseObject("{\"dialogExitTitleColor\":\"#FF0000\","
                + "\"dialogExitMsgColor\":\"not a colour\",\"takePhotoCoverAlpha\":\"1.2\",\"nextBtnDisableBgColor\":\"#00FF00\"}");
        OCRCustomConfigUtil.isInit = false;

        CustomConfigUtil.DialogConfig dialog = OCRCustomConfigUtil.getDocConfig().getDialogExitConfig(context);
        assertEquals(Color.RED, dialog.titleColorInt);
        assertEquals(context.getColor(R.color.dtf_dialog_msg_color), dialog.msgColorInt);
        assertEquals(0.8, OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha(), 0);
        assertEquals(Color.GREEN, NFCCustomConfigUtil.getConfig().getNextBtnDisableBgColor(context, R.color.dtf_dialog_msg_color));

        CustomConfigUtil.customConfig = JSON.parseObject("{\"takePhotoCoverAlpha\":\"0.5\"}");
        // isInit is still set, so the new 0.5 is ignored until it is cleared.
        assertEquals(0.8, OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha(), 0);
        OCRCustomConfigUtil.isInit = false;
        assertEquals(0.5, OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha(), 0);
    }
}
