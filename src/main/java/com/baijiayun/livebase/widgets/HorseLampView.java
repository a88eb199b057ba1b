/*
 * Shows text described by an LPHorseLamp that either rolls right to left across the view or jumps
 * to random spots at a fixed interval. It uses one row, or two half-height rows when count is 2.
 * startHorseLamp stores the lamp and startMarqueeTape replaces earlier subscriptions with new
 * ones; onSizeChanged repeats this through a posted refresh, and onDetachedFromWindow stops
 * everything. In roll mode, the end of an animation pushes false into a stored RxJava emitter
 * whose delayed stream starts the next roll, so the rolls chain on. Blink mode repositions the
 * text on Observable.interval ticks through BlinkTickConsumer.
 */
package com.baijiayun.livebase.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.TextViewCompat;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.models.LPHorseLamp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HorseLampView extends RelativeLayout {

  /**
   * Blink views for the top or only row and for the bottom row, kept so the next restart can
   * remove them before adding new ones.
   */
  private TextView textViewBlink;
  private TextView textViewBlinkDouble;
  private ObjectAnimator objectAnimator;
  private ObjectAnimator objectAnimatorDouble;
  private LPHorseLamp horseLamp;
  /**
   * Timer subscriptions for the first and second row, disposed before every restart and on detach.
   */
  private Disposable disposeOfMarquee;
  private Disposable disposeOfMarqueeDouble;
  private final Random random = new Random();

  public HorseLampView(Context context) {
    this(context, null);
  }

  public HorseLampView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorseLampView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public HorseLampView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * ObjectAnimator.cancel() also calls onAnimationEnd, so the listener in showMarqueeTapeRoll
   * still removes the rolling text before the listeners are dropped.
   */
  private void cancelMarqueeTapeAnimation() {
    if (objectAnimator != null) {
      objectAnimator.cancel();
      objectAnimator.removeAllListeners();
    }
    if (objectAnimatorDouble != null) {
      objectAnimatorDouble.cancel();
      objectAnimatorDouble.removeAllListeners();
    }
  }

  /**
   * Set when the first roll stream is subscribed. onNext on it starts a roll, through
   * MarqueeEndConsumer, after displayRollDuration seconds.
   */
  ObservableEmitter<Boolean> marqueeEmitter;
  private void onMarqueeSubscribe(ObservableEmitter metEmitter) {
    marqueeEmitter = metEmitter;
  }

  private void onMarqueeTick(Boolean aBoolean) {
    showMarqueeTapeRoll(horseLamp, aBoolean);
  }

  /**
   * Set when the second row's stream is subscribed. onNext on it starts a bottom-row roll 2
   * seconds later.
   */
  ObservableEmitter<Boolean> secondMarqueeEmitter;
  private void onSecondMarqueeSubscribe(ObservableEmitter secondMetEmitter) {
    secondMarqueeEmitter = secondMetEmitter;
  }

  private void onSecondMarqueeTick(Boolean aBoolean) {
    showMarqueeTapeRoll(horseLamp, true);
  }

  /**
   * These static bridges let MarqueeEmitterSubscriber, MarqueeEndConsumer and BlinkTickConsumer
   * reach the private handlers.
   */
  public static void storeMarqueeEmitter(HorseLampView view, ObservableEmitter emitter) {
    view.onMarqueeSubscribe(emitter);
  }

  public static void showFirstRoll(HorseLampView view, Boolean aBoolean) {
    view.onMarqueeTick(aBoolean);
  }

  public static void storeSecondMarqueeEmitter(HorseLampView view, ObservableEmitter emitter) {
    view.onSecondMarqueeSubscribe(emitter);
  }

  public static void restartSecondRoll(HorseLampView view, Boolean aBoolean) {
    view.onSecondMarqueeTick(aBoolean);
  }

  public static void updateBlinkPosition(HorseLampView view, boolean isDouble, int innerHeight, int[] sizes,
      RelativeLayout.LayoutParams params, TextView textView, Long aLong) {
    view.onBlinkTick(isDouble, innerHeight, sizes, params, textView, aLong);
  }

  /**
   * Builds a styled single-line TextView, adds it to this layout, and picks a random top offset
   * within its row. Example: height 200, text height 60, count 2 and isDouble true give 100 plus
   * nextInt(40), so 100 to 139.
   */
  @NonNull
  private TextView getTextView(LPHorseLamp horseLamp, boolean isDouble) {
    TextView textView = new TextView(getContext());
    textView.setText(horseLamp.value);
    // Alpha is opacity scaled to 0..255; for example, 0.5 gives Math.round(127.5) = 128.
    textView.setTextColor(ColorUtils.setAlphaComponent(Color.parseColor(horseLamp.color), Math.round(horseLamp.opacity * 255)));
    if (Build.VERSION.SDK_INT >= 26) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, horseLamp.fontSize);
    } else {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), horseLamp.fontSize));
    }
    textView.setSingleLine(true);
    textView.setPadding(20, 10, 20, 10);
    textView.setGravity(Gravity.CENTER);
    textView.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor(horseLamp.backgroundColor), Math.round(horseLamp.backgroundOpacity * 255)));
    TextPaint textPaint = textView.getPaint();
    textPaint.setFakeBoldText(horseLamp.fontBold == 1);
    int[] sizes = DisplayUtils.getUnDisplayViewSize(textView);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    int innerHeight = getHeight() / 2;
    if (horseLamp.count == 1) {
      // Text taller than its row is clamped to the row height, auto-sized uniformly to fit, and
      // placed at the row top.
      if (sizes[1] >= getHeight()) {
        textView.setHeight(getHeight());
        sizes[1] = getHeight();
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        params.topMargin = 0;
      } else {
        params.topMargin = random.nextInt(Math.abs(getHeight() - sizes[1]));
      }
    } else {
      if (sizes[1] >= innerHeight) {
        textView.setHeight(innerHeight);
        sizes[1] = innerHeight;
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        params.topMargin = isDouble ? innerHeight : 0;
      } else {
        params.topMargin = (isDouble ? innerHeight : 0) + random.nextInt(Math.abs(innerHeight - sizes[1]));
      }
    }
    // Aligned to the right edge with a negative right margin equal to its width, the text starts
    // just outside the view on the right.
    params.addRule(RelativeLayout.ALIGN_PARENT_END);
    params.rightMargin = -sizes[0];
    addView(textView, params);
    return textView;
  }

  private void showMarqueeTapeRoll(LPHorseLamp horseLamp, final boolean isDouble) {
    TextView textView = getTextView(horseLamp, isDouble);

    int[] sizes = DisplayUtils.getUnDisplayViewSize(textView);
    // Moving by the view width plus the text width carries the text just past the left edge.
    // Duration is distanceX/30 whole seconds, for example 1080 + 300 = 1380 giving 46 s.
    int distanceX = getMeasuredWidth() + sizes[0];
    int duration = distanceX / 30;
    ObjectAnimator objectA = ObjectAnimator.ofFloat(textView, "translationX", -distanceX);
    objectA.setDuration(duration * 1000L);
    objectA.setInterpolator(new LinearInterpolator());
    objectA.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        removeView(textView);
        if (horseLamp.count == 1) {
          marqueeEmitter.onNext(false);
        } else {
          if (isDouble) {// if the second textView has been displayed
            marqueeEmitter.onNext(false);
          }
        }
      }
    });
    objectA.start();
    if (isDouble) {
      objectAnimatorDouble = objectA;
    } else {
      objectAnimator = objectA;
      // secondMarqueeEmitter must already be set here; startMarqueeTape subscribes its stream
      // before the first roll.
      if (horseLamp.count == 2) {
        secondMarqueeEmitter.onNext(false);
      }
    }
  }

  /**
   * Returns the interval subscription that moves this view: the first tick fires at once, then one
   * fires every displayBlinkDuration seconds, handled on the main thread. The new params replace
   * the right-edge layout from getTextView on the first tick.
   */
  private Disposable startMarqueeBlinkAnimator(final LPHorseLamp horseLamp, final int innerHeight, final boolean isDouble) {
    TextView textView = getTextView(horseLamp, isDouble);

    int[] sizes = DisplayUtils.getUnDisplayViewSize(textView);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    if (isDouble) {
      textViewBlinkDouble = textView;
    } else {
      textViewBlink = textView;
    }
    return Observable.interval(0, horseLamp.displayBlinkDuration, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BlinkTickConsumer(this, isDouble, innerHeight, sizes, params, textView, 0));
  }

  // Moves the blinking text to a random position inside its half (or the whole view).
  private void onBlinkTick(boolean isDouble, int innerHeight, int[] sizes, RelativeLayout.LayoutParams params,
      TextView textView, Long aLong) {
    // Example: innerHeight 100 and text height 30 add nextInt(70), so 0..69 below the row top.
    int topMargin = isDouble ? innerHeight : 0;
    if (sizes[1] >= innerHeight) {
      params.topMargin = topMargin;
    } else {
      params.topMargin = topMargin + random.nextInt(Math.abs(innerHeight - sizes[1]));
    }

    // For text wider than the view, for example 400 px, nextInt(400) = 399 gives -399/4*3 = -297,
    // plus 100 = -197. Zero gives 100. Otherwise the offset keeps the whole text within the width.
    if (getMeasuredWidth() <= sizes[0]) {
      int xMargin = -random.nextInt(Math.abs(sizes[0])) / 4 * 3;
      params.leftMargin = xMargin + sizes[0] / 4;
    } else {
      params.leftMargin = random.nextInt(Math.abs(getWidth() - sizes[0]));
    }
    // setLayoutParams asks for a new layout, so the move takes effect on the next pass.
    textView.setLayoutParams(params);
    textView.invalidate();
  }


  private void startMarqueeTape() {
    // Disposing first means a restart replaces the old timers instead of adding to them.
    RxUtils.dispose(disposeOfMarquee);
    RxUtils.dispose(disposeOfMarqueeDouble);

    if ("roll".equals(horseLamp.displayMode)) {
      cancelMarqueeTapeAnimation();

      // Observable.create subscribes at once on this thread, so both emitters are stored before
      // showMarqueeTapeRoll runs below.
      disposeOfMarquee = Observable.create(new MarqueeEmitterSubscriber(this, 0))
          .delay(horseLamp.displayRollDuration, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new MarqueeEndConsumer(this, 0));
      if (horseLamp.count == 2) {
        disposeOfMarqueeDouble = Observable.create(new MarqueeEmitterSubscriber(this, 1))
            .delay(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new MarqueeEndConsumer(this, 1));
      }
      showMarqueeTapeRoll(horseLamp, false);
    } else {
      if (textViewBlink != null) {
        removeView(textViewBlink);
      }
      // Blink rows use the measured height, either the whole height or half for each of two rows.
      int height = getMeasuredHeight();
      if (horseLamp.count == 1) {
        disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, height, false);
      } else {
        if (textViewBlinkDouble != null) {
          removeView(textViewBlinkDouble);
        }
        disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, height / 2, false);
        disposeOfMarqueeDouble = startMarqueeBlinkAnimator(horseLamp, height / 2, true);
      }
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    cancelMarqueeTapeAnimation();

    RxUtils.dispose(disposeOfMarquee);
    RxUtils.dispose(disposeOfMarqueeDouble);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // post defers the restart to a later message on the UI thread, outside the size-change
    // callback.
    post(this::refreshMarquee);
  }

  private void refreshMarquee() {
    if (horseLamp != null) {
      startMarqueeTape();
    }
  }

  /**
   * A null lamp is stored but starts nothing, and later size changes then skip the restart.
   */
  public void startHorseLamp(LPHorseLamp horseLamp) {
    this.horseLamp = horseLamp;
    if (horseLamp != null) {
      startMarqueeTape();
    }
  }

}
