/*
 * Drives the two WeChat callback screens under Robolectric by handing their onResp method
 * hand-built SDK answers and checking where each answer goes. The sign-in case puts a listener on
 * the WeChatLoginHelper singleton before the screen is built, because onResp reports to whatever
 * userInfoCallback holds when the answer arrives. The share case starts an image share through
 * ShareUtil first, so a share is waiting when the failure comes in. Every case also checks that
 * the screen finishes itself once the answer is handled.
 */
package com.mibenia.ketang.wxapi;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weldemex.kuozhi.cuour.util.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's answers reach the sign-in and share that wait for them, and the result screens close. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void aCancelledWeChatSignInFailsTheWaitingSignIn() {
        List<String> failures = new ArrayList<>();
        // The helper is a shared singleton, so this listener stays in place for later tests in the
        // same process. Both branches record into the list, so a stray success would also fail the
        // size check.
        WeChatLoginHelper.getInstance().userInfoCallback = new WeChatLoginHelper.OnGetUserInfoCallBack() {
            @Override
            public void onFail(int code, String msg) {
                failures.add(code + " " + msg);
            }

            @Override
            public void onSuccess(String result) {
                failures.add("success");
            }
        };
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        screen.onResp(resp);

        assertEquals(1, failures.size());
        // The reported code is 0, not the SDK's cancel code, and the message comes from the app's
        // cancel string resource.
        assertEquals("0 " + screen.getString(R.string.wx_errcode_cancel), failures.get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedShareAnswerReachesTheShareAndIsToasted() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareUtil.shareImage(host, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), SHARE_MEDIA.WEIXIN);
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        screen.onResp(resp);
        // Runs the main-thread work queued by onResp, so the toast exists before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals(host.getString(com.weldemex.kuozhi.R.string.share_error), toast.getText().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMiniProgramReturnWithoutDataClosesTheScreen() {
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // An empty mini-program answer carries no extra data, and the screen must still close
        // rather than stay open.
        screen.onResp(new WXLaunchMiniProgram.Resp());
        assertTrue(screen.isFinishing());
    }
}
