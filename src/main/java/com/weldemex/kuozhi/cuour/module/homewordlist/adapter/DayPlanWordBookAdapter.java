/*
 * Fills a RecyclerView with date header rows and word rows for a day plan, where a word row shows
 * the word, its properties text and a play button. For a word row, convert sets the word, switches
 * the properties view to software rendering and blurs its text unless the bean is enabled or
 * selected. For every row it then registers the properties and detail views as child clicks and
 * installs a play handler. The handler streams the first pronunciation clip through a new
 * MediaPlayer and swaps the play icon while it plays.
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.IOException;
import java.util.ArrayList;

public class DayPlanWordBookAdapter extends BaseMultiItemQuickAdapter<DayPlanRecyclerWordBean, BaseViewHolder> {

    public DayPlanWordBookAdapter(ArrayList<DayPlanRecyclerWordBean> newitem) {
        // These are the same header and word layouts as ChapterWordBookAdapter's, so the header's
        // chapter-name view holds the date here.
        super(newitem);
        // 1: date header, 2: word row
        addItemType(1, R.layout.item_chapter_word_book_head);
        addItemType(2, R.layout.item_chapter_word_book_child1);

    }


    @Override
    public final void convert(BaseViewHolder helper, final DayPlanRecyclerWordBean bean) {
        switch (helper.getItemViewType()) {
            case 1:
                // The header row shows the bean's create_time as given, with no formatting in this
                // class.
                helper.setText(R.id.tv_chapter_name, bean.getCreate_time());
                break;
            case 2:
                TextView tvWordName = helper.getView(R.id.tv_word_name);
                TextView propertiesTv = helper.getView(R.id.tv_word_properties);

                helper.addOnClickListener(R.id.iv_play_audio);
                tvWordName.setText(bean.getWord_name());

                // Software rendering lets the BlurMaskFilter span be drawn, which
                // hardware-accelerated drawing skips on older Android versions.
                propertiesTv.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
                if (bean.isEnable()) {
                    propertiesTv.setText(bean.getProperties());
                } else {
                    SpannableString ss = new SpannableString(bean.getProperties());
                    MaskFilterSpan fs = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
                    ss.setSpan(fs, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    propertiesTv.setText(ss);
                }
                if (bean.isSelect()) {
                    propertiesTv.setText(bean.getProperties());
                } else {
                    SpannableString ss = new SpannableString(bean.getProperties());
                    MaskFilterSpan fs = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
                    ss.setSpan(fs, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    propertiesTv.setText(ss);

                }
                // The text that stays comes from this last check: blurred only when isEnable and
                // isSelect are both false, so enable=false with select=true ends plain.
                if(!bean.isEnable() && !bean.isSelect()) {
                    SpannableString ss = new SpannableString(bean.getProperties());
                    MaskFilterSpan fs = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
                    ss.setSpan(fs, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    propertiesTv.setText(ss);
                } else {
                    propertiesTv.setText(bean.getProperties());
                }
                break;

        }


        // Registered for header rows too, which skip the word-row block above; taps reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_word_properties)
                .addOnClickListener(R.id.tv_word_detail);

        ImageView ivAudioPlay = helper.getView(R.id.iv_play_audio);

        // Null when the bound layout has no play button; otherwise the listener is replaced on
        // each bind and holds the current bean.
        if (ivAudioPlay != null) {
            ivAudioPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new player is created on every tap, and it is released from
                    // onCompletion, or at once if its source cannot be set.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        // Needs a non-empty pronunciation list; the first entry's URL is the only
                        // one ever played.
                        mediaPlayer.setDataSource(bean.getWordsPronunciationList().
                                get(0).getVoice_file_url());
                        mediaPlayer.prepareAsync();
                        Log.i("AAAAAAAAA", bean.getWordsPronunciationList().get(0).getVoice_file_url());
                        // Listeners set just after prepareAsync still receive its events, since
                        // those are posted to the creating thread's looper and run after this
                        // onClick returns.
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
                                    // Frees the player at the end of the clip; each tap owns a
                                    // separate player, so overlapping taps play in parallel and
                                    // each releases its own.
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
                                // Returning false lets the completion listener run after an error,
                                // releasing this player.
                                return false;
                            }
                        });
                    } catch (IOException e) {
                        Log.e("AAAAAAAAA", "Play online sound setDataSource failed", e);
                        // After a failed setDataSource no callback fires, so the player is
                        // released here.
                        mediaPlayer.release();
                    }

                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
