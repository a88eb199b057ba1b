/*
 * Shows teacher cards in a RecyclerView. setItems replaces the backing list and redraws every row.
 * onCreateViewHolder inflates one card layout and caches its child views in the holder.
 * onBindViewHolder fills those views from the TeacherInfoBean at the same index, builds a tag flow
 * from the teacher's field list, and routes taps on the talk area through a ClickRouter that
 * carries that bean.
 */
package com.ralronex.wujiaxinli.module.fastrecommend.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeim.modules.view.viewholder.ClickRouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendTeacherItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder both read this list; because it is public, changes made
     * outside setItems need their own notify call before the view shows them.
     */
    public final ArrayList<TeacherInfoBean> items = new ArrayList<>();

    /**
     * Every row uses the same card layout, so one constant type is returned and onCreateViewHolder
     * never looks at viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vp_recommend_teacher, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder is also stored as the view's tag, so code that holds only the item view can
        // get back to its cached children.
        view.setTag(viewHolder);
        viewHolder.bgImage = view.findViewById(R.id.iv_bg);
        viewHolder.userImage = view.findViewById(R.id.iv_user_img);
        viewHolder.userName = view.findViewById(R.id.tv_user_name);
        viewHolder.userSign = view.findViewById(R.id.tv_user_sign);
        viewHolder.fieldFlowLayout = view.findViewById(R.id.view_flow_layout);
        viewHolder.repurchaseCount = view.findViewById(R.id.tv_repurchase_count);
        viewHolder.serverPeople = view.findViewById(R.id.tv_server_people);
        viewHolder.serverPercentage = view.findViewById(R.id.tv_server_percentage);
        viewHolder.talkLayout = view.findViewById(R.id.cl_talk_immediately);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TeacherInfoBean recordsBean = items.get(position);
        // The background and the circular avatar both load from the same user icon URL.
        ShowImageUtils.loadBannerImageNoDiskCache(viewHolder.bgImage.getContext(),
                viewHolder.bgImage, recordsBean.getUserIcon());
        ShowImageUtils.loadCircleImageOnly(viewHolder.userImage.getContext(),
                viewHolder.userImage, recordsBean.getUserIcon(), R.mipmap.test_recommend_list);
        viewHolder.userName.setText(recordsBean.getUserNickname());
        viewHolder.userSign.setText(recordsBean.getUserAutograph());
        viewHolder.repurchaseCount.setText(recordsBean.getShowRepurCount());
        viewHolder.serverPeople.setText(recordsBean.getShowServiceCount());
        // Appending an empty string turns the evaluation into a String, so setText always gets
        // text, whatever type getServiceEvaluate returns.
        viewHolder.serverPercentage.setText(recordsBean.getServiceEvaluate() + "");
        // A new listener is set on every bind, so a recycled card routes the tap with its current
        // bean and not the one it showed before.
        viewHolder.talkLayout.setOnClickListener(new ClickRouter(recordsBean, 2));

        // A fresh TagAdapter is built from the teacher's field list on every bind; each tag
        // inflates its own view with no parent and shows its string.
        TagAdapter tagAdapter = new TagAdapter<String>(recordsBean.getTeacherFiled()) {
            @Override
            public View getView(TagFlowLayout parent, int position, String s) {
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                View view = mInflater.inflate(R.layout.adapter_item_filed_v2, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(s);
                return view;
            }
        };
        viewHolder.fieldFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given list into items and redraws all rows; an empty list leaves no rows, and a
     * null list makes addAll throw before any notify happens.
     */
    public final void setItems(List<TeacherInfoBean> teachers) {
        items.clear();
        items.addAll(teachers);
        notifyDataSetChanged();
    }

    /**
     * The constructor sets none of these fields, so they stay null until onCreateViewHolder
     * assigns them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView bgImage;
        public ImageView userImage;
        public TextView userName;
        public TextView userSign;
        public TagFlowLayout fieldFlowLayout;
        public ConstraintLayout talkLayout;
        public TextView repurchaseCount;
        public TextView serverPeople;
        public TextView serverPercentage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
