package androidx.media3.exoplayer.analytics;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;

/**
 * After a login asked for by a meditation audio link (kind 3), the link is followed again, now
 * signed in, so the audio page opens.
 */
public final class w implements LoginSuccessListener {
    public final Context context;
    public final int goodsId;
    public final int chapterId;
    public final int kind;

    public w(@Nullable Context context, int goodsId, int chapterId, int kind) {
        this.context = context;
        this.goodsId = goodsId;
        this.chapterId = chapterId;
        this.kind = kind;
    }

    @Override
    public void onLoginSuccess(UserQB user) {
        ActivityJumpUtils.jumpToMeditationAudio(context, goodsId, chapterId);
    }
}
