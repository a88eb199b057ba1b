/*
 * Maps a float percent onto the integer progress of a stock seek bar whose max is fixed at STEPS,
 * and maps it back on every read and callback. setProgress(float) scales a percent down to steps,
 * while getPercent and the listener adapter scale steps back up, so callers only ever handle
 * percents.
 */
package com.ralronex.baselib.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar whose progress is a percent (0 to 100, with fractions), as the audio player shows it. */
public class SignSeekBar extends AppCompatSeekBar {
    /**
     * With 1000 steps a percent resolves to 0.1: setProgress(37.25f) stores round(372.5) = 373,
     * which reads back as 37.3.
     */
    private static final int STEPS = 1000;

    public interface OnProgressChangedListener {
        void onProgressChanged(float progress, boolean fromUser);

        void onStartTrackingTouch();

        void onStopTrackingTouch(float progress);
    }

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(STEPS);
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(float percent) {
        // Clamping comes before scaling, so 150 first becomes 100 and then step 1000.
        setProgress(Math.round(Math.max(0f, Math.min(100f, percent)) * STEPS / 100f));
    }

    public float getPercent() {
        return getProgress() * 100f / STEPS;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        // Registering replaces any OnSeekBarChangeListener set before, since a SeekBar holds only
        // one.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(progress * 100f / STEPS, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(getPercent());
            }
        });
    }
}
