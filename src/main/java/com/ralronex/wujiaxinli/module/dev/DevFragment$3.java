/*
 * Click handler for the dev option grid. It reads the clicked item from the view model's option
 * list at the adapter position and switches on the item's type string. Each case runs one test
 * action: sending or opening an IM chat, routing to a page path, showing a dialog with its own
 * listener class, relaunching the app with a JSON extra, opening the gallery, or switching
 * fragment pages through the view model's pageSelection LiveData. Unknown types and a null or
 * empty list do nothing, and every case returns right after its action.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.compose.ComposeHelpers;
import androidx.constraintlayout.motion.widget.a_2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.permission.SettingsCompat;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.interfaces.StartParams;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialog;
import com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog;
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommendDialog;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.listener.dialog.ListenerTimeLineChooseFragment;
import com.ralronex.wujiaxinli.module.listener.dialog.SpecialTelephoneLineTipsFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DevFragment$3 implements BaseQuickAdapter.OnItemClickListener {
  public final DevFragment fragment;

  public DevFragment$3(final DevFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
    // className also serves as the fragment-manager tag for the time-line, phone-line and
    // status-change dialogs below.
    final String className = this.fragment.className;
    // A null list means the items have not loaded yet, so the click is ignored, just as for an
    // empty list.
    if (this.fragment.viewModel.optionItems.getValue() != null) {
      if (((List) this.fragment.viewModel.optionItems.getValue()).size() <= 0) {
        return;
      }
      // position indexes the LiveData list directly. This matches the adapter while the adapter
      // holds that same list, which DevFragment$13 sets from this LiveData. For example, a click
      // on the third cell reads index 2.
      final DevOptionItemBean devOptionItemBean = (DevOptionItemBean) ((List) this.fragment.viewModel.optionItems.getValue()).get(position);
      if (devOptionItemBean == null) {
        return;
      }
      // getmType must be non-null, because switching on a null String throws NullPointerException.
      final String type = devOptionItemBean.getmType();
      switch (type) {
        case "send_c2c_msg": {
          // Sends a fixed text to a fixed peer ID; DevFragment$3$3 only logs the outcome.
          V2TIMManager.getInstance().sendC2CTextMessage("\u5355\u804a\u6587\u672c\u6d88\u606f", "beta_00257", new DevFragment$3$3(this));
          return;
        }
        case "open_c2c_chat_page": {
          // The conversation ID is the peer ID with a c2c_ prefix. DevFragment$3$2 opens the chat
          // page once the conversation arrives.
          V2TIMManager.getConversationManager().getConversation("c2c_beta_00257", new DevFragment$3$2(this));
          return;
        }
        case "open_teacher_c2c_chat_page": {
          // ARouter path with an id string extra, navigated from the host activity.
          ARouter.getInstance().build("/wujia/chat").withString("id", "804631").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_current_application_permission": {
          // Opens the system settings page for this app through SettingsCompat.
          SettingsCompat.openAppSettings(this.fragment.hostActivity);
          return;
        }
        case "dialog_share_teacher": {
          // Builds sample teacher data wrapped in PopInfoBean and passes it as the serializable
          // data_ext argument, so PopInfoBean must stay Serializable for this to compile.
          final PopInfoBean popInfo = new PopInfoBean();
          final TeacherInfoBean teacherInfo = new TeacherInfoBean();
          teacherInfo.setUserNickname("\u6e2c\u8a66");
          teacherInfo.setUserAddress("test");
          teacherInfo.setUserAutograph("\u7b7e\u540d");
          popInfo.setTeacherInfo(teacherInfo);
          final TeacherRecommendDialog teacherRecommendDialog = new TeacherRecommendDialog();
          final Bundle arguments = new Bundle();
          arguments.putSerializable("data_ext", popInfo);
          teacherRecommendDialog.setArguments(arguments);
          // The listener is assigned before show, so both buttons dismiss this same instance.
          teacherRecommendDialog.listener = new DevFragment$3$6(teacherRecommendDialog);
          // getActivity() must be non-null here, meaning the fragment must be attached when the
          // click arrives.
          teacherRecommendDialog.show(this.fragment.getActivity().getSupportFragmentManager(), "tag");
          return;
        }
        case "page_work_board": {
          // buildPostcard yields a postcard for the path, which is navigated with the host
          // activity as context; the later single-path cases follow the same pattern.
          LiveRoomHelper.buildPostcard("/wujia/mine/workboard").navigation(this.fragment.hostActivity);
          return;
        }
        case "dialog_push_open": {
          final PushOpenDialog pushOpenDialog = new PushOpenDialog();
          pushOpenDialog.listener = new DevFragment$3$5(pushOpenDialog);
          pushOpenDialog.show(this.fragment.getActivity().getSupportFragmentManager(), "");
          return;
        }
        case "page_start_rejump": {
          // Relaunches the app's own launcher activity. The package needs a launcher entry,
          // because a null intent would fail at setFlags. NEW_TASK together with CLEAR_TASK ends
          // the current task, so the launch starts a fresh stack.
          final Intent launchIntentForPackage = this.fragment.getContext().getPackageManager().getLaunchIntentForPackage(this.fragment.getContext().getPackageName());
          launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          try {
            // The ext extra is the nested JSON string {"entity":{"eventType":1,"messageType":36}}.
            // A JSONException is only printed and skips the launch, because it is thrown before
            // startActivity.
            final JSONObject jsonObject = new JSONObject();
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("eventType", 1);
            jsonObject2.put("messageType", 36);
            jsonObject.put("entity", jsonObject2);
            launchIntentForPackage.putExtra("ext", jsonObject.toString());
            this.fragment.startActivity(launchIntentForPackage);
            return;
          }
          catch (JSONException ex) {
            ex.printStackTrace();
            return;
          }
        }
        case "page_gallery": {
          // Wraps one fixed image URL in a list; the loop below turns each URL into an ImageInfo.
          final ArrayList list = ComposeHelpers.listOfOne("https://scpic.chinaz.net/files/default/imgs/2022-08-17/8d747db1efe95813.jpg");
          final Context context = this.fragment.getContext();
          final Intent intent = new Intent(context, GalleryActivity.class);
          final Bundle bundle = a_2.e(0, "galleryPosition");
          final ArrayList<GalleryActivity.ImageInfo> imageInfos = new ArrayList<>();
          final int size = list.size();
          for (int i = 0; i < size; i++) {
            final String url = (String) list.get(i);
            final GalleryActivity.ImageInfo info = new GalleryActivity.ImageInfo();
            info.url = url;
            imageInfos.add(info);
          }
          // The gallery list goes in under galleryList, which compiles only because ImageInfo is
          // Parcelable.
          bundle.putParcelableArrayList("galleryList", imageInfos);
          intent.putExtras(bundle);
          context.startActivity(intent);
          return;
        }
        case "page_permission_request": {
          // The three page cases post a FragmentPageBean naming the target fragment to
          // pageSelection. postValue may be called off the main thread and delivers on it, and
          // whatever observes pageSelection performs the switch. A null view model makes these
          // cases do nothing.
          if (this.fragment.viewModel != null) {
            this.fragment.viewModel.pageSelection.postValue(new FragmentPageBean("PermissionRequestFragment"));
            return;
          }
          return;
        }
        case "page_main_mine_page": {
          if (this.fragment.viewModel != null) {
            this.fragment.viewModel.pageSelection.postValue(new FragmentPageBean("MainMineFragmentV2"));
            return;
          }
          return;
        }
        case "open_home_main_v2": {
          if (this.fragment.viewModel != null) {
            this.fragment.viewModel.pageSelection.postValue(new FragmentPageBean("MainHomeFragmentV3"));
            return;
          }
          return;
        }
        case "page_order_submit": {
          ARouter.getInstance().build("/wujia/ordersubmit").withString("id", "805437").navigation(this.fragment.hostActivity);
          return;
        }
        case "time_choose_dialog": {
          final Bundle arguments2 = new Bundle();
          final ListenerTimeLineChooseFragment listenerTimeLineChooseFragment = new ListenerTimeLineChooseFragment();
          // The data argument is stored as null. The child fragment manager ties the dialog to
          // this fragment's lifecycle.
          arguments2.putSerializable("data", null);
          listenerTimeLineChooseFragment.setArguments(arguments2);
          listenerTimeLineChooseFragment.show(this.fragment.getChildFragmentManager(), className);
          return;
        }
        case "dialog_coupon_selection": {
          this.fragment.getContext();
          // Shows only a fixed toast; the preceding getContext() result is not used.
          ToastUtil.showToast(0, "\u6682\u65f6\u5c4f\u853d");
          return;
        }
        case "dialog_special_phone_line": {
          // Shown with fresh empty StartParams in the child fragment manager.
          SpecialTelephoneLineTipsFragment.newInstance(new StartParams()).show(this.fragment.getChildFragmentManager(), className);
          return;
        }
        case "page_video_list": {
          // The common dialog is created for the open_float_window key, and DevFragment$3$7
          // dismisses it on either button.
          final CommonDialog dialog = CommonDialogUtils.createCommonDialog(this.fragment.getContext(), "open_float_window");
          dialog.listener = new DevFragment$3$7(dialog);
          dialog.show(this.fragment.getActivity().getSupportFragmentManager(), "CommonDialog");
          return;
        }
        case "page_video_detail": {
          this.fragment.getContext();
          // Shows the coming_soon string resource as a toast.
          ToastUtil.showToast(0, this.fragment.getString(R.string.coming_soon));
          return;
        }
        case "page_meditation_index": {
          LiveRoomHelper.buildPostcard("/wujia/meditationindex").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_meditation_detail": {
          LiveRoomHelper.buildPostcard("/wujia/meditationdetail").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_recommend_listener": {
          LiveRoomHelper.buildPostcard("/wujia/mine/recommendlistener").navigation(this.fragment.hostActivity);
          return;
        }
        case "dialog_set_service_price_notice": {
          final ServicePriceNoticeDialog servicePriceNoticeDialog = new ServicePriceNoticeDialog();
          // Passes this click handler so DevFragment$3$1 can reach the fragment through it.
          servicePriceNoticeDialog.listener = new DevFragment$3$1(this);
          servicePriceNoticeDialog.show(this.fragment.getActivity().getSupportFragmentManager(), "ServicePriceNoticeDialog");
          return;
        }
        case "page_bjy_video_play": {
          // Reuses the meditation index path with buildPostcardWithInt, passing 2 and the data
          // key.
          LiveRoomHelper.buildPostcardWithInt(2, "/wujia/meditationindex", "data").navigation(this.fragment.hostActivity);
          return;
        }
        case "member_level": {
          LiveRoomHelper.buildPostcard("/wujia/mine/memberlevel").navigation(this.fragment.hostActivity);
          return;
        }
        case "dialog_mine_statues_change": {
          final Bundle arguments3 = a_2.e(1, "param_online_statues");
          final MineChangeStatuesDialog mineChangeStatuesDialog = new MineChangeStatuesDialog();
          mineChangeStatuesDialog.setArguments(arguments3);
          // DevFragment$3$4 does nothing on either button.
          mineChangeStatuesDialog.listener = new DevFragment$3$4();
          mineChangeStatuesDialog.show(this.fragment.getActivity().getSupportFragmentManager(), className);
          return;
        }
        case "page_subject_choose": {
          LiveRoomHelper.buildPostcard("/wujia/subjectchoose").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_income_setting": {
          LiveRoomHelper.buildPostcard("/wujia/mine/incomesetting").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_vip": {
          LiveRoomHelper.buildPostcard("/wujia/mine/vip").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_vip_pass_data": {
          // Same vip path as the case above, built with buildPostcardWithInt, passing 0 and the
          // data_ext key.
          LiveRoomHelper.buildPostcardWithInt(0, "/wujia/mine/vip", "data_ext").navigation(this.fragment.hostActivity);
          return;
        }
        case "page_switch_network_environment": {
          // Navigates with the activity field rather than hostActivity, unlike the other routes.
          LiveRoomHelper.buildPostcard("/wujia/main/mine/dev/switchnetwork").navigation(this.fragment.activity);
          return;
        }
        case "view_toast_test": {
          ToastUtil.showToast(0, "toast test");
          return;
        }
        case "page_evaluation_h5": {
          // Both web-view cases route to the same jswebview path with a url string extra and
          // navigate with the fragment context. This one loads a remote page, and the next loads a
          // bundled asset file.
          ARouter.getInstance().build("/wujia/jswebview").withString("url", "http://203.0.113.15:8082/evaluation.html#/evaluation").navigation(this.fragment.getContext());
          return;
        }
        case "page_js_web_view": {
          ARouter.getInstance().build("/wujia/jswebview").withString("url", "file:///android_asset/test.html").navigation(this.fragment.getContext());
          return;
        }
        default:
          return;
      }
    }
  }
}
