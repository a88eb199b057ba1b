/*
 * Bottom-anchored dialog that lists each student's study report in a RecyclerView and highlights
 * the current one. The caller builds it with a StudyReportActivity context and a
 * ReportItemClickListener, sets the size with setLayout, then chains setCurrReportItem and
 * setAllReport before show, which refreshes the adapter. Tapping a row of another student hands
 * that report to the listener; any tap on a row or the close button dismisses the dialog.
 */
package com.baijiayun.groupclassui.studyreport;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.R;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.utils.LPRecyclerItemClickSupport;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

public class StudyReportListDialog extends Dialog {
    private View view;
    private ImageView closeDialogIv;
    private ReportStudnetListAdapter adapter;
    private ReportItemClickListener listener;
    private RecyclerView reportStudentListRv;
    private Context context;
    // 弹窗宽度
    private int mWidth = -1;
    // 弹窗高度
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;

    public interface ReportItemClickListener {
        /**
         * Called only when the tapped report belongs to a different userNumber than the
         * highlighted one.
         */
        void onLoad(LPStudyReportModel item);
    }

    public StudyReportListDialog(@NonNull Context context, ReportItemClickListener listener) {
        super(context);
        this.context = context;
        adapter = new ReportStudnetListAdapter();
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BJYGroupShareAnimation);
        // The context is cast to StudyReportActivity to use its inflater, so the dialog can only
        // be built with that activity as context.
        view = ((StudyReportActivity) context).getLayoutInflater().inflate(R.layout.dialog_share_user_list_group_class, null);
        setContentView(view);
        // onCreate runs on the first show, after setContentView; the size stored by setLayout is
        // applied again here.
        getWindow().setLayout(mWidth, mHeight);
        initView();
    }

    private void initView() {
        closeDialogIv = (ImageView) findViewById(R.id.iv_gc_user_list_cancle);
        reportStudentListRv = (RecyclerView) findViewById(R.id.rl_gc_user_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        reportStudentListRv.setLayoutManager(layoutManager);
        reportStudentListRv.setAdapter(adapter);
        // Row taps are dispatched to handleReportItemClick with the adapter position of the row.
        LPRecyclerItemClickSupport.addTo(reportStudentListRv).setOnItemClickListener(this::handleReportItemClick);
        closeDialogIv.setOnClickListener(this::handleCloseClick);

    }

    public static class ReportStudentViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout reportStudentRl;
        private ImageView reportStateIv;
        private TextView reportStudentNameTv;

        public ReportStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            reportStudentRl = itemView.findViewById(R.id.rl_gc_item_user_list);
            reportStateIv = itemView.findViewById(R.id.iv_gc_item_user_list_state);
            reportStudentNameTv = itemView.findViewById(R.id.tv_gc_item_user_list_title);
        }
    }

    public class ReportStudnetListAdapter extends RecyclerView.Adapter<ReportStudentViewHolder> {


        public List<LPStudyReportModel> list;
        public LPStudyReportModel currentStudyReport;

        @Override
        public int getItemCount() {
            // A null list, which setAllReport stores for an empty input, counts as no rows.
            if (list == null || list.isEmpty()) {
                return 0;
            }
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ReportStudentViewHolder viewHolder, int position) {
            LPStudyReportModel model = list.get(position);
            // Both branches set the background and icon because views are recycled; without the
            // else branch a reused row could keep the highlight. The current row gets a light tint
            // and a visible state icon; others are white with the icon hidden but still taking
            // space.
            if (model.userNumber.equals(currentStudyReport.userNumber)) {
                viewHolder.reportStudentRl.setBackgroundColor(Color.parseColor("#FFF6FBFF"));
                viewHolder.reportStateIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.reportStudentRl.setBackgroundColor(Color.WHITE);
                viewHolder.reportStateIv.setVisibility(View.INVISIBLE);
            }
            viewHolder.reportStudentNameTv.setText(model.userName);
        }

        @NonNull
        @Override
        public ReportStudentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gc_share_user_list, viewGroup, false);
            ReportStudentViewHolder viewHolder = new ReportStudentViewHolder(view);
            return viewHolder;
        }
    }

    private void handleReportItemClick(RecyclerView recyclerView, int position, View v) {
        if (adapter != null && adapter.getItemCount() > 0 && listener != null) {
            LPStudyReportModel model = adapter.list.get(position);
            // Tapping the already highlighted student only closes the dialog. A new student
            // becomes the adapter's current item before the listener loads it.
            if (!model.userNumber.equals(adapter.currentStudyReport.userNumber)) {
                adapter.currentStudyReport = model;
                listener.onLoad(model);
            }
            dismiss();
        } else {
            dismiss();
        }

    }

    private void handleCloseClick(View view) {
        dismiss();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public StudyReportListDialog setCurrReportItem(LPStudyReportModel currentStudyReport) {
        // Must be set before show, because binding compares every row with this report's
        // userNumber.
        adapter.currentStudyReport = currentStudyReport;
        return this;
    }

    public StudyReportListDialog setAllReport(List<LPStudyReportModel> list) {
        // An empty list is stored as null so getItemCount reports zero rows.
        if (list.isEmpty()) {
            adapter.list = null;
            return this;
        }
        adapter.list = list;
        return this;
    }

    /**
     * Stores the size so the later onCreate keeps it, and applies it to the window at once.
     */
    public void setLayout(int width, int height) {
        mWidth = width;
        mHeight = height;
        getWindow().setLayout(width, height);
    }

    @Override
    public void show() {
        super.show();
        // Rebinds every row after showing, so the list and highlight set just before show are
        // drawn.
        adapter.notifyDataSetChanged();
    }
}
