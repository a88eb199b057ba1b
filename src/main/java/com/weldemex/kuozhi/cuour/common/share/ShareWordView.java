/*
 * Builds a shareable image of the day's word-learning results. bindData fills the text views with
 * today's date and the counts from a WordDayShareBean, then loads the poster with Glide. When the
 * load succeeds, the poster is shown and then captured; when it fails, the view is captured
 * without a poster. captureView lays out rootView off screen, draws it into a bitmap, and hands
 * the bitmap to callback. The caller must set every view field, activity and callback before
 * calling bindData.
 */
package com.weldemex.kuozhi.cuour.common.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordDayShareBean;
import com.ralronex.baselib.R;

import java.util.Calendar;

public class ShareWordView{
    public TextView dateView;
    public TextView shareTextView;
    public TextView learnedView;
    public TextView masteredView;
    public TextView strangeView;
    public TextView vagueView;
    public ImageView posterImage;
    public View rootView;
    public Activity activity;
    public OnShareCallback callback;

    /**
     * UNSPECIFIED specs let the view take its natural size with no parent limits, and layout gives
     * it that size, so getWidth and getHeight match the measured values. A zero width or height
     * makes Bitmap.createBitmap throw. RGB_565 keeps no alpha and uses two bytes per pixel.
     */
    public static void captureView(ShareWordView view) {
        View rootView = view.rootView;

        // 测量并布局根视图
        rootView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());

        // 创建位图并绘制视图
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        rootView.draw(canvas);

        // 回调返回捕获的位图
        view.callback.onBitmapReady(bitmap);
    }

    public final void bindData(WordDayShareBean shareBean) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January reads 0 and is shown as 1; the date text has no
        // zero padding, such as "/3/5".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dateView.setText(year +"/"+month+"/"+day+"我在"+activity.getString(R.string.app_name)+"背单词");
        shareTextView.setText(shareBean.getShare_str());
        learnedView.setText("今日新学"+shareBean.getToday_learn_num()+"/词");
        masteredView.setText(String.valueOf(shareBean.getToday_mastered_num()));
        strangeView.setText(String.valueOf(shareBean.getToday_strange_num()));
        vagueView.setText(String.valueOf(shareBean.getToday_vague_num()));

        //loading poster
        String posterUrl = shareBean.getDownload();
        RequestBuilder builder = Glide.with(activity)
                .asBitmap()
                .load(posterUrl)
                .listener(new RequestListener<Bitmap>() {
                    // Failure still produces an image so the caller always gets a bitmap, just
                    // without the poster; returning false lets Glide go on with its normal failure
                    // handling.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        captureView(ShareWordView.this);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the loaded bitmap reach the target below, where the
                        // capture happens.
                        return false;
                    }
                });
        builder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The poster is set before the capture so that it appears in the drawn
                        // bitmap.
                        posterImage.setImageBitmap(resource);
                        captureView(ShareWordView.this);
                    }
                });
    }

    public interface OnShareCallback{
        void onBitmapReady(Bitmap bitmap);
    }
}
