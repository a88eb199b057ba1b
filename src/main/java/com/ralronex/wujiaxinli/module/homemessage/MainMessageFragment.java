/*
 * Message tab screen showing a banner, three notice shortcuts with unread badges, a
 * push-permission prompt and a paged list of conversations and message categories. initView wires
 * the list adapter to the long-press and tap handlers and the refresh layout to its listeners, and
 * registers an IM conversation listener that onDestroyView removes. The presenter sends results
 * back through the view methods: showMoreTypeList, finishRefresh, the badge updates and
 * showTypeList for pop-ups. onResume loads banners, may show the daily push dialog, and starts the
 * first refresh once per instance through the loaded flag.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.dialog.ChatListMoreDialog;
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;
import com.ralronex.wujiaxinli.module.dialog.SystemNoticeDialog;
import com.ralronex.wujiaxinli.module.homemessage.adapter.MessageTypeListAdapterV2;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.ralronex.wujiaxinli.module.homemine.MineViewModel;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainMessageFragment extends BaseToolbarFragment<MainMessagePresenter> implements View.OnClickListener, MainMessageContract.IMainMessageTypeView {
    public RecyclerView recyclerView;
    public MessageTypeListAdapterV2 adapter;
    public SmartRefreshLayout refreshLayout;
    public TextView titleView;
    public V2TIMConversationListener conversationListener;
    public ChatListMoreDialog chatListMoreDialog;
    public CycleViewPager bannerPager;
    public View bannerCard;
    public View pushContainer;
    public ImageView pushCloseView;
    /**
     * The flag is static, so closing the push prompt keeps it hidden for every later instance of
     * this screen for the life of the process.
     */
    public static boolean pushCloseDismissed;
    public List popInfoList;
    public TextView orderNoticeBadge;
    public TextView systemNoticeBadge;
    public TextView globalNoticeBadge;
    public SystemNoticeDialog systemNoticeDialog;
    public MineViewModel mineViewModel;
    /**
     * Set on the first onResume, so the initial loading status and first refresh happen once per
     * fragment instance.
     */
    public boolean loaded = false;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_main_massage, container, false);
        return contentView;
    }

    @Override
    public final void initView(View contentView) {
        // canBack from the arguments decides whether the toolbar with a back button is shown;
        // without arguments it stays false.
        Bundle bundle = getArguments();
        boolean canBack = false;
        if (bundle != null) {
            canBack = bundle.getBoolean("canBack", false);
        }

        ImageView messageTopBg = ((ImageView) contentView.findViewById(R.id.messageTopBg));
        if (ApplicationProvider.isYhjLsOrPy()) {
            messageTopBg.setImageResource(R.mipmap.qb_bg_main_msg_top_bg2);
        }

        bannerCard = contentView.findViewById(R.id.banner_view_card);
        bannerPager = contentView.findViewById(R.id.banner_view);
        bannerPager.selectedIndicatorRes = R.drawable.shape_home_banner_dot_checked;
        bannerPager.normalIndicatorRes = R.drawable.shape_home_banner_dot_normal;
        bannerPager.setmIndicatorMargin(3.0F);

        titleView = (TextView) contentView.findViewById(R.id.tv_title_bar);

        //是否显示返回
        if (canBack) {
            titleView.setVisibility(View.INVISIBLE);
            contentView.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_toolbar_back).setOnClickListener(new FinishActivityClickListener(this));
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.smart_layout);
        pushContainer = findView(R.id.cl_open_push_container);
        pushCloseView = (ImageView) findView(R.id.iv_push_close);
        systemNoticeBadge = (TextView) findView(R.id.tv_system_notice_badge);
        orderNoticeBadge = (TextView) findView(R.id.tv_order_notice_badge);
        globalNoticeBadge = (TextView) findView(R.id.tv_global_notice_badge);
        titleView.setText("消息");
        findView(R.id.iv_system_notice).setOnClickListener(this);
        findView(R.id.iv_order_notice).setOnClickListener(this);
        findView(R.id.iv_global_notice).setOnClickListener(this);
        StatusBarUtilKt.applyStatusBarInset(requireContext(), titleView);
        findView(R.id.tv_push_open).setOnClickListener(this);
        findView(R.id.iv_push_close).setOnClickListener(this);
        // After a state restore, the menu dialog is looked up by its tag in the child fragment
        // manager and assigned back to chatListMoreDialog.
        if (savedState != null) {
            chatListMoreDialog = (ChatListMoreDialog) getChildFragmentManager().findFragmentByTag("ChatListMoreDialog");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter starts with no data; rows arrive through showMoreTypeList.
        adapter = new MessageTypeListAdapterV2(R.layout.adapter_message_layout_v2, null);
        adapter.setOnItemLongClickListener(new MainMessageFragment$1(this));
        adapter.setOnItemClickListener(new MainMessageFragment$2(this));
        statusLayout.setOnLayoutClickListener(new MainMessageFragment$3(this));
        recyclerView.setAdapter(adapter);
        for (int n = 0; n < recyclerView.getItemDecorationCount(); n++) {
            recyclerView.removeItemDecorationAt(n);
        }
        // The divider is 15dp converted to pixels and drawn transparent, so it acts only as
        // spacing between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(getContext(), 15.0F), hostActivity.getColor(R.color.transparent), true, 0));
        refreshLayout.I0 = true;
        refreshLayout.d1 = new MainMessageListener(this);
        refreshLayout.setOnLoadMoreListener(new MainMessageListener(this));
        // The listener is kept in a field so onDestroyView can unregister the same instance;
        // otherwise each view creation would add another listener to the conversation manager.
        conversationListener = new MainMessageFragment$4(this);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

        // The observer is bound to the view lifecycle owner rather than the fragment, so it goes
        // away with the view.
        EventModel.getInstance().setUserRemarkSuccess.observe(getViewLifecycleOwner(), new MainMessageObserver(this, 0));
    }

    @Override
    public final void afterViewInit() {

    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Closing the prompt sets the static flag, so onResume keeps it hidden from then on.
        if (id == R.id.iv_push_close) {
            pushContainer.setVisibility(View.GONE);
            pushCloseView.setVisibility(View.GONE);
            pushCloseDismissed = true;
        } else if (id == R.id.tv_push_open) {
            GTPushManager.INSTANCE.openNotificationSettings(getActivity());
        } else if (R.id.iv_system_notice == id) {
            // The system, order and global notice icons open the same message list route, with
            // messageCategory 1, 2 and 5 respectively.
            com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(1, "/wujia/message/messagelist", "messageCategory").navigation(this.hostActivity);
        } else if (R.id.iv_order_notice == id) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(2, "/wujia/message/messagelist", "messageCategory").navigation(this.hostActivity);
        } else if (R.id.iv_global_notice == id) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(5, "/wujia/message/messagelist", "messageCategory").navigation(this.hostActivity);
        }
        // Every click is reported to click tracking, including ids that matched no branch.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mineViewModel is scoped to this fragment and must exist before onResume, which fetches
        // banners from it.
        mineViewModel = ViewModelProviders.of(this).get(MineViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Unregistering here pairs with the registration in initView, and the banner is paused so
        // it stops cycling while the view is gone.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        if (bannerPager != null) {
            bannerPager.banner.pause();
        }
        super.onDestroyView();
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            // Event code 20 clears the presenter's chatInfoMap before refreshing, so the reload
            // starts with an empty map.
            case 20:
                if (presenter != null) {
                    ((MainMessagePresenter) presenter).chatInfoMap.clear();
                    ((MainMessagePresenter) presenter).refresh();
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Banners are requested on every resume, with the observer bound to the view lifecycle.
        mineViewModel.fetchBanners().observe(getViewLifecycleOwner(), new MainMessageObserver(this, 1));

        if (bannerPager != null) {
            bannerPager.banner.start();
        }

        //打开推送提示用户
        long lastShowDatetime = DataStoreUtils.getConfig().getLong("sp_open_push_dialog_last_show_time", 0L);
        Date lastShowDate = new Date(lastShowDatetime);
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateStr = simpleDateFormat.format(currentDate);
        String lastShowDateStr = simpleDateFormat.format(lastShowDate);
        if (!lastShowDateStr.equals(currentDateStr) && !GTPushManager.isNotificationEnabled(getContext())) {
            systemNoticeDialog = new SystemNoticeDialog();
            Bundle args = new Bundle();
            systemNoticeDialog.setArguments(args);
            systemNoticeDialog.show(getChildFragmentManager(), "SystemNoticeDialog");
            // The time is saved only when the dialog is actually shown, so days with notifications
            // enabled do not use up the daily showing.
            DataStoreUtils.getConfig().putLong("sp_open_push_dialog_last_show_time", System.currentTimeMillis());
        }
        // The inline prompt is separate from the dialog: it shows whenever notifications are off
        // and the user has not closed it during this process.
        if (!pushCloseDismissed && !GTPushManager.isNotificationEnabled(getContext())) {
            pushContainer.setVisibility(View.VISIBLE);
            pushCloseView.setVisibility(View.VISIBLE);
        } else {
            pushContainer.setVisibility(View.GONE);
            pushCloseView.setVisibility(View.GONE);
        }
        // requestHomeToken runs on every resume, unlike the one-time list refresh below.
        if (presenter != null) {
            ((MainMessagePresenter) presenter).requestHomeToken();
        }
        if (!loaded) {
            setPageStatus(2);
            loaded = true;
            if (presenter != null) {
                ((MainMessagePresenter) presenter).refresh();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (bannerPager != null) {
            bannerPager.banner.pause();
        }
    }

    @Override
    public final IPresenter createPresenter() {
        ChatViewModel chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        MainMessagePresenter presenter = new MainMessagePresenter(this);
        // chatInfoMap and nextSeq are set before the presenter is returned, so it starts with an
        // empty map and sequence 0.
        presenter.chatInfoMap = new HashMap<>();
        presenter.nextSeq = 0L;
        return presenter;
    }

    @Override
    public final void updateTypeItem(int unreadCount) {
        // The order notice badge is visible only for a positive count; zero or a negative count
        // hides it.
        orderNoticeBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        androidx.media3.extractor.mkv.b.t(unreadCount, "", orderNoticeBadge);
    }

    @Override
    public final void showTypeList(List list) {
        // Only the first entry of a non-empty list is shown. Any open push dialog is closed first,
        // so the two pop-ups do not stack.
        if (list != null && list.size() > 0) {
            if (systemNoticeDialog != null) {
                systemNoticeDialog.dismissAllowingStateLoss();
                systemNoticeDialog = null;
            }
            PopInfoBean popInfoBean = (PopInfoBean) list.get(0);
            HomePopDialog dialog = new HomePopDialog();
            Bundle args = new Bundle();
            args.putSerializable("data_ext", popInfoBean);
            dialog.setArguments(args);
            dialog.listener = new MainMessageFragment$7(this, dialog, list);
            dialog.show(getChildFragmentManager(), "HomePopDialog");
        }
    }

    @Override
    public final void removeTypeItem(int unreadCount) {
        // Updates the system notice badge, which is visible only when unreadCount is above zero.
        systemNoticeBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        androidx.media3.extractor.mkv.b.t(unreadCount, "", systemNoticeBadge);
    }

    @Override
    public final void showMoreTypeList(ArrayList list, boolean loadMore) {
        // Page status 4 is set first; a refresh that returns an empty list then switches it to
        // status 3.
        setPageStatus(4);
        recyclerView.setVisibility(View.VISIBLE);
        // A load-more page appends, and an empty one marks the end so no further load-more is
        // triggered. A refresh resets the no-more-data flag and clears the old rows first. For
        // example, a refresh returning 0 rows leaves the adapter empty and shows status 3.
        if (loadMore) {
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
            }
        } else {
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
            adapter.getData().clear();
            if (list.isEmpty()) {
                setPageStatus(3);
            }
        }
        // Adding to the backing list and calling notifyDataSetChanged keeps the adapter and the
        // view in step in both cases.
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void finishRefresh() {
        // Ends a refresh. With no rows the list is hidden and page status 1 is shown; existing
        // rows are kept as they are.
        refreshLayout.finishRefresh();
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            setPageStatus(1);
        }
    }

    @Override
    public final void updateUnreadCount(int unreadCount) {
        // The global notice badge follows the same rule and is shown only for a positive count.
        globalNoticeBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        androidx.media3.extractor.mkv.b.t(unreadCount, "", globalNoticeBadge);
    }
}
