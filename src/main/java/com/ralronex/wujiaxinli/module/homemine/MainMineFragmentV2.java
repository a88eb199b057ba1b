/*
 * Builds and refreshes the mine tab screen from the cached user. initView binds the views.
 * onResume starts the banner and loads banners, shelf-off detail and gain status. It then
 * registers as a user listener and asks for a user refresh, and onPause removes that listener.
 * onUserChanged fills the membership card, header, order-taking status and role-dependent menus,
 * and shows prompts based on the user's flags. The numbered classes in this package carry dialog
 * and request callbacks back into this fragment's public fields.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.baselib.widget.CheckedImageView;
import com.ralronex.common.config.GoodsEntranceManager;
import com.ralronex.common.dialog.FeedbackDialog;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.dialog.BusyDialog;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog3;
import com.ralronex.wujiaxinli.module.dialog.NoticeOpenDialog;
import com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog;
import com.ralronex.wujiaxinli.module.homemine.bean.ShelfOffDetail;
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionItem;
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout;
import com.ralronex.wujiaxinli.module.homemine.view.MineFunctionView3;
import com.ralronex.wujiaxinli.module.homemine.view.MineHeaderView;
import com.ralronex.wujiaxinli.module.homemine.view.MineUserStatusView;
import com.ralronex.wujiaxinli.module.homemine.view.MineVipFunctionView;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.mytask.model.MyTaskModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainMineFragmentV2 extends BaseToolbarFragment implements View.OnClickListener, UserManagerQB.OnUserChangeListener {

    public MineViewModel viewModel;

    /**
     * Set only when the role 0 menu is built; onReceiveMessage toggles its dot when it is not
     * null.
     */
    public MineFunctionView3 couponView;
    /**
     * Read when the header's offline tag is clicked and passed to showShelfOffDialog.
     */
    public ShelfOffDetail shelfOffDetail;
    public CycleViewPager bannerViewPager;
    public View bannerCardView;
    public MineVipFunctionView vipFunctionView;
    /**
     * Order-taking switch whose visibility, state and busy dialog follow the user's orderReceive,
     * role, audit and service status.
     */
    public MineUserStatusView userStatusView;
    public MineHeaderView headerView;
    /**
     * Created once per view and reused by every menu rebuild; initView resets it to null.
     */
    public MineFunctionView3 messageNoticeView;
    /**
     * Rows of menu entries that onUserChanged empties and refills whenever the role changes.
     */
    public LinearLayout mine3Container;
    public LinearLayout mine4Container;
    /**
     * Shown only for role 1 users; its items get dots from broadcast messages and from the gain
     * status request.
     */
    public ListenerFunctionLayout listenerFunctionLayout;
    public List itemList;
    /**
     * Holds at most one open notification prompt; MainMineFragmentV2$7 clears it when the prompt
     * closes.
     */
    public NoticeOpenDialog noticeOpenDialog;

    /**
     * Opens the in-app web page route with the cashback access URL and no title bar; the
     * notification prompt's cancel button leads here.
     */
    public final void openCashbackWebView() {
        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/jswebview")
                .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/appAccessControl"))
                .withBoolean("show_title", false)
                .navigation(getContext());
    }

    /**
     * Closes any prompt still open, so only one exists. The new prompt uses the activity's
     * fragment manager rather than the child manager.
     */
    public final void showNoticeOpenDialog() {
        if (noticeOpenDialog != null) {
            noticeOpenDialog.dismissAllowingStateLoss();
            noticeOpenDialog = null;
        }
        noticeOpenDialog = new NoticeOpenDialog();
        noticeOpenDialog.listener = new MainMineFragmentV2$7(this);
        noticeOpenDialog.show(getActivity().getSupportFragmentManager(), "NoticeOpenDialog");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_mine_v2, container, false);
    }

    /**
     * Binds the goods entrance to its goods and order containers, passing true only when the
     * cached user has role 0.
     */
    public final void setupGoodsFuncs() {
        View goodsFuncs = findView(R.id.mine_goods_funcs);
        GoodsEntranceManager.INSTANCE.bindEntrance(
                goodsFuncs,
                UserManagerQB.getUser().getRole() == 0,
                goodsFuncs.findViewById(R.id.goodsContainer),
                goodsFuncs.findViewById(R.id.orderContainer)
        );
    }

    @Override
    public void onUserChanged(UserQB user) {
        if (!UserManagerQB.hasAccessToken()) {
            user = null;
        }
        vipFunctionView.stateIcon.setImageResource(R.mipmap.icon_mine_vip_normal);
        vipFunctionView.nameText.setTextColor(vipFunctionView.getContext().getColor(R.color.color_fdcb89));
        vipFunctionView.stateText.setTextColor(vipFunctionView.getContext().getColor(R.color.color_fdcb89));
        if (user == null) {
            vipFunctionView.actionView.setText("开通会员");
            vipFunctionView.stateText.setText("您当前不是会员，开通立享免费专属特权");
        } else {
            int isVip = user.getMemberLever();
            int vipStatus = user.getMemberOverdueStatus();
            String expireTime = user.getMemberValidity();
            // Member level 1 with overdue status 1 is an active membership and status 2 is an
            // expired one. Every other combination, including level 0, shows the join offer.
            if (isVip == 1 && vipStatus == 1) {
                vipFunctionView.actionView.setText("续费会员");
                // An empty validity date clears the state text rather than showing the label
                // alone.
                if (TextUtils.isEmpty(expireTime)) {
                    vipFunctionView.stateText.setText(null);
                } else {
                    vipFunctionView.stateText.setText("有效期：" + user.getMemberValidity());
                }
            } else if (isVip == 1 && vipStatus == 2) {
                // expired membership
                vipFunctionView.actionView.setText("续费会员");
                vipFunctionView.stateIcon.setImageResource(R.mipmap.icon_mine_vip_reduce);
                vipFunctionView.nameText.setTextColor(vipFunctionView.getContext().getColor(R.color.color_CCCCCC));
                vipFunctionView.stateText.setTextColor(vipFunctionView.getContext().getColor(R.color.color_E4E4E4));
                vipFunctionView.stateText.setText("会员已到期，续费继续享受会员特权");
            } else {
                vipFunctionView.actionView.setText("开通会员");
                vipFunctionView.stateText.setText("您当前不是会员，开通立享免费专属特权");
            }
        }
        // Logged out: the header becomes its own click listener, and the profile, offline tag, ID
        // and edit tag are hidden.
        if (user == null) {
            headerView.setOnClickListener(headerView);
            headerView.profileView.setVisibility(View.GONE);
            headerView.avatarImage.setImageResource(R.mipmap.test_recommend_list);
            headerView.userNameText.setText("登录/注册");
            headerView.userNameText.setCompoundDrawables(null, null, null, null);
            headerView.welcomeView.setVisibility(View.VISIBLE);
            headerView.offlineTagView.setVisibility(View.GONE);
            headerView.userIdText.setVisibility(View.GONE);
            headerView.userNameText.setOnClickListener(headerView);
            headerView.editTagView.setVisibility(View.GONE);
        } else {
            // Logged in: the header loses its click listener and only the name text stays
            // clickable, through userNameClickListener.
            headerView.setOnClickListener(null);
            headerView.profileView.setVisibility(View.VISIBLE);
            ShowImageUtils.loadImageWithPlaceholder(headerView.getContext(), headerView.avatarImage, user.getAvatar(),
                    R.mipmap.test_recommend_list);
            headerView.userNameText.setText(user.getNickname());
            headerView.welcomeView.setVisibility(View.GONE);
            // Role 0 hides the offline tag; any other role shows it.
            boolean isNormalUser = user.getRole() == 0;
            headerView.offlineTagView.setVisibility(isNormalUser ? View.GONE : View.VISIBLE);
            headerView.userIdText.setVisibility(View.VISIBLE);
            headerView.userIdText.setText("ID:" + user.getUserId());
            // The VIP tag needs explicit bounds because setCompoundDrawables draws using each
            // drawable's bounds, unlike setCompoundDrawablesWithIntrinsicBounds.
            if (user.getMemberOverdueStatus() == 1 && user.getMemberLever() == 1) {
                Drawable vipTag = AppCompatResources.getDrawable(headerView.getContext(), R.mipmap.icon_mine_user_vip_tag);
                vipTag.setBounds(0, 0, vipTag.getIntrinsicWidth(), vipTag.getIntrinsicHeight());
                headerView.userNameText.setCompoundDrawables(null, null, vipTag, null);
            } else {
                headerView.userNameText.setCompoundDrawables(null, null, null, null);
            }
            headerView.userNameText.setOnClickListener(headerView.userNameClickListener);
            // The edit tag shows only for users whose role is not 0 and whose notice flag is 0.
            if (!isNormalUser && user.getNoticeFlag() == 0) {
                headerView.editTagView.setVisibility(View.VISIBLE);
            } else {
                headerView.editTagView.setVisibility(View.GONE);
            }
        }
        // The status view is used only when orderReceive is 1. Otherwise it is INVISIBLE, so it
        // keeps its layout space.
        if (user != null && user.getOrderReceive() == 1) {
            userStatusView.activity = getActivity();
            // Hidden for role 0, and for role 1 users whose audit has not passed. For example,
            // role 1 with auditPass 1 shows it, while role 2 shows it regardless of audit.
            boolean hideStatus = user.getRole() == 0 || (user.getRole() == 1 && user.getAuditPass() == 0);
            userStatusView.setVisibility(hideStatus ? View.INVISIBLE : View.VISIBLE);
            if (!hideStatus) {
                // Any busy dialog held in the shared static instance is closed before the status
                // is redrawn.
                BusyDialog shownDialog = BusyDialog.instance;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                    BusyDialog.instance = null;
                }
                userStatusView.online = user.getServiceStatus() == 1;
                CheckedImageView switchView = userStatusView.statusImage;
                // setChecked with the opposite value and then toggle leave the switch checked
                // exactly when online. With online true, setChecked(false) is followed by a toggle
                // to true.
                switchView.setChecked(!userStatusView.online);
                switchView.toggle();
                userStatusView.statusText.setSelected(userStatusView.online);
                userStatusView.statusText.setText(userStatusView.online
                        ? userStatusView.getContext().getString(R.string.order_taking)
                        : userStatusView.getContext().getString(R.string.resting));
                // When the view is on screen and the user is resting, a new busy dialog replaces
                // any previous one and becomes the static instance.
                if (userStatusView.isAttachedToWindow() && !userStatusView.online) {
                    Context context = userStatusView.getContext();
                    FragmentActivity activity = userStatusView.activity;
                    BusyDialog previousDialog = BusyDialog.instance;
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                        BusyDialog.instance = null;
                    }
                    BusyDialog busyDialog = new BusyDialog(context, R.style.BusyDialogStyle);
                    busyDialog.activity = activity;
                    BusyDialog.instance = busyDialog;
                    busyDialog.show();
                }
            }
        } else {
            userStatusView.setVisibility(View.INVISIBLE);
        }
        // The layout mirrors orderReceive and showGrade, and the switch text shows only outside
        // service mode. A new MainMineFragmentV2$3 replaces the change listener on every call.
        if (listenerFunctionLayout != null && user != null) {
            boolean isServiceMode = user.getOrderReceive() == 1;
            boolean hasServiceLevel = user.getShowGrade() == 1;
            listenerFunctionLayout.setServiceMode(isServiceMode);
            listenerFunctionLayout.setHasServiceLevel(hasServiceLevel);
            listenerFunctionLayout.tvSwitch.setVisibility(isServiceMode ? View.GONE : View.VISIBLE);
            listenerFunctionLayout.refreshItems();
            listenerFunctionLayout.setExerciseSettingOn(user.getServiceStatus() == 1);
            listenerFunctionLayout.changeStateListener = new MainMineFragmentV2$3(this);
        }
        // A logged-out user counts as role 0 when choosing menus below.
        int finalRole = user == null ? 0 : user.getRole();
        // Prompts here apply only to role 1 users whose audit passed. They read the first-receive
        // and service flags from UserManagerQB.getUser(), not from user.
        if (user != null && finalRole == 1 && user.getAuditPass() == 1) {
            boolean isFirstReceive = UserManagerQB.getUser().isFirstReceive() == 1;
            boolean hasShowService = UserManagerQB.getUser().isService() == 1;
            // The price notice shows on the child fragment manager while it is the first receipt
            // and the service flag is not 1. MainMineFragmentV2$5 handles its buttons.
            if (isFirstReceive && !hasShowService) {
                ServicePriceNoticeDialog servicePriceNoticeDialog = new ServicePriceNoticeDialog();
                servicePriceNoticeDialog.listener = new MainMineFragmentV2$5(this, servicePriceNoticeDialog);
                servicePriceNoticeDialog.show(getChildFragmentManager(), "ServicePriceNoticeDialog");
            }

            // On first receipt a popup event is reported, and MainMineFragmentV2$4 ignores the
            // result.
            if (isFirstReceive) {
                ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
                (model.api = model.getApi()).reportPopupEvent().subscribeOn(Schedulers.io())
                        .doOnSubscribe(new com.baijiayun.a_2(13))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new StaticInitAction(0))
                        .subscribe(new MainMineFragmentV2$4());
            }

            userStatusView.setCheckStatesChangeListener(new BannerClickListener(this));

            // Once the first receipt is over, with the service flag and serviceStatus both 1,
            // disabled notifications bring up the permission prompt.
            if (!isFirstReceive && hasShowService && UserManagerQB.getUser().getServiceStatus() == 1) {
                if (!GTPushManager.isNotificationEnabled(requireContext())) {
                    showNoticeOpenDialog();
                }
            }
        }
        // Menus are rebuilt only when the role changes. With lastState 0, a later call for a role
        // 0 or logged-out user returns here, and setupGoodsFuncs is skipped as well.
        if (lastState == finalRole) {
            return;
        }
        lastState = finalRole;
        // Role 2 hides the membership card, and only role 1 shows the listener function layout.
        vipFunctionView.setVisibility(finalRole == 2 ? View.GONE : View.VISIBLE);
        listenerFunctionLayout.setVisibility(finalRole == 1 ? View.VISIBLE : View.GONE);
        if (getContext() != null) {
            // The notice entry's dot shows unless both the overlay permission and notifications
            // are granted. This check runs only when the entry is created, once per view.
            if (messageNoticeView == null) {
                messageNoticeView = MineFunctionView3.create(getContext(), R.drawable.icon_permission, "新消息通知", true, new MineMenuClickListener(this, 6));
                boolean hasOpened = Settings.canDrawOverlays(requireContext()) && GTPushManager.isNotificationEnabled(requireContext());
                messageNoticeView.setDotShow(!hasOpened);
            }
            mine3Container.setVisibility(View.VISIBLE);
            // Emptying both rows also detaches the reused messageNoticeView, which must happen
            // because a view that still has a parent cannot be added again.
            mine3Container.removeAllViews();
            mine4Container.removeAllViews();
            // Role 0 gets nine entries across the two rows, each with its own
            // MineMenuClickListener index. Role 2 gets three. Role 1 hides the first row and
            // leaves the second empty.
            if (finalRole == 0) {
                mine3Container.addView(MineFunctionView3.create(getContext(), R.drawable.icon_listener_order_v2, "倾诉订单", true, new MineMenuClickListener(this, 8)));
                mine3Container.addView(MineFunctionView3.create(getContext(), R.mipmap.icon_mine_func_metal_record, getString(R.string.my_metal), true, new MineMenuClickListener(this, 9)));
                mine3Container.addView(MineFunctionView3.create(getContext(), R.mipmap.icon_mine_func_meditation_record, getString(R.string.my_meditation), true, new MineMenuClickListener(this, 10)));
                mine3Container.addView(MineFunctionView3.create(getContext(), R.mipmap.icon_mine_func_course_record, getString(R.string.my_course), true, new MineMenuClickListener(this, 11)));
                couponView = MineFunctionView3.create(getContext(), R.drawable.icon_coupon, getString(R.string.coupon), true, new MineMenuClickListener(this, 0));
                mine3Container.addView(couponView);
                mine3Container.addView(MineFunctionView3.create(getContext(), R.mipmap.icon_my_invoice, "我的发票", false, new MineMenuClickListener(this, 1)));
                mine4Container.addView(MineFunctionView3.create(getContext(), R.drawable.icon_invatation_c2c, "邀请有礼", true, new MineMenuClickListener(this, 2)));
                mine4Container.addView(MineFunctionView3.create(getContext(), R.drawable.img_my_collection, "我的收藏", true, new MineMenuClickListener(this, 3)));
                mine4Container.addView(messageNoticeView);

            } else if (finalRole == 2) {
                mine3Container.addView(MineFunctionView3.create(getContext(), R.mipmap.icon_listener_order, "督导订单", true, new MineMenuClickListener(this, 4)));
                mine3Container.addView(MineFunctionView3.create(getContext(), R.drawable.icon_invatation_c2c, "邀请有礼", false, new MineMenuClickListener(this, 7)));
                mine4Container.addView(messageNoticeView);
            } else {
                mine3Container.setVisibility(View.GONE);
            }
        }

        setupGoodsFuncs();

    }

    @Override
    public void initView(View parentView) {
        bannerCardView = parentView.findViewById(R.id.banner_view_card);
        bannerViewPager = (CycleViewPager) parentView.findViewById(R.id.banner_view);
        // The banner uses the checked and normal dot drawables as its indicator, with an indicator
        // margin of 3.
        bannerViewPager.selectedIndicatorRes = R.drawable.shape_home_banner_dot_checked;
        bannerViewPager.normalIndicatorRes = R.drawable.shape_home_banner_dot_normal;
        bannerViewPager.setmIndicatorMargin(3);
        userStatusView = (MineUserStatusView) findView(R.id.mine_user_status);
        headerView = (MineHeaderView) findView(R.id.mine_header_view);
        // the user name click is only wired up in debuggable builds
        boolean debuggable;
        // Any failure while reading the flags, such as a null context, counts as not debuggable.
        try {
            debuggable = (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            debuggable = false;
        }
        if (debuggable) {
            headerView.setUserNameOnclick(new MineMenuClickListener(this, 5));
        }
        headerView.setOnHeaderViewClick(new MainMineFragmentV2$1(this));
        vipFunctionView = (MineVipFunctionView) findView(R.id.mine_vip_func);
        vipFunctionView.setOnClickListener(this);


        listenerFunctionLayout = (ListenerFunctionLayout) findView(R.id.mine_listener_funcs);
        mine3Container = (LinearLayout) findView(R.id.mine_3_container);
        mine4Container = (LinearLayout) findView(R.id.mine_4_container);
        // A new view has empty containers, so the menus are built again for it.
        lastState = -1;
        messageNoticeView = null;

        findView(R.id.func_question).setOnClickListener(this);
        findView(R.id.func_feedback).setOnClickListener(this);
        findView(R.id.func_setting).setOnClickListener(this);
        findView(R.id.func_kf_phone_number).setOnClickListener(this);

        devView = findView(R.id.func_dev);
        devView.setOnClickListener(this);


        // The goods entrance is observed for the view's lifetime through MineDataObserver with
        // index 0.
        GoodsEntranceManager
                .INSTANCE
                .entrance
                .observe(getViewLifecycleOwner(), new MineDataObserver(this, 0));

    }

    @Override
    public void afterViewInit() {
        // the dev entry is only available in debuggable builds
        Context context = getContext();
        try {
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        boolean devMode = DataStoreUtils.getConfig().getBoolean("sp_is_dev_mode", false);
        devView.setVisibility(devMode ? View.VISIBLE : View.GONE);
    }

    public View devView;

    @Override
    public void onClick(View v) {
        if (!OnClickUtils.getInstance().isDoubleClick()) {
            int vid = v.getId();
            // Without an access token, every entry except feedback starts login with page code
            // my_info and hands the clicked view to LoginSuccessClickListener. Tracking is done
            // before the early return.
            if (!UserManagerQB.hasAccessToken()
                    && vid != R.id.func_feedback) {
                LoginHelper.INSTANCE.loginWithPageCode("my_info"
                        , new LoginSuccessClickListener(this, v), null);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The phone entry opens a feedback dialog showing the service hours, and
            // MainMineFragmentV2$6 handles its buttons.
            if (v.getId() == R.id.func_kf_phone_number) {
                FeedbackDialog feedbackDialog = new FeedbackDialog(requireContext(), "服务时间:工作日,9:00 - 21:00");
                feedbackDialog.listener = new MainMineFragmentV2$6(this, feedbackDialog);
                feedbackDialog.show();
            } else if (v.getId() == R.id.mine_vip_func) {
                ARouter.getInstance().build("/wujia/mine/vip")
                        .withString("from", "my_entry")
                        .navigation(getContext());
            } else if (v.getId() == R.id.func_question) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/commonproblems")
                        .navigation(hostActivity);
            } else if (v.getId() == R.id.func_feedback) {
                AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                builder.context = hostActivity;
                builder.build().openCustomerService();
            } else if (v.getId() == R.id.func_setting) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mycontent/setting")
                        .navigation(hostActivity);
            } else if (v.getId() == R.id.func_dev) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/main/mine/dev")
                        .navigation(activity);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is obtained before the base class creates the view.
        viewModel = ViewModelProviders.of(this).get(MineViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the listener is removed here, user changes reach onUserChanged only while the
        // fragment is resumed.
        UserManagerQB.INSTANCE.removeListener(this);
        if (bannerViewPager != null) {
            bannerViewPager.banner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All loading depends on bannerViewPager, so it runs only after initView has set it.
        if (bannerViewPager != null) {
            bannerViewPager.banner.start();
            MineViewModel.fetchBanners().observe(getViewLifecycleOwner(), new MineDataObserver(this, 1));
            // The local LiveData is observed even when no request is made. In that case nothing
            // sets it, and MineDataObserver index 2 receives no value.
            MutableLiveData shelfOffData = new MutableLiveData<>();
            // Logged-out users and visitors skip both the shelf-off and the gain status requests.
            if (UserManagerQB.hasAccessToken() && !UserManagerQB.isVisitor()) {
                ApiUtil.getInstance().createServerApi(RetrofitApi.class).getTeacherShelfOffDetail()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new com.baijiayun.a_2(13))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new StaticInitAction(0))
                        .subscribe(new MineViewModel$2(shelfOffData));
            }
            shelfOffData.observe(getViewLifecycleOwner(), new MineDataObserver(this, 2));
            if (UserManagerQB.hasAccessToken() && !UserManagerQB.isVisitor()) {
                MyTaskModel model = new MyTaskModel();
                RetrofitApi api = model.retrofitApi;
                // Falls back to a new server api when the new model holds none; only
                // getUserGainStatus is used, and MainMineFragmentV2$2 handles its result.
                if (api == null) {
                    api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
                }
                model.retrofitApi = api;
                api.getUserGainStatus().subscribeOn(Schedulers.io())
                        .doOnSubscribe(new com.baijiayun.a_2(13))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new StaticInitAction(0))
                        .subscribe(new MainMineFragmentV2$2(this));
            }
            // The listener is registered before the refresh, so the refreshed user can reach
            // onUserChanged.
            UserManagerQB.INSTANCE.addListener(this);
            UserManagerQB.refreshUserInfo();
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        int eventCode = messageEvent.code;
        Object payload = messageEvent.data;
        // Code 10118 carries an int dot count for the weekly report item, and a payload of another
        // type fails the cast.
        if (eventCode == 10118) {
            int dotNumber = (int) payload;
            listenerFunctionLayout.itemWeekReport.setDotCount(dotNumber);
        } else if (eventCode == 10121) {
            // Code 10121 carries a boolean. True shows the coupon item's dot as an empty 7 dp
            // square, false hides it, and the coupon menu entry follows when it exists.
            boolean haveCoupon = (boolean) payload;
            ListenerFunctionItem couponItem = listenerFunctionLayout.itemCoupon;
            if (haveCoupon) {
                ViewGroup.LayoutParams layoutParams = couponItem.dotView.getLayoutParams();
                int wh = DisplayUtils.dp2px(couponItem.getContext(), 7.0F);
                layoutParams.height = layoutParams.width = wh;
                couponItem.dotView.setLayoutParams(layoutParams);
                couponItem.dotView.setVisibility(View.VISIBLE);
                couponItem.dotView.setText("");
            } else {
                couponItem.dotView.setVisibility(View.GONE);
            }
            if (couponView != null) {
                couponView.setDotShow(haveCoupon);
            }

        }
    }

    // role the function lists were last built for, -1 before the first build
    public int lastState = -1;

    /**
     * Shows the shelf-off notice when the detail's pop alert flag is 1 or when showOnce forces it;
     * a null detail shows nothing.
     */
    public final void showShelfOffDialog(boolean showOnce, ShelfOffDetail shelfOff) {
        if (shelfOff != null) {
            if (shelfOff.getIsPopAlert() == 1 || showOnce) {
                // The content is the reason, then the days line and the recovery time line, each
                // bold over its whole length and each ending in a newline. With 3 days, the middle
                // line reads ·下架时长： 3 天.
                SpannableStringBuilder content = new SpannableStringBuilder(shelfOff.getReason()).append("\n");
                SpannableString shelfOffDays = new SpannableString("·下架时长： " + shelfOff.getShelfOffDays() + " 天");
                shelfOffDays.setSpan(new StyleSpan(Typeface.BOLD), 0, shelfOffDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.append(shelfOffDays).append("\n");
                SpannableString recoveryTime = new SpannableString("·恢复时间： " + shelfOff.getRecoveryTime());
                recoveryTime.setSpan(new StyleSpan(Typeface.BOLD), 0, recoveryTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.append(recoveryTime).append("\n");
                // The dialog has a title and a single close button, and no positive button is set.
                CommonDialog3.Builder builder = new CommonDialog3.Builder(requireContext());
                builder.title = "封禁提醒";
                builder.content = content;
                com.google.android.exoplayer2.extractor.flac.a_2 cancelListener = new com.google.android.exoplayer2.extractor.flac.a_2(19);
                builder.negativeText = "关闭";
                builder.negativeListener = cancelListener;
                builder.show();
            }
        }
    }


}
