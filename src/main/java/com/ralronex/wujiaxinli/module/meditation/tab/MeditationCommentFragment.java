/*
 * Shows a course's comments, or perceptions depending on the mode, in a paged list with an
 * optional input bar, backed by the activity-scoped MeditationCourseDetailViewModel. The arguments
 * read in onCreate set the mode, the margins and the texts, so they must be in place before the
 * view is built. afterViewInit asks the view model for the current page, and dataLiveData delivers
 * it: page 1 replaces the list and later pages append. A like is toggled locally and sent to the
 * view model. A successful action result clears the input and reloads from page 1.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.extractor.flac.a_2;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.KeyboardUtil;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationCommentAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MeditationCommentFragment extends BaseListFragment<MeditationCourseDetailViewModel> implements View.OnClickListener {
    public MeditationCommentAdapter adapter;

    public EditText commentInput;
    public TextView sendButton;

    /**
     * Read from argument "data": whether the comment input container is visible.
     */
    public boolean showCommentEntry;
    /**
     * Read from argument "data_ext": when true, the fragment uses comment wording instead of
     * perception wording and takes the 15 dp margin layout.
     */
    public boolean isCommentMode;

    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        recyclerView.setBackgroundResource(R.drawable.shape_rectangle_solid_white_r10);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.recyclerView.getLayoutParams();
        int space = DisplayUtils.dp2px(hostActivity, 15f);
        // When the input bar shows in perception mode, the list gets 24.5 dp side margins and half
        // of 15 dp, in integer pixels, as top margin. If 15 dp is 45 px, that top margin is 22 px.
        // Every other case gets 15 dp side margins, plus padding of 15 dp on the sides and a third
        // of that (15 px) on top.
        if (showCommentEntry && !isCommentMode) {
            int itemSpacing = DisplayUtils.dp2px(hostActivity, 24.5f);
            layoutParams.leftMargin = itemSpacing;
            layoutParams.rightMargin = itemSpacing;
            layoutParams.topMargin = space / 2;
        } else {
            layoutParams.leftMargin = space;
            layoutParams.rightMargin = space;
            recyclerView.setPadding(space, space / 3, space, 0);
        }

        ArrayList arrayList = new ArrayList();
        int itemMeditationCommentList = R.layout.item_meditation_comment_list;
        adapter = new MeditationCommentAdapter(itemMeditationCommentList, arrayList);

        adapter.setOnItemClickListener(new a_2(24));
        // Toggles the like locally before the server answers. Status 0 with count 5 becomes status
        // 1 with count 6, and any other status with count 5 becomes status 0 with count 4. Here
        // enableLoadMore holds the new status and praiseId the new count, and both go to
        // praiseComment.
        adapter.setOnItemChildClickListener(new CommentFragmentCallback(this) {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CommentBean item = adapter.getItem(i);
                int enableLoadMore = item.getPraiseCount();
                int praiseId;
                if (item.getPraiseStatus() == 0) {
                    praiseId = enableLoadMore + 1;
                    enableLoadMore = 1;
                } else {
                    praiseId = enableLoadMore - 1;
                    enableLoadMore = 0;
                }
                item.setPraiseStatus(enableLoadMore);
                item.setPraiseCount(praiseId);
                // Posting the task defers it until after this click callback returns.
                recyclerView.post(new CommentRefreshTask(this, i));
                if (MeditationCommentFragment.this.viewModel != null) {
                    ((MeditationCourseDetailViewModel) MeditationCommentFragment.this.viewModel).praiseComment(item.getId(), enableLoadMore, praiseId);
                }
            }
        });

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        int dividerHeight = DisplayUtils.dp2px(hostActivity, 0.5f);
        int color = hostActivity.getColor(R.color.color_F0F0F0);
        recyclerView.addItemDecoration(new RecyclerViewDivider(dividerHeight, color, 0));
        // Load-more simply calls afterViewInit again, so the view model's page state decides which
        // page is fetched.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public final void onLoadMoreRequested() {
                afterViewInit();
            }
        }, this.recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(this.recyclerView);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return ViewModelProviders.of(getActivity()).get(MeditationCourseDetailViewModel.class);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_meditation_comment, container, false);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        commentInput = (EditText) findView(R.id.et_comment);
        sendButton = (TextView) findView(R.id.tv_send);
        // Relies on onCreate having already read showCommentEntry from the arguments.
        findView(R.id.cl_comment_container).setVisibility(showCommentEntry ? View.VISIBLE : View.GONE);
        sendButton.setOnClickListener(this);

        statusLayout.setNoDataImg(R.drawable.img_no_comment);
        if (isCommentMode) {
            statusLayout.setNoDataContent(getString(R.string.there_is_no_comment1_please_come_to_publish));
            commentInput.setHint(getString(R.string.send_a_comment));
        } else {
            statusLayout.setNoDataContent(getString(R.string.there_is_no_comment_please_come_to_publish));
            commentInput.setHint(getString(R.string.send_a_perception));
        }

    }

    /**
     * Serves the first load, load-more and the reload after posting, and depends on viewModel.page
     * for which page is requested.
     */
    @Override
    public final void afterViewInit() {
        ((MeditationCourseDetailViewModel) viewModel).loadCourseComments();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            showCommentEntry = getArguments().getBoolean("data", false);
            isCommentMode = getArguments().getBoolean("data_ext", false);
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Copies the like count and status from the event's CommentBean onto every loaded comment
        // with the same id, then rebinds all rows.
        if (messageEvent.code == 10117) {
            CommentBean bean = (CommentBean) messageEvent.data;
            List<CommentBean> list = adapter.getData();
            for (CommentBean comment : list) {
                if (comment.getId() == bean.getId()) {
                    comment.setPraiseCount(bean.getPraiseCount());
                    comment.setPraiseStatus(bean.getPraiseStatus());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initData() {
        MeditationCourseDetailViewModel viewModel = (MeditationCourseDetailViewModel) super.viewModel;
        // On success the input is cleared, the keyboard hidden, and page reset to 1 before
        // reloading, so the list is refetched from the start. A failed result changes nothing
        // here.
        viewModel.actionResult.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object t) {
                BaseEntity baseEntity = (BaseEntity) t;
                if (baseEntity.isSuccess()) {
                    TextView commentInput = MeditationCommentFragment.this.commentInput;
                    if (commentInput != null) {
                        commentInput.setText("");
                        Activity activity = MeditationCommentFragment.this.activity;
                        if (activity != null) {
                            KeyboardUtil.hideSoftInput(activity);
                        }
                    }
                    MeditationCourseDetailViewModel vm = ((MeditationCourseDetailViewModel) MeditationCommentFragment.this.viewModel);

                    vm.page = 1;
                    afterViewInit();
                }
            }
        });
        // A null list still triggers a redraw, and on page 1 that redraw shows an empty list.
        // Load-more is ended only when the view model reports hasMore false.
        viewModel.dataLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object data) {
                List<CommentBean> list = (List) data;
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
                if (1 == ((MeditationCourseDetailViewModel) MeditationCommentFragment.this.viewModel).page) {
                    adapter.getData().clear();
                }
                if (list != null) {
                    adapter.getData().addAll(list);
                }
                adapter.notifyDataSetChanged();
                MeditationCourseDetailViewModel vm = ((MeditationCourseDetailViewModel) MeditationCommentFragment.this.viewModel);

                if (!vm.hasMore) {
                    CommonAdapterUtils.setLoadMoreEnd(adapter, vm.page);
                }
            }
        });
        // The status goes to setPageStatus first. For status 1, page 1 empties the list, while
        // later pages switch back to status 4 so rows already loaded stay visible. Either way the
        // pending load-more is marked failed.
        viewModel.statusLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object t) {
                int intValue = (Integer) t;
                setPageStatus(intValue);
                if (1 == intValue) {
                    if (1 == ((MeditationCourseDetailViewModel) MeditationCommentFragment.this.viewModel).page) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        setPageStatus(4);
                    }
                    adapter.loadMoreFail();
                }
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
            }
        });
    }

    @Override
    public final void onClick(View view) {
        // trim makes whitespace-only input count as empty, so "  " shows the mode's toast and
        // nothing is sent. The early return and the final line each report the click once, so
        // every path is tracked exactly once.
        if (view.getId() ==R.id.tv_send && viewModel != null) {
            String content = commentInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                if (isCommentMode) {
                    ToastUtil.showToast(0, "请输入您要发表的评论！");
                } else {
                    ToastUtil.showToast(0, "请输入您要发表的感悟！");
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ((MeditationCourseDetailViewModel) viewModel).sendComment(content);
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
