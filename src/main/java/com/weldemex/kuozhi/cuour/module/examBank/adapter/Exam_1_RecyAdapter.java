/*
 * Binds an expandable list of exam chapters: each group is an ExamListBean from examList, and its
 * children are that bean's lessons, also read as ExamListBean. The list view asks for counts and
 * then calls getGroupView and getChildView with recycled views. Each row's sub-views are cached in
 * a GroupHolder or ItemHolder stored as the view tag. Both public fields are shared state that
 * must be set before the list is shown, because inflation uses activity and every count and row
 * reads examList. A child row takes one of three looks: no result yet, a result that is neither
 * finished nor reviewing, or one that is.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.ralronex.common.activity.NewBaseActivity;

import java.util.ArrayList;

public class Exam_1_RecyAdapter extends BaseExpandableListAdapter {

/**
 * Context used to inflate rows and look up strings and colors, so it must be assigned before the
 * adapter is attached.
 */
public NewBaseActivity activity;
/**
 * Raw list whose entries are cast to ExamListBean; only getGroupCount treats null as empty, and
 * the other methods read it directly.
 */
public ArrayList examList;

    /**
     * Caches the child row's sub-views so a recycled row skips the findViewById lookups.
     */
    public class ItemHolder{
        public TextView title;
        public ProgressBar progressBar;
        public RatingBar ratingBar;
        public TextView percent;
        public TextView status;
        public TextView lastDo;
    }

    public class GroupHolder{
        public TextView title;
        public ImageView groupIcon;
        public View dividerTop;
        public TextView latest;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final int getGroupCount() {

        return examList == null ? 0 : examList.size();
    }

    @Override
    public final int getChildrenCount(int i) {
        // A null lessons list counts as zero children.
        return ((ExamListBean)examList.get(i)).getLessons() == null ? 0 : ((ExamListBean)examList.get(i)).getLessons().size();

    }

    @Override
    public final Object getGroup(int i) {
        return examList.get(i);
    }

    @Override
    public final Object getChild(int i, int i1) {
        return ((ExamListBean)examList.get(i)).getLessons().get(i1);
    }

    @Override
    public final long getGroupId(int i) {
        // Ids are the positions themselves: group i has id i, and child ids repeat from 0 in every
        // group.
        return i;
    }

    @Override
    public final long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public final boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public final View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupHolder  groupHolder;

        if(view == null) {
            // Inflated with a null parent, so layout parameters from the root of the layout are
            // not applied against the list.
            view = LayoutInflater.from(activity).inflate(R.layout.item_freetopic_list_group_1,null);
            groupHolder = new GroupHolder();
            groupHolder.title=view.findViewById(R.id.tv_title);
            groupHolder.groupIcon=view.findViewById(R.id.iv_group);
            groupHolder.dividerTop=view.findViewById(R.id.view_divider_top);
            groupHolder.latest=view.findViewById(R.id.tv_latest);
            // Storing the holder as the tag lets the else branch below recover it when the list
            // hands this view back.
            view.setTag(groupHolder);
        }else {
            groupHolder = (GroupHolder)view.getTag();
        }

        // A position past the end of the list returns the view without binding, so it keeps
        // whatever a recycled view last showed.
        if (i>=examList.size()){
            return view;
        }

        ExamListBean examListBean=(ExamListBean)examList.get(i);

        // Only the first group shows the top divider; both branches set visibility because the
        // view may be recycled from another position.
        if (i==0){
            groupHolder.dividerTop.setVisibility(View.VISIBLE);
        }else {
            groupHolder.dividerTop.setVisibility(View.GONE);
        }


        // A null or empty title shows a fixed fallback text instead.
        if (TextUtils.isEmpty(examListBean.getTitle())){
            groupHolder.title.setText("无标题");
        }else {
            groupHolder.title.setText(((ExamListBean)examList.get(i)).getTitle());
        }
        // The latest marker shows only when getChapterLatest returns exactly 1.
        if (examListBean.getChapterLatest()==1){
            groupHolder.latest.setVisibility(View.VISIBLE);
        }else {
            groupHolder.latest.setVisibility(View.GONE);
        }

        // b is the expanded flag passed in by the list: expanded groups show the reduce icon and
        // collapsed ones show the add icon.
        if (b){
            groupHolder.groupIcon.setImageResource(R.mipmap.icon_question_reduce);
        }else {
            groupHolder.groupIcon.setImageResource(R.mipmap.icon_question_add);
        }

        return view;
    }

    @Override
    public final View getChildView(int groupPos, int i1, boolean b, View view,  ViewGroup viewGroup) {
        ItemHolder itemHolder;

        // This local shadows the field and refers to the same object, typed as AppCompatActivity
        // for inflation and resource lookups below.
        AppCompatActivity activity=this.activity;

        if(view == null){
            view = LayoutInflater.from(activity).inflate(R.layout.item_freetopic_list_child_1,null);
            itemHolder = new ItemHolder();
            itemHolder.title=view.findViewById(R.id.tv_title);
            itemHolder.progressBar=view.findViewById(R.id.progress_bar);
            itemHolder.ratingBar=view.findViewById(R.id.rating_bar);
            itemHolder.percent=view.findViewById(R.id.tv_percent);
            itemHolder.status=view.findViewById(R.id.tv_status);
            itemHolder.lastDo=view.findViewById(R.id.tv_last_do);
            view.setTag(itemHolder);
        }else {
            itemHolder=(ItemHolder)view.getTag();
        }



        // The lesson is cast to ExamListBean, so every lessons list must hold that type.
        ExamListBean examListBean=(ExamListBean)((ExamListBean)examList.get(groupPos)).getLessons().get(i1);
        itemHolder.title.setText(examListBean.getTitle());
        // A null result means nothing has been done yet; that case is handled by the last else
        // branch.
        if (examListBean.getTestpaperResult()!=null){
            String finishPercent = examListBean.getTestpaperResult().getFinishPercent();
            // finish is a fraction: "0.5" gives 0.5 and then p = 50, while a null or unparsable
            // value stays 0.
            float finish = 0.0F;
            if (finishPercent != null) {
                try {
                    finish = Float.parseFloat(finishPercent);
                } catch (Exception e) {
                    // an unparsable value counts as 0
                }
            }
            // The cast truncates, so 0.999 gives 99 rather than 100.
            int p=(int) (finish * 100);
            itemHolder.progressBar.setProgress(p);
            // Finished and reviewing results both get the report style, with stars replacing the
            // progress bar.
            if ("finished".equals(examListBean.getTestpaperResult().getStatus()) || "reviewing".equals(examListBean.getTestpaperResult().getStatus())){
                itemHolder.status.setText(activity.getResources().getString(R.string.view_report));
                itemHolder.status.setTextColor(activity.getResources().getColor(R.color.color_FF8800));
                itemHolder.status.setBackgroundResource(R.drawable.iv_question_report_bg);
                itemHolder.ratingBar.setVisibility(View.VISIBLE);
                itemHolder.progressBar.setVisibility(View.GONE);

                // Both counts are unboxed in the comparisons below, so neither may be null.
                Integer integer=examListBean.getTestpaperResult().getItemCount();
                Integer integer1=examListBean.getTestpaperResult().getRightItemCount();
                // Both are reset first, so an item count of 0 shows 0% and no stars.
                itemHolder.percent.setText("正确率0%");
                itemHolder.ratingBar.setRating(0);
                if (integer>0){
                    if (integer1>0){
                        // Float division followed by truncation: 7 right out of 9 gives 77.77 and
                        // so 77, which falls in the 60 to 79 band and sets 3 stars.
                        int percent1=(int) (((float) integer1 / (float) integer )*100);
                        Log.i("AAAAAAAAAAA",percent1+"-----------"+"integer1"+integer1+"------integer"+integer);
                        itemHolder.percent.setText("正确率"+percent1+"%");
                        // Below 20 percent the rating stays at the 0 set above.
                        if (percent1>=20&&percent1<=39){
                            itemHolder.ratingBar.setRating(1);
                        }else if (percent1>=40&&percent1<=59){
                            itemHolder.ratingBar.setRating(2);
                        }else if (percent1>=60&&percent1<=79){
                            itemHolder.ratingBar.setRating(3);
                        }else if (percent1>=80&&percent1<=99){
                            itemHolder.ratingBar.setRating(4);
                        }else if (percent1>=100){
                            itemHolder.ratingBar.setRating(5);
                        }

                    }else {
                        itemHolder.percent.setText("正确率0%");
                    }
                }

            }else {
                // Any other status keeps the bar visible and shows the completion p computed
                // above.
                itemHolder.status.setText(activity.getResources().getString(R.string.continue_exam));
                itemHolder.status.setTextColor(activity.getResources().getColor(R.color.color_0DD280));
                itemHolder.status.setBackgroundResource(R.drawable.iv_question_status_bg_green);
                itemHolder.ratingBar.setVisibility(View.GONE);
                itemHolder.progressBar.setVisibility(View.VISIBLE);
                itemHolder.percent.setText("完成"+p+"%");
            }
        }else {
            // With no result the row is reset to its starting look; progress and text are written
            // as well because a recycled row may still carry another lesson's values.
            itemHolder.ratingBar.setVisibility(View.GONE);
            itemHolder.progressBar.setVisibility(View.VISIBLE);
            // The latest check after the branches sets this visibility again.
            itemHolder.lastDo.setVisibility(View.GONE);
            itemHolder.status.setText(activity.getResources().getString(R.string.start_exam));
            itemHolder.status.setBackgroundResource(R.drawable.iv_question_start_bg);
            itemHolder.status.setTextColor(activity.getResources().getColor(R.color.white));
            itemHolder.progressBar.setProgress(0);
            itemHolder.percent.setText("完成0%");
        }

        // This runs after every branch, so the last-done marker follows getLatest whatever the
        // result state.
        if (examListBean.getLatest() == 1) {
            itemHolder.lastDo.setVisibility(View.VISIBLE);
        } else {
            itemHolder.lastDo.setVisibility(View.GONE);
        }




        return view;
    }
}
