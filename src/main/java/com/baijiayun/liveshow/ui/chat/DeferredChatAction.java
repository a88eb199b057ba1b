package com.baijiayun.liveshow.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.evdedex.edu.component.teachaids.networkdisk.CoursewareListAdapter;
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.FCRDalneTiaMyCloudFragment;
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewWidget;
import com.evdedex.edu.component.whiteboard.AgoraEduWhiteBoardControlComponent;
import com.baijiayun.liveshow.ui.view.CustomerGiftView;
import com.baijiayun.liveshow.ui.view.clearscreen.ViewDragHelper;
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryCallbackDispatcher;
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareFileViewHolder;
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingCameraFragment;
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseClipboardUtils;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.herewhite.sdk.converter.ConverterV5;
import com.herewhite.sdk.converter.ProjectorQuery;
import com.hpplay.component.screencapture.glutils.MirrorEglController;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.modules.view.ui.widget.ChatView;
import com.hyphenate.easeim.modules.view.ui.widget.ChatViewPager;
import com.hyphenate.easeim.modules.view.ui.widget.InputView;
import com.ralronex.ktfamilybc.moments.dailog.SendCommentDialog;
import com.ralronex.wujiaxinli.commonlib.utils.KeyboardUtil;
import com.ralronex.wujiaxinli.commonlib.utils.WeChatLoginHelper;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog;
import com.ralronex.wujiaxinli.module.search.SearchActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity;
import com.tencent.liteav.trtccalling.TUICallingImpl;

import io.agora.agoraeducore.core.context.EduContextError;
import io.agora.agoraeducore.core.internal.base.ToastManager;
import io.agora.agoraeducore.core.internal.report.reporters.HeartbeatReporter;
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget;
import io.agora.agoraeduuikit.databinding.FcrWebviewWidgetContentBinding;
import io.agora.chat.ChatClient;

// Runs one of several deferred actions on the target, chosen by kind.
public final /* synthetic */ class DeferredChatAction
implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DeferredChatAction(Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final void run() {
        FcrWebViewWidget fcrWebViewWidget;
        Object object;
        // Kind 0 falls out of the switch to the last statement, and values above 28 reach default.
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (this.kind) {
            default: {
                ChatClient.a((ChatClient)this.target);
                return;
            }
            case 28: {
                HeartbeatReporter.a((HeartbeatReporter)this.target);
                return;
            }
            case 27: {
                ((AgoraEduWhiteBoardControlComponent)this.target).W.startClassBtn.setVisibility(8);
                return;
            }
            case 26: {
                // The error may be null. StringBuilder then appends the text "null" for both the
                // message and the code.
                EduContextError eduContextError = (EduContextError)this.target;
                object = new StringBuilder();
                ((StringBuilder)object).append("startClass failed\uff1a");
                ((StringBuilder)object).append(eduContextError != null ? eduContextError.getMsg() : null);
                ((StringBuilder)object).append(" || ");
                StringBuilder object2 = ((StringBuilder)object);
                // Boxed so that a null error yields null instead of requiring an int code.
                Integer n2 = eduContextError != null ? Integer.valueOf(eduContextError.getCode()) : null;
                object2.append(n2);
                ToastManager.showShort(((StringBuilder)object).toString());
                return;
            }
            case 25: {
                object = (AgoraBaseWidget)this.target;
                int n10 = FcrWebViewContainerComponent.u0;
                // The widget may be some other type. Each null check in the chain skips the button
                // instead of throwing.
                FcrWebViewWidget fcrWebViewWidget2 = object instanceof FcrWebViewWidget ? (FcrWebViewWidget)object : null;
                FcrWebViewWidget.FcrWebViewContent content;
                FcrWebviewWidgetContentBinding binding;
                View button;
                if (fcrWebViewWidget2 != null && (content = fcrWebViewWidget2.V) != null && (binding = content.getBinding()) != null && (button = binding.btnFullSize) != null) {
                    button.setVisibility(0);
                }
                // This chain is evaluated on its own, so the close button is still shown when
                // btnFullSize alone was null.
                fcrWebViewWidget = object instanceof FcrWebViewWidget ? (FcrWebViewWidget)object : null;
                if (fcrWebViewWidget != null && (content = fcrWebViewWidget.V) != null && (binding = content.getBinding()) != null && (button = binding.btnClose) != null) {
                    button.setVisibility(0);
                }
                return;
            }
            case 24: {
                object = ((FCRDalneTiaMyCloudFragment)this.target).Y;
                ((CoursewareListAdapter)object).X = -1;
                ((CoursewareListAdapter)object).notifyDataSetChanged();
                return;
            }
            case 23: {
                TUICallingImpl.a((TUICallingImpl)this.target);
                return;
            }
            case 22: {
                JSWebViewActivity.finishPage((JSWebViewActivity)this.target);
                return;
            }
            case 21: {
                object = (SearchActivityV2)this.target;
                KeyboardUtil.showKeyboard((Activity)object, ((SearchActivityV2)object).searchEditText);
                return;
            }
            case 20: {
                object = (SearchActivity)this.target;
                KeyboardUtil.showKeyboard((Activity)object, ((SearchActivity)object).searchEditText);
                return;
            }
            case 19: {
                object = (QuickReplyModifyDialog)this.target;
                ((QuickReplyModifyDialog)object).editView.requestFocus();
                KeyboardUtil.showKeyboard(((QuickReplyModifyDialog)object).getContext(), ((QuickReplyModifyDialog)object).editView);
                return;
            }
            case 18: {
                object = (WeChatLoginHelper)this.target;
                WeChatLoginHelper.OnGetUserInfoCallBack callBack = ((WeChatLoginHelper)object).userInfoCallback;
                // The callback is cleared after reporting the failure, so a repeated run reports
                // nothing. clearActivity runs either way.
                if (callBack != null) {
                    callBack.onFail(-1, "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
                    ((WeChatLoginHelper)object).userInfoCallback = null;
                }
                ((WeChatLoginHelper)object).clearActivity();
                return;
            }
            case 17: {
                object = (SendCommentDialog)this.target;
                ((SendCommentDialog)object).commentInput.requestFocus();
                Context context = ((SendCommentDialog)object).getContext();
                EditText editText = ((SendCommentDialog)object).commentInput;
                editText.requestFocus();
                ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(editText, 1);
                Editable editable = editText.getEditableText();
                // This moves the caret to the end of any existing text; for example, with five
                // characters the caret lands at index 5.
                Selection.setSelection(editable, editable.toString().length());
                return;
            }
            case 16: {
                InputView.b((InputView)this.target);
                return;
            }
            case 15: {
                ChatViewPager.h((ChatViewPager)this.target);
                return;
            }
            case 14: {
                ChatView.c((ChatView)this.target);
                return;
            }
            case 13: {
                EMClient.b((EMClient)this.target);
                return;
            }
            case 12: {
                object = (MirrorEglController)this.target;
                // k is nulled right after a(), so a second run stops here and a() is called at
                // most once per assignment.
                if (((MirrorEglController)object).k == null) return;
                ((MirrorEglController)object).k.a();
                ((MirrorEglController)object).k = null;
                return;
            }
            case 11: {
                ProjectorQuery.a((ProjectorQuery)this.target);
                return;
            }
            case 10: {
                ConverterV5.a((ConverterV5)this.target);
                return;
            }
            case 9: {
                object = (SsMediaSource)this.target;
                int n3 = SsMediaSource.C0;
                ((SsMediaSource)object).O();
                return;
            }
            case 8: {
                object = (DefaultAnalyticsCollector)this.target;
                AnalyticsListener.EventTime eventTime = ((DefaultAnalyticsCollector)object).J();
                ((DefaultAnalyticsCollector)object).O(eventTime, 1028, new LotteryCallbackDispatcher((Object)eventTime, 16));
                ((DefaultAnalyticsCollector)object).a0.d();
                return;
            }
            case 7: {
                object = (Activity)this.target;
                // Does nothing without a clipboard manager or once the activity is finishing or
                // destroyed, so the exchange flow never opens on a dead activity.
                if (ExchangeCourseClipboardUtils.clipboardManager == null) return;
                if (((Activity)object).isDestroyed()) return;
                if (((Activity)object).isFinishing()) return;
                ExchangeCourseClipboardUtils.openExchangeFromClipboard((Activity)object);
                return;
            }
            case 6: {
                SettingCameraFragment.enableButton((CompoundButton)this.target);
                return;
            }
            case 5: {
                BaseCourseWareFileViewHolder.hidePlayView((BaseCourseWareFileViewHolder)this.target);
                return;
            }
            case 4: {
                ScreenShareHelper.freshApplicationRequest((ScreenShareHelper)this.target);
                return;
            }
            case 3: {
                GraphicLiveFragment.refreshFromStart((GraphicLiveFragment)this.target);
                return;
            }
            case 2: {
                ViewDragHelper.a((ViewDragHelper)this.target);
                return;
            }
            case 1: {
                CustomerGiftView.runPendingAction((CustomerGiftView)this.target);
                return;
            }
            case 0: 
        }
        // This is the kind 0 action.
        LiveShowMessageSendFragment.restoreUnsentContent((LiveShowMessageSendFragment)this.target);
    }
}
