/*
 * Binds a flat list of day-plan word entries into one row layout chosen by the caller, showing
 * each word, its properties text and a play button. convert sets the texts and registers the
 * properties and detail views as child clicks for the adapter's listener. It then installs a play
 * handler that streams the first pronunciation clip through a new MediaPlayer, and finally decides
 * whether the properties text is blurred.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.adapter;

import android.graphics.BlurMaskFilter;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.IOException;
import java.util.List;

public class DayPlanAllWordBookAdapter extends BaseQuickAdapter<DayPlanWordBookAllBean.ListBean.WordListBean, BaseViewHolder> {
    /**
     * The layout id passed as view must contain tv_word_name and tv_word_properties, since convert
     * uses both without a null check.
     */
    public DayPlanAllWordBookAdapter(int view, List<DayPlanWordBookAllBean.ListBean.WordListBean> wordList) {
        super(view, wordList);
    }

    @Override
    public final void convert(BaseViewHolder helper, final DayPlanWordBookAllBean.ListBean.WordListBean bean) {
        TextView textView = helper.getView(R.id.tv_word_name);
        TextView textViewProperties = helper.getView(R.id.tv_word_properties);
        helper.addOnClickListener(R.id.iv_play_audio);
        textView.setText(bean.getWord_name());

        textViewProperties.setText(bean.getProperties());
        helper.addOnClickListener(R.id.tv_word_properties)
                .addOnClickListener(R.id.tv_word_detail);
        ImageView ivAudioPlay = helper.getView(R.id.iv_play_audio);
        if (ivAudioPlay != null) {
            // Set again on each bind, so the handler always plays the bean the row currently
            // shows.
            ivAudioPlay.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // A new player is created on every tap, and it is released from
                    // onCompletion, or in the catch below if the source cannot be set.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(bean.getWordsPronunciationList().get(0).getVoice_file_url());
                        // The clip loads in the background; onPrepared starts it and swaps the
                        // icon to the icon_word_gif drawable, so sound and animation begin
                        // together.
                        mediaPlayer.prepareAsync();
                        Log.i("AAAAAAAAA", bean.getWordsPronunciationList().get(0).getVoice_file_url());
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mediaPlayer.start();
                                ShowImageUtils.loadResourceImage(mContext,R.color.white,R.drawable.icon_word_gif,ivAudioPlay);
                            }
                        });
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                if (mediaPlayer != null) {
                                    // Frees the native resources of the player this tap created,
                                    // and the icon returns to icon_word_audio.
                                    mediaPlayer.release();
                                }
                                ivAudioPlay.setImageResource(R.drawable.icon_word_audio);
                                Log.i("AAAAAAAAA", "onCompletion: play sound.");

                            }
                        });

                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {

                                Log.i("AAAAAAAAA", "Play online sound onError: " + what + ", " + extra);
                                // With false returned, MediaPlayer goes on to call onCompletion,
                                // which releases the player after an error as well.
                                return false;
                            }
                        });

                    } catch (IOException e) {
                        // Without a source no callback will ever fire for this player, so it is
                        // released here.
                        mediaPlayer.release();
                        Log.e("AAAAAAAAA", "Play online sound setDataSource failed", e);
                    }

                    // Runs after either setup or an IOException, so each tap is reported to
                    // CdpAutoTrackHelper.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        // Three checks follow, each setting the text in turn; the text left on the view is the one
        // from the last check.
        if (bean.isEnable()) {
            textViewProperties.setText(bean.getProperties());
        } else {
            SpannableString ss = new SpannableString(bean.getProperties());
            MaskFilterSpan fs = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
            ss.setSpan(fs, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textViewProperties.setText(ss);
        }

        if (bean.isSelect()) {
            textViewProperties.setText(bean.getProperties());
        } else {
            SpannableString ss = new SpannableString(bean.getProperties());
            MaskFilterSpan fs = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
            ss.setSpan(fs, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textViewProperties.setText(ss);

        }
        // Blurred only when neither flag is set: enable=true with select=false shows plain text,
        // while enable=false with select=false shows a radius-10 blur over the whole string.
        if(!bean.isEnable() && !bean.isSelect()) {
            SpannableString ss = new SpannableString(bean.getProperties());
            MaskFilterSpan fs = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
            ss.setSpan(fs, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textViewProperties.setText(ss);
        } else {
            textViewProperties.setText(bean.getProperties());
        }
    }

}
