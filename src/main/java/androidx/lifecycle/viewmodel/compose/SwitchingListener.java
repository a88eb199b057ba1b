/*
 * Packs two captured values and an integer selector into one object that can serve as any of the
 * listed callbacks. Each callback method casts the captured values to the types its target expects
 * and forwards them, with the callback's own arguments, to a static handler. The three fields are
 * set once in the constructor and only read afterwards. For the four callback methods that serve
 * several handlers (the ListenerSet event, question submit, predicate test and note-dialog click),
 * a switch on kind picks the handler, and any unmatched kind takes the default branch. All casts
 * run at call time, so constructor arguments of the wrong type surface as a ClassCastException
 * only when that callback fires.
 */
package androidx.lifecycle.viewmodel.compose;

import android.view.View;
import android.widget.CompoundButton;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.bjyrtcengine.BJYRtcEngine;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.bjyrtcengine.TcAdapter;
import com.baijiayun.groupclassui.base.BaseViewHolder;
import com.baijiayun.groupclassui.dialog.TimerNoteDialog;
import com.baijiayun.groupclassui.global.GroupClassActivity;
import com.baijiayun.groupclassui.window.group.GroupManagePagerAdapter;
import com.baijiayun.groupclassui.window.group.GroupedUserAdapter;
import com.baijiayun.groupclassui.window.setting.SettingWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.BaseMessageSendFragment;
import com.baijiayun.livebase.widgets.dialog.NoteDialog;
import com.baijiayun.livebase.widgets.emoji.EmojiFragment;
import com.baijiayun.livebase.widgets.emoji.EmojiSelectCallBack;
import com.baijiayun.livebase.widgets.emoji.IExpressionModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.ascamera.AsCameraActivity;
import com.baijiayun.liveuibase.base.LiveRoomActivity;
import com.baijiayun.liveuibase.chat.ChatOptMenuHelper;
import com.baijiayun.liveuibase.chat.ChooseAtUserDialog;
import com.baijiayun.liveuibase.chat.privatechat.ChatUserAdapter;
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentGraphicLiveBinding;
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment;
import com.baijiayun.liveuibase.listeners.share.LPShareListener;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.TransparentSurfaceView;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.dialog.LPShareDialog;
import com.baijiayun.liveuibase.widgets.dialog.QuestionDialogFragment;
import com.baijiayun.liveuibase.widgets.dialog.SimpleTextDialog;
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * A callback for several listener interfaces that forwards each call, together with the two
 * captured values, to a static handler. Where one interface serves several handlers, {@code kind}
 * selects the handler.
 */
public final class SwitchingListener
    implements ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        com.aliyun.emas.apm.crash.ndk.a_2.a_3,
        BJYRtcEngine.BJYVideoCanvas.onVideoRenderModeChangedListener,
        NoteDialog.OnClickListener,
        QuestionDialogFragment.OnSubmitQuestionListener,
        ObservableOnSubscribe,
        GroupManagePagerAdapter.OnSelectedListener,
        MultiSwitchCompat.OnCheckedChangeListener,
        Predicate,
        EmojiSelectCallBack,
        MaterialDialog.ListCallback,
        SimpleTextDialog.OnOkClickListener,
        LPShareDialog.LPShareClickListener,
        MaterialDialog.SingleButtonCallback,
        ChatUserAdapter.ItemClickListener,
        OnLoadMoreListener {

  /**
   * Read only by the four switching methods; every other callback ignores it, so any value works
   * for those.
   */
  public final int kind;
  /**
   * The role of this value depends on the callback: it is usually the handler's owner, but for the
   * default submit branch and the share click it is a dialog or listener instead.
   */
  public final Object first;
  /**
   * Cast per callback just like first, so the same instance must only ever be registered for the
   * callback its two values were built for.
   */
  public final Object second;

  /**
   * Argument order is (first, second, kind), which differs from the field order; swapping values
   * here moves each cast onto the wrong object.
   */
  public SwitchingListener(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Casts second to String before forwarding, so it must hold a String or null.
   */
  @Override
  public void a() {
    ((com.aliyun.emas.apm.crash.ndk.a_2) first).a((String) second);
  }

  /**
   * The RefreshLayout from the callback is passed on as the third argument, after the two captured
   * values.
   */
  @Override
  public void onLoadMore(RefreshLayout layout) {
    GraphicLiveFragment.handleLoadMore(
        (GraphicLiveFragment) first, (BjyBaseFragmentGraphicLiveBinding) second, layout);
  }

  /**
   * Used as a ListenerSet event: called once per registered listener, with the event time in first
   * and the event payload in second.
   */
  @Override
  public void invoke(Object listener) {
    // Kinds 1 to 3 and 5 to 10 have their own cases; kind 4 and every other value reach the
    // default.
    switch (kind) {
      case 1:
        DefaultAnalyticsCollector.I(
            (AnalyticsListener.EventTime) first, (PlaybackParameters) second, (AnalyticsListener) listener);
        return;
      case 2:
        DefaultAnalyticsCollector.a(
            (AnalyticsListener.EventTime) first,
            (TrackSelectionParameters) second,
            (AnalyticsListener) listener);
        return;
      case 3:
        DefaultAnalyticsCollector.d0(
            (AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
        return;
      case 5:
        DefaultAnalyticsCollector.h(
            (AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) listener);
        return;
      case 6:
        DefaultAnalyticsCollector.E(
            (AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) listener);
        return;
      case 7:
        DefaultAnalyticsCollector.v(
            (AnalyticsListener.EventTime) first, (Tracks) second, (AnalyticsListener) listener);
        return;
      case 8:
        DefaultAnalyticsCollector.M(
            (AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) listener);
        return;
      case 9:
        DefaultAnalyticsCollector.w(
            (AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) listener);
        return;
      case 10:
        DefaultAnalyticsCollector.o(
            (AnalyticsListener.EventTime) first, (VideoSize) second, (AnalyticsListener) listener);
        return;
      // Here second must be a CueGroup; for example, an instance built with kind 4 and a VideoSize
      // as second would throw ClassCastException at this cast.
      default:
        DefaultAnalyticsCollector.l0(
            (AnalyticsListener.EventTime) first, (CueGroup) second, (AnalyticsListener) listener);
        return;
    }
  }

  /**
   * checkedIndex is the position reported by the MultiSwitchCompat and is forwarded unchanged
   * together with the captured list.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, int checkedIndex) {
    SettingWindow.handleCheckedChanged((SettingWindow) first, (List) second, button, checkedIndex);
  }

  /**
   * Serves MaterialDialog's single-button callback, not NoteDialog; the overload is chosen by the
   * parameter types.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    ChatOptMenuHelper.Companion.handleDialogAction(
        (RouterViewModel) first, (LPUserModel) second, dialog, action);
  }

  @Override
  public void onEmojiSelected(IExpressionModel model) {
    BaseMessageSendFragment.handleEmojiSelected(
        (BaseMessageSendFragment) first, (EmojiFragment) second, model);
  }

  @Override
  public void onItemClick(int position, IUserModel model, View view) {
    ChooseAtUserDialog.handleUserClick(
        (RouterViewModel) first, (ChooseAtUserDialog) second, position, model, view);
  }

  /**
   * The captured LPError travels with the jump target, so the handler sees which error led to this
   * jump.
   */
  @Override
  public void onJump(String target) {
    LiveRoomActivity.handleJump((LiveRoomActivity) first, (LPError) second, target);
  }

  @Override
  public void onRenderModeChanged(
      BJYRtcEngine.BJYVideoCanvas canvas, BJYRtcCommon.BJYRtcRenderMode mode) {
    TcAdapter.handleRenderModeChanged((TcAdapter) first, (String) second, canvas, mode);
  }

  @Override
  public void onSelected(List list) {
    GroupedUserAdapter.handleSelected((GroupedUserAdapter) first, (BaseViewHolder) second, list);
  }

  @Override
  public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
    AsCameraActivity.handleSelection(
        (AsCameraActivity) first, (LiveRoom) second, dialog, view, position, text);
  }

  /**
   * The order is reversed compared with onJump: first is the share listener and second is the
   * activity.
   */
  @Override
  public void onShareClick(LPConstants.LPShareType type) {
    LiveRoomActivity.handleShareClick((LPShareListener) first, (LiveRoomActivity) second, type);
  }

  /**
   * Both branches forward the submitted flag unchanged and differ only in which activity handles
   * it.
   */
  @Override
  public void onSubmit(boolean submitted) {
    // Only kind 16 uses the group-class handler, with the activity in first and the dialog in
    // second.
    switch (kind) {
      case 16:
        GroupClassActivity.handleQuestionSubmit(
            (GroupClassActivity) first, (QuestionDialogFragment) second, submitted);
        return;
      // In this branch the dialog is in first and the activity is in second, the reverse of case
      // 16.
      default:
        LiveRoomActivity.handleQuestionSubmit(
            (QuestionDialogFragment) first, (LiveRoomActivity) second, submitted);
        return;
    }
  }

  /**
   * Runs for each subscription to the Observable created with this object, so the handler may emit
   * more than once over the object's life.
   */
  @Override
  public void subscribe(ObservableEmitter emitter) {
    GroupClassActivity.handleSubscribe((GroupClassActivity) first, (String) second, emitter);
  }

  /**
   * The argument's type depends on the branch: an LPUserModel for kind 20 and a Long otherwise.
   */
  @Override
  public boolean test(Object value) {
    // For kind 20, first holds the window and second the media model; passing a Long here would
    // fail the cast.
    switch (kind) {
      case 20:
        return VideoWindow.matchesMediaUser(
            (VideoWindow) first, (IMediaModel) second, (LPUserModel) value);
      // Any kind other than 20 lands here, so the tested value must be a Long or null.
      default:
        return TransparentSurfaceView.testRedPacketTick(
            (TransparentSurfaceView) first, (LPRedPacketModel) second, (Long) value);
    }
  }

  /**
   * Serves the iteration-finished event. It ignores kind and always needs the collector and player
   * in first and second, plus the FlagSet from the call.
   */
  @Override
  public void invoke(Object listener, FlagSet flags) {
    DefaultAnalyticsCollector.A(
        (DefaultAnalyticsCollector) first, (Player) second, (AnalyticsListener) listener, flags);
  }

  /**
   * The Boolean is passed boxed, so a null confirmation reaches the handler as null.
   */
  @Override
  public void onClick(NoteDialog dialog, Boolean confirmed) {
    // Only kind 14 takes the timer-note path; every other kind treats second as a user model.
    switch (kind) {
      case 14:
        GroupClassActivity.handleTimerNoteClick(
            (GroupClassActivity) first, (TimerNoteDialog) second, dialog, confirmed);
        return;
      default:
        GroupClassActivity.handleUserNoteClick(
            (GroupClassActivity) first, (IUserModel) second, dialog, confirmed);
        return;
    }
  }
}
