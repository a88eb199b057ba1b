/*
 * Binds a row of day cells for a morning clock-in module. Each cell gets a Chinese ordinal from
 * its adapter position, a state icon from its clock status and day offset, and, for today or past
 * days, a click that selects it. The selected index is kept in selectedPosition, and changing it
 * redraws the whole list. When a listener is set, the selected cell pushes its DayInfo into the
 * LearnMorningNewModuleLayout taken from that listener.
 */
package com.ralronex.ktfamilybc.learn.layout;

import app.learn.listeners.SelectItemClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.NumberToChinese;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.DayInfo;
import com.ralronex.ktfamilybc.databinding.FbcLayoutLearnMorningNewModuleBinding;

import java.util.List;


public class MorningDaysAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {
    /**
     * Index of the highlighted day. It starts at 0, so the first cell is selected until another is
     * clicked.
     */
    public int selectedPosition;
    /**
     * Only null-checked here. In convert it is cast to SelectItemClickListener, whose data must be
     * a LearnMorningNewModuleLayout and whose host must be a MorningDaysAdapter.
     */
    public OnItemSelectedListener listener;
    public int dividerWidth;
    public MorningDaysAdapter(@LayoutRes int layoutResId, @Nullable List<DayInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DayInfo item) {
        View lineContainer = helper.getView(R.id.dividerContainer);
        ViewGroup.LayoutParams lp = lineContainer.getLayoutParams();
        // Every cell's divider uses the same dividerWidth, applied before anything else on each
        // bind.
        lp.width = dividerWidth;
        lineContainer.setLayoutParams(lp);
        int posi = helper.getAdapterPosition();
        // The position is shifted so the first day reads one. number is 0 only when the holder has
        // no position, which is -1.
        int number = posi + 1;
        String[] digits = NumberToChinese.CHINESE_NUMBERS;
        String numberStr;
        if (number == 0) {
            numberStr = digits[0];
        } else {
            // A position of 9999 or more pushes number past 9999, so the bind throws here.
            if (number < 0 || number > 9999) {
                throw new IllegalArgumentException("Number should be between 0 and 9999");
            }
            // 从个位开始倒序拼接，最后翻转
            StringBuilder builder = new StringBuilder();
            // unit numbers the places from the right: 3 is ones, 2 tens, 1 hundreds, 0 thousands.
            // Each step takes the lowest digit, and any place character goes before its digit
            // because the builder is reversed at the end. For example, 12 appends 二, then 十 with
            // the one dropped, and reverses to 十二.
            for (int unit = 3; unit >= 0; unit--) {
                int digit = number % 10;
                if (digit != 0) {
                    if (unit == 1) {
                        builder.append("百");
                    } else if (unit == 2) {
                        builder.append("十");
                    }
                    // 十几时省略开头的"一"
                    if (unit != 2 || number >= 10 || digit > 1) {
                        builder.append(digits[digit]);
                    }
                } else {
                    // 高位还有数字时补"零"
                    boolean higherAllZero = true;
                    for (int power = unit + 1; power <= 3 && higherAllZero; power++) {
                        // This is a double division, so it is zero only when number has no digits
                        // left. A zero digit is written only when higher digits remain and
                        // something has already been written, so 101 reads 一百零一.
                        higherAllZero = number / Math.pow(10, power) == 0;
                    }
                    if (!higherAllZero && builder.length() > 0) {
                        builder.append(digits[digit]);
                    }
                }
                number /= 10;
            }
            numberStr = builder.reverse().toString();
        }
        helper.setText(R.id.numberTv, numberStr);
        // The first cell hides its leading divider; every later cell shows it.
        helper.setGone(R.id.dividerContainer, posi != 0);
        ImageView stateIv = helper.getView(R.id.stateIcon);
        // The icon, selection and number visibility are reset because holders are recycled between
        // days.
        stateIv.setImageDrawable(null);
        stateIv.setSelected(false);
        helper.setVisible(R.id.numberTv, true);
        // Status 1 or 2 wins first, then status 3, which also hides the number, then isToday 0 or
        // -1. Any other combination leaves the icon empty.
        if (item.getClockStatus() == 1 || item.getClockStatus() == 2) {
            // 已完成
            stateIv.setImageResource(R.drawable.fbc_selector_home_meditation_state_done);
        } else if (item.getClockStatus() == 3) {
            helper.setVisible(R.id.numberTv, false);
            stateIv.setImageResource(R.drawable.fbc_selector_home_meditation_state_invalid);
        } else if (item.isToday() == 0) {
            // 今日
            stateIv.setImageResource(R.drawable.fbc_selector_home_meditation_state_today);
        } else if (item.isToday() == -1) {
            // 已过期
            stateIv.setImageResource(R.drawable.fbc_selector_home_meditation_state_overdue);
        }

        if (selectedPosition == posi) {
            stateIv.setSelected(true);
            if (listener != null) {
                // Runs inside convert, so every rebind of the selected cell sets the layout's
                // index again, switches to the three-clock container and binds that day's info.
                LearnMorningNewModuleLayout layout = (LearnMorningNewModuleLayout) ((SelectItemClickListener) listener).getData();
                MorningDaysAdapter adapter = (MorningDaysAdapter) ((SelectItemClickListener) listener).getHost();
                layout.setCurrentIndex(adapter.selectedPosition);
                FbcLayoutLearnMorningNewModuleBinding binding = layout.getBinding();
                // This adapter's days show their tasks in the three-clock container.
                binding.clockTaskContainerNew.setVisibility(View.GONE);
                binding.clockTaskContainerFull.setVisibility(View.VISIBLE);
                layout.bindDayInfo(item);
            }
        }

        // Cleared first so a recycled holder never keeps a click handler from another day.
        stateIv.setOnClickListener(null);
        // Only today or past days can be selected, and only when their status is not 3.
        if (item.isToday() <= 0 && item.getClockStatus() != 3) {
            // 今日或已过期
            stateIv.setOnClickListener(view -> {
                // posi is captured at bind time. Clicking the cell that is already selected does
                // nothing. Otherwise the full redraw clears the old cell's selection and lets the
                // new cell update the layout.
                if (selectedPosition != posi) {
                    selectedPosition = posi;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemSelectedListener {
    }
}
