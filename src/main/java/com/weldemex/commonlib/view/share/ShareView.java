/*
 * Fills a share card's text and image views, then draws the card into a bitmap once three image
 * slots have finished. showShareContent sets the texts at once and starts Glide bitmap loads for
 * the cover, QR code and logo. Every success or failure bumps the shared loadedCount, and
 * whichever event brings it to 3 calls captureBitmap. captureBitmap lays contentView out at its
 * natural size, draws it and hands the bitmap to callback. The view fields and activity must be
 * assigned before showShareContent runs.
 */
package com.weldemex.commonlib.view.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.weldemex.commonlib.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralronex.common.utils.DataStoreUtils;

public class ShareView {
    public Activity activity;
    public TextView contextText;
    public RoundedImageView coverImage;
    public View contentView;
    public TextView descriptionText;
    public TextView extraText;
    public RoundedImageView qrImage;
    public TextView titleText;
    public ImageView logoImage;
    /**
     * Counts finished image slots, successes and failures alike; it is reset to 0 per
     * showShareContent call, and reaching 3 triggers the capture.
     */
    public int loadedCount;

    public interface OnShareCallback {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * Called from captureBitmap, so it must be set before the third image slot completes.
     */
    public OnShareCallback callback;

    /**
     * UNSPECIFIED specs let contentView take its content's natural size, so the view need not be
     * attached to a window. A measured width or height of 0 makes Bitmap.createBitmap throw.
     */
    public final void captureBitmap() {
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, so the captured card is fully
        // opaque.
        Bitmap bitmap =
            Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        contentView.draw(canvas);
        callback.onCaptured(bitmap);
    }

    /**
     * Example: with an empty coverUrl the count is already 1 before any request starts, so only
     * the QR and logo loads remain before the capture.
     */
    public final void showShareContent(
        String coverUrl,
        String qrUrl,
        String logoUrl,
        final String title,
        final String desc,
        final String contexText) {
        titleText.setText(title);
        descriptionText.setText(desc);
        // extraText and contextText are optional in the layout and are filled only when bound; the
        // title and description views are required.
        if (extraText != null) {
            extraText.setText(contexText);
        }
        if (contextText != null) {
            // Formats share_context_2 with the stored sort_parent_name config value, which
            // defaults to empty when absent.
            contextText.setText(
                String.format(
                    activity.getString(R.string.share_context_2),
                    DataStoreUtils.getConfig().getString("sort_parent_name", "")));
        }
        loadedCount = 0;
        // An empty or null cover URL skips the network and counts the launcher icon as the
        // finished cover slot.
        if (TextUtils.isEmpty(coverUrl)) {
            coverImage.setImageResource(com.ralronex.baselib.R.mipmap.ic_launcher);
            loadedCount++;
            if (loadedCount == 3) {
                captureBitmap();
            }
        } else {
            RequestBuilder<Bitmap> cover = Glide.with(activity)
                .asBitmap()
                .load(coverUrl)
                .listener(
                    new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Bitmap> target,
                            boolean isFirstResource) {
                            loadedCount++;
                            if (loadedCount == 3) {
                                captureBitmap();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                            Bitmap bitmap,
                            Object model,
                            Target<Bitmap> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                            // Returning false passes the bitmap on to the target below, which
                            // counts successes, so each load is counted once.
                            return false;
                        }
                    });
            cover.into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(
                        Bitmap bitmap,
                        Transition<? super Bitmap> transition) {
                        coverImage.setImageBitmap(bitmap);
                        loadedCount++;
                        if (loadedCount == 3) {
                            captureBitmap();
                        }
                    }
                });
        }
        // The QR slot has no empty-URL shortcut; it is counted only through Glide's failure
        // listener or its target.
        RequestBuilder<Bitmap> qr =
            Glide.with(activity)
                .asBitmap()
                .load(qrUrl)
                .listener(
                    new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Bitmap> target,
                            boolean isFirstResource) {
                            loadedCount++;
                            if (loadedCount == 3) {
                                captureBitmap();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                            Bitmap bitmap,
                            Object model,
                            Target<Bitmap> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                            return false;
                        }
                    });
        qr.into(
            new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(
                    Bitmap bitmap,
                    Transition<? super Bitmap> transition) {
                    qrImage.setImageBitmap(bitmap);
                    loadedCount++;
                    if (loadedCount == 3) {
                        captureBitmap();
                    }
                }
            });
        RequestBuilder<Bitmap> logo =
            Glide.with(activity)
                .asBitmap()
                .load(logoUrl)
                .listener(
                    new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Bitmap> target,
                            boolean isFirstResource) {
                            loadedCount++;
                            if (loadedCount == 3) {
                                captureBitmap();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                            Bitmap bitmap,
                            Object model,
                            Target<Bitmap> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                            return false;
                        }
                    });
        logo.into(
            new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(
                    Bitmap bitmap,
                    Transition<? super Bitmap> transition) {
                    // Whichever of the three completions arrives last draws the card, so the order
                    // in which the loads finish does not matter.
                    logoImage.setImageBitmap(bitmap);
                    loadedCount++;
                    if (loadedCount == 3) {
                        captureBitmap();
                    }
                }
            });
    }
}
