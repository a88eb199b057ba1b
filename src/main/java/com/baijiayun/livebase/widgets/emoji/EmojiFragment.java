/*
 * Builds in code an eight-column RecyclerView of 40 dp image cells, one per expression the
 * presenter holds, each loaded by Glide. The presenter must be set before the view is created,
 * because onCreateView reads the list once, and a missing presenter gives an empty grid. The
 * callback is looked up at click time, so it can be set later; a tap hands the cell's model to it.
 */
package com.baijiayun.livebase.widgets.emoji;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.glide.Glide;

import java.util.Collections;
import java.util.List;

/** Emoji panel: a grid of the room's expressions; a tap hands the expression to the callback. */
public class EmojiFragment extends Fragment {

    public interface CallBack {
        void insert(IExpressionModel expressionModel);
    }

    /**
     * Eight cells per row: 20 expressions fill rows of 8, 8 and 4.
     */
    private static final int COLUMN_COUNT = 8;
    private EmojiPresenter presenter;
    private CallBack callBack;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void setPresenter(EmojiPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMN_COUNT));
        // The adapter keeps this list reference and is never told of changes, so entries added
        // afterwards show only when the view is created again.
        List<IExpressionModel> expressions = presenter == null ? Collections.emptyList() : presenter.getExpressions();
        // The cast truncates, so 40 dp at density 1.33 becomes 53 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each cell fills its column's width at a fixed height, and FIT_CENTER keeps the
                // whole image visible at its own aspect ratio.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                IExpressionModel model = expressions.get(position);
                ImageView imageView = (ImageView) holder.itemView;
                // The box name becomes the content description, so accessibility services read the
                // expression's text.
                imageView.setContentDescription(model.getBoxName());
                Glide.with(imageView.getContext()).load(model.getUrl()).into(imageView);
                // The listener is set again on every bind, so a recycled cell reports the model it
                // currently shows, not the one it was first bound to.
                imageView.setOnClickListener(v -> {
                    if (callBack != null) {
                        callBack.insert(model);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return expressions.size();
            }
        });
        return grid;
    }
}
