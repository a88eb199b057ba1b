/*
 * Supplies a SmartRefreshLayout header that inflates its own layout and shows a loading image
 * loaded through Glide. The image follows the refresh state: it appears when a pull down starts
 * and hides when the pull is canceled or the refresh finishes.
 */
package com.ralronex.wujiaxinli.commonlib.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/*
 * Description：自定义刷新头部
 */
public class CustomHeader extends InternalAbstract implements RefreshHeader {

    public final ImageView progressView;


    public CustomHeader(@NonNull Context context) {
        // Passing null attributes lets both constructors share one setup path.
        this(context, null);
    }

    public CustomHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with this as the root makes the layout's views children of the header, so the
        // findViewById calls below can locate them.
        View.inflate(getContext(), R.layout.layout_custom_refresh_header, this);

        @SuppressLint("CutPasteId")
        TextView loadingText = findViewById(R.id.loading_txt);
        progressView = findViewById(R.id.iv_load_progress);
        // Loading with the view's context ties the Glide request to that context's lifecycle.
        Glide.with(progressView.getContext()).load(R.drawable.ic_refresh_loading).into(progressView);

    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state without a case leaves the image's visibility unchanged.
        switch (newState) {
            case PullDownToRefresh:
                progressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
            // While the refresh runs, the image stays as PullDownToRefresh left it.
            case RefreshReleased:
            case Refreshing:
                // do nothing
                break;
            case PullDownCanceled:
            case RefreshFinish:
                // INVISIBLE rather than GONE keeps the image's space, so the header layout does
                // not shift.
                progressView.setVisibility(INVISIBLE);
                break;
        }
    }
}
