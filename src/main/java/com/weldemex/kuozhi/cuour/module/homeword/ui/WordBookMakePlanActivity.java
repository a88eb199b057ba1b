/*
 * Builds a screen where the learner sets a study plan for one word book, using two linked wheels:
 * one for the daily word count (5 to 200 in steps of 5) and one for the target finish date. Book
 * details and the current plan arrive as Intent extras in initData, which also fills views that
 * initView looks up. Moving the count wheel works out the number of days and moves the date wheel
 * to match. Moving the date wheel works out the days and snaps the count to a multiple of 5.
 * Submitting sends a create request and an update request through the presenter, and the
 * presenter's showPlanSaved callback either finishes at once or shows a three-image guide the
 * first time.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.UpdatePlanDateDialog;
import com.weldemex.kuozhi.cuour.module.homeword.contract.WordBookMakePlanContract;
import com.weldemex.kuozhi.cuour.module.homeword.presenter.WordBookMakePlanPresenter;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;
import com.weldemex.kuozhi.cuour.view.picker.picker.DatePicker;
import com.weldemex.kuozhi.cuour.view.picker.picker.NumberPicker;
import com.weldemex.kuozhi.cuour.view.picker.picker.SinglePicker;
import com.weldemex.kuozhi.cuour.view.picker.utils.ConvertUtils;
import com.weldemex.kuozhi.cuour.view.picker.utils.DateUtils;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;

import androidx.media3.extractor.mkv.b;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers this screen under the router path that other modules use to open it, passing the book
 * extras read in initData.
 */
@Route(path = "/weldemex/word/make/plan")
public class WordBookMakePlanActivity extends BaseToolbarActivity<WordBookMakePlanContract.WordBookMakePlanPresenter> implements View.OnClickListener, WordBookMakePlanContract.WordBookMakePlanView {

    public LinearLayout datePickerContainer;
    public LinearLayout wheelViewContainer;
    public TextView studyNumberText;
    public DatePicker datePicker;
    public TextView nextOperationText;
    public ImageView guideImage0;
    public ImageView guideImage1;
    public ImageView guideImage2;
    public TextView totalNumberText;
    public ImageView bookImage;
    public TextView bookNameText;
    public TextView learnNumberText;
    public TextView dayNumberText;
    public ProgressBar progressBar;

    /**
     * Total words in the book, from the "bookNum" extra; it is the numerator of every days and
     * words-per-day division below.
     */
    public int bookWordCount;
    public int bookId;
    public String bookName;
    public String icon;
    /**
     * These four values describe the plan already in place and are only displayed, except
     * everyDayNum, which onClick compares with wordsPerDay to decide whether a confirmation dialog
     * is needed.
     */
    public int everyDayNum;
    public int surplusDay;
    public int learnNum;
    public String rate;
    /**
     * When 1, the screen is in modify mode: the title changes and a changed daily count must be
     * confirmed in a dialog before it is sent.
     */
    public int select;
    public CountDownTimer countDownTimer;
    /**
     * wordsPerDay and completeDays are the two values sent by onClick; the count wheel listener,
     * both date wheel listeners and the end of initData keep them current.
     */
    public int wordsPerDay;
    public int completeDays;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_book_make_plan;
    }

    @Override
    public void initData() {
        bookWordCount = getIntent().getIntExtra("bookNum", 0);
        bookId = getIntent().getIntExtra("bookId", 0);
        bookName = getIntent().getStringExtra("bookName");
        icon = getIntent().getStringExtra("icon");
        everyDayNum = getIntent().getIntExtra("every_day_num", 0);
        surplusDay = getIntent().getIntExtra("surplus_day", 0);
        learnNum = getIntent().getIntExtra("learn_num", 0);
        rate = getIntent().getStringExtra("rate");
        select = getIntent().getIntExtra("select", 0);
        // initView has already set the create title, so only modify mode changes it here.
        if (select == 1) {
            setToolbarTitle("修改计划");
        }else {
            setToolbarTitle("制定计划");
        }
        ShowImageUtils.loadUrlImage2(currentActivity,bookImage,icon, R.mipmap.bg_basics_word);
        bookNameText.setText(bookName);
        dayNumberText.setText("每日"+everyDayNum+"词"+" 剩余"+surplusDay+"天");
        learnNumberText.setText("已学/"+learnNum+"词");
        totalNumberText.setText(bookWordCount+"/词");
        // rate is parsed as a whole-number percentage, and a string that is not an integer makes
        // Integer.valueOf throw. A value of 0 or below leaves the bar as it is, and only a missing
        // rate explicitly resets it to 0.
        if (rate!=null){
            Integer rateNumber = Integer.valueOf(rate);
            if (rateNumber>0){
                progressBar.setProgress(rateNumber);
            }
        }else {
            progressBar.setProgress(0);
        }
        // Today's date; Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 as the date wheel
        // expects.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) == 0 ? 2021 : calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1 == 0 ? 1 : calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH) == 0 ? 1 : calendar.get(Calendar.DAY_OF_MONTH);

        // 每日背词量选择器
        List<Number> initialItems = Arrays.asList(new Number[0]);
        NumberPicker picker = new NumberPicker(this);
        // The picker's public fields are set directly to a known empty state before the loop below
        // fills items and itemStrings together, so index i of one matches index i of the other.
        picker.items = new ArrayList<>();
        ArrayList<String> itemStrings = new ArrayList<>();
        picker.itemStrings = itemStrings;
        picker.selectedItemIndex = 0;
        picker.label = "";
        picker.itemWidth = -99;
        if (initialItems != null && initialItems.size() != 0) {
            picker.items = initialItems;
            itemStrings.clear();
            for (Object item : initialItems) {
                itemStrings.add(SinglePicker.formatItem(item));
            }
            WheelView wheelView = picker.wheelView;
            if (wheelView != null) {
                wheelView.setItems(picker.selectedItemIndex, itemStrings);
            }
        }
        // If the wheel already exists, its width is set in pixels now; otherwise the width is
        // stored in itemWidth for when the wheel is built.
        View wheelView = picker.wheelView;
        if (wheelView != null) {
            ViewGroup.LayoutParams layoutParams = wheelView.getLayoutParams();
            layoutParams.width = ConvertUtils.dpToPx(picker.activity, 50);
            picker.wheelView.setLayoutParams(layoutParams);
        } else {
            picker.itemWidth = 50;
        }
        picker.offset = 5;
        if (picker.dividerConfig == null) {
            picker.dividerConfig = new WheelView.DividerConfig();
        }
        picker.dividerConfig.visible = false;
        // Adds 40 choices, 5, 10, … 200, each appended to items and its label to itemStrings in
        // the same step.
        for (int i = 5;i <=200;i+=5){
            Integer item = i;
            picker.items.add(item);
            picker.itemStrings.add(SinglePicker.formatItem(item));
        }
        // Starts on 30 words a day; the end of initData reads this selection back to set the first
        // days figure.
        picker.setSelectedItem(30);
        picker.label = "词";
        picker.onWheelListener = new NumberPicker.OnWheelListener() {
            @Override
            public void onNumberChanged(Object item) {
                Number datum = (Number) item;
                // Days to finish is the word count divided by the daily count, rounded half up to
                // a whole number; for 1000 words at 30 a day, 33.33 becomes 33, and at 15 a day,
                // 66.67 becomes 67.
                BigDecimal divide = new BigDecimal(bookWordCount).divide(new BigDecimal(datum.intValue()), 0, BigDecimal.ROUND_HALF_UP);
                studyNumberText.setText(divide.intValue()+"/天");
                completeDays = divide.intValue();
                wordsPerDay = datum.intValue();

                // The finish date is now plus that many whole days, formatted as yyyy-MM-dd and
                // split into year, month and day to move the date wheel; for 33 days from the 1st
                // of a 31-day month, that gives the 3rd of the next month.
                long planMillis = divide.intValue() * 86400 * 1000L;
                long currentTime = new Date().getTime();
                currentTime = currentTime + planMillis;
                Date date = new Date(currentTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String daStr = sdf.format(date);

                String[] split = daStr.split("-");
                if (split.length>2){
                    datePicker.setSelectedDate(Integer.valueOf(split[0]),
                            Integer.valueOf(split[1]),
                            Integer.valueOf(split[2]));
                }
                // These are only warnings: values above 50 a day or 365 days are still kept and
                // can be submitted.
                if (datum.intValue()>50){
                    ToastUtil.showToast(0, "您每天的学习单词量过大，建议您减小每日背词量");
                }
                if (divide.intValue()>365){
                    ToastUtil.showToast(0, "您的学习周期过长，建议您增大每日背词量");
                }
                Log.i("AAAAAAA",divide.intValue()+"---"+daStr);
                Log.i("AAAAAAA",split[0]+"---"+split[1]+"------"+split[2]);
            }

        };
        if (picker.contentView == null) {
            picker.contentView = picker.makeWheelContentView();
        }
        wheelViewContainer.addView(picker.contentView);

        // The date wheel listeners compare every scroll with these copies of today's date.
        final int year1 = year;
        final int month1 = month;
        final int day1 = day;

        // 日期选择器
        datePicker = new DatePicker(this, 0, -1);
        datePicker.offset = 4;
        if (datePicker.dividerConfig == null) {
            datePicker.dividerConfig = new WheelView.DividerConfig();
        }
        datePicker.dividerConfig.visible = false;
        // The listeners below keep the finish date after today: scrolling to today or earlier
        // snaps the wheels back to today without changing the plan figures.
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearScrolled(int index, String year) {
                // Any year before this one snaps all three wheels back to today.
                if (Integer.valueOf(year) < year1) {
                    // 滚动年
                    datePicker.setSelectedDate(year1, month1, day1);
                }
                Log.i("AAAAAAA", "index= " + index + "== year = " + year);
            }

            @Override
            public void onMonthScrolled(int index, String month) {
                // 滚动月
                String selectedYear = datePicker.getSelectedYear();
                // A month up to today's month, in this year or earlier, resets the wheels to
                // today's date.
                if (Integer.valueOf(selectedYear) <= year1 && Integer.valueOf(month) <= month1) {
                    datePicker.setSelectedDate(year1, month1, day1);
                    Log.i("AAAAAAA", "index= " + index + "== month = " + month);
                } else {
                    // Moving to a later month first resets the day to the 1st, then reads whatever
                    // day the wheel now holds to build the chosen date.
                    datePicker.setSelectedDate(Integer.valueOf(selectedYear), Integer.valueOf(month), 1);
                    // 当前选中的日
                    String day;
                    if (datePicker.dateMode != 0 && datePicker.dateMode != 2) {
                        day = "";
                    } else {
                        // If the new month has fewer days than the old index allows, the index is
                        // clamped to the month's last day so the get below stays in range.
                        if (datePicker.dayList.size() <= datePicker.selectedDayIndex) {
                            datePicker.selectedDayIndex = datePicker.dayList.size() - 1;
                        }
                        day = (String) datePicker.dayList.get(datePicker.selectedDayIndex);
                    }
                    String str = selectedYear + "-" + month + "-" + day;
                    String str1 = year1 + "-" + month1 + "-" + day1;

                    Log.i("AAAAAAA", "str = " + str + "=str1=" + str1);
                    // The day count between the chosen date and today becomes completeDays, and
                    // the book size divided by it, rounded half up, gives the raw daily count.
                    int dateNumber = DateUtils.daysBetween(str, str1);
                    BigDecimal divide = new BigDecimal(bookWordCount).divide(new BigDecimal(dateNumber), 0, BigDecimal.ROUND_HALF_UP);
                    b.t(dateNumber, "/天", studyNumberText);
                    completeDays = dateNumber;

                    // 每日背词量向上取 5 的倍数，最多 50
                    double ceil = Math.ceil(divide.intValue());
                    // i is the remainder by 5, and i2 and i3 are the multiples of 5 at or just
                    // above the raw count. For example, 33 gives i=3 and i1=6, so 35 is chosen; 40
                    // gives i=0, so 40 is chosen; 57 or 55 gives i1=11, above 10, so 50 is chosen.
                    int i = divide.intValue() % 5;
                    int i1 = divide.intValue() / 5;
                    int i2 = i1 * 5;
                    int i3 = (i1 + 1) * 5;

                    if (i > 0) {
                        if (i1 > 10) {
                            picker.setSelectedItem(50);
                        } else {
                            picker.setSelectedItem(i3);
                        }
                    } else {
                        if (i1 > 10) {
                            picker.setSelectedItem(50);
                        } else {
                            picker.setSelectedItem(i2);
                        }
                    }
                    Log.i("AAAAAAA", "dateNumber = " + dateNumber + "=divide = " + divide + "=i=" + i + "==" + ceil + "=i2=" + i1 + "=i3=" + (i > 0 ? i3 : i2));
                }
            }

            @Override
            public void onDayScrolled(int index, String day) {
                // 滚动日
                String selectedYear = datePicker.getSelectedYear();
                String selectedMonth = datePicker.getSelectedMonth();
                // A day counts as today or past only when the year and month are also at or before today's.
                if (Integer.valueOf(selectedYear) <= year1 && Integer.valueOf(selectedMonth) <= month1 && Integer.valueOf(day) <= day1) {
                    datePicker.setSelectedDate(year1, month1, day1);
                } else {
                    String str = selectedYear + "-" + selectedMonth + "-" + day;
                    String str1 = year1 + "-" + month1 + "-" + day1;
                    Log.i("AAAAAAA", "str = " + str + "=str1=" + str1);
                    // Same recalculation as for a month scroll; for example, 1000 words over 40
                    // days gives 25 a day, remainder 0, so 25 is selected.
                    int dateNumber = DateUtils.daysBetween(str, str1);
                    BigDecimal divide = new BigDecimal(bookWordCount).divide(new BigDecimal(dateNumber), 0, BigDecimal.ROUND_HALF_UP);
                    b.t(dateNumber, "/天", studyNumberText);
                    completeDays = dateNumber;
                    double ceil = Math.ceil(divide.intValue());
                    int i = divide.intValue() % 5;
                    int i1 = divide.intValue() / 5;
                    int i2 = i1 * 5;
                    int i3 = (i1 + 1) * 5;

                    if (i > 0) {
                        if (i1 > 10) {
                            picker.setSelectedItem(50);
                        } else {
                            picker.setSelectedItem(i3);
                        }
                    } else {
                        if (i1 > 10) {
                            picker.setSelectedItem(50);
                        } else {
                            picker.setSelectedItem(i2);
                        }
                    }

                    Log.i("AAAAAAA", "dateNumber = " + dateNumber + "=divide = " + divide + "=i=" + i + "==" + ceil + "=i2=" + i1 + "=i3=" + (i > 0 ? i3 : i2));
                }
                Log.i("AAAAAAA", "index= " + index + "== month = " + day);
            }
        });
        // The content view is built only once and then placed in the layout container, so both
        // pickers appear inside the screen and not as pop-ups.
        if (datePicker.contentView == null) {
            datePicker.contentView = datePicker.makeDateContentView();
        }
        datePickerContainer.addView(datePicker.contentView);

        // Opens the date wheel on today, the earliest date the listeners allow.
        datePicker.setSelectedDate(year1, month1, day1);

        // Sets the values to send from the wheel's starting selection, so pressing the button
        // without scrolling still sends a full plan; with 30 a day and 1000 words, completeDays is
        // 33.
        wordsPerDay = ((Number) picker.items.get(picker.selectedItemIndex)).intValue();
        int bookWordCount2 = bookWordCount;
        BigDecimal divide = new BigDecimal(bookWordCount2).divide(new BigDecimal(wordsPerDay), 0, BigDecimal.ROUND_HALF_UP);
        completeDays = divide.intValue();
        studyNumberText.setText(divide.intValue()+"/天");

        // 页面引导
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                guideImage0.setVisibility(View.GONE);
                guideImage1.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };

    }

    @Override
    public void initView() {
        // Default title; initData replaces it in modify mode.
        setToolbarTitle("制定计划");
        datePickerContainer = (LinearLayout) findViewById(R.id.linear_layout);
        wheelViewContainer = (LinearLayout) findViewById(R.id.ll_wheelView);
        studyNumberText = (TextView) findViewById(R.id.tv_study_number);
        nextOperationText = (TextView) findViewById(R.id.tv_next_operation);
        totalNumberText = (TextView) findViewById(R.id.tv_total_number);
        bookImage = (ImageView) findViewById(R.id.iv_book_img);
        bookNameText = (TextView) findViewById(R.id.tv_book_name);
        learnNumberText = (TextView) findViewById(R.id.tv_learn_number);
        dayNumberText = (TextView) findViewById(R.id.tv_day_number);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        guideImage0 = (ImageView) findViewById(R.id.iv_0);
        guideImage1 = (ImageView) findViewById(R.id.iv_1);
        guideImage2 = (ImageView) findViewById(R.id.iv_2);
        // Guide images are clickable so the learner can step through them; the last one ends the
        // screen.
        nextOperationText.setOnClickListener(this);
        guideImage0.setOnClickListener(this);
        guideImage1.setOnClickListener(this);
        guideImage2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next_operation) {
            // An unchanged daily count is sent at once. A changed count in modify mode waits for
            // the dialog's confirm click, and a changed count in create mode is sent directly.
            // Each path sends the same create request followed by an update request for the same
            // book.
            if (wordsPerDay==everyDayNum){
                HashMap<String, String> map = new HashMap<>();
                map.put("words_book_id", String.valueOf(bookId));
                map.put("words_num", String.valueOf(wordsPerDay));
                map.put("complete_days", String.valueOf(completeDays));
                map.put("type", "1");
                presenter.createPlan(map);

                HashMap<String, String> map2 = new HashMap<>();
                map2.put("book_id", String.valueOf(bookId));
                presenter.updatePlan(map2);
            }else {
                if (select==1){
                    UpdatePlanDateDialog fragment = new UpdatePlanDateDialog();
                    fragment.onclickListener = new UpdatePlanDateDialog.OnclickListener() {
                        @Override
                        public void onClick() {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("words_book_id", String.valueOf(bookId));
                            map.put("words_num", String.valueOf(wordsPerDay));
                            map.put("complete_days", String.valueOf(completeDays));
                            map.put("type", "1");
                            presenter.createPlan(map);

                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put("book_id", String.valueOf(bookId));
                            presenter.updatePlan(map2);
                            // The dialog closes only after both requests have been sent.
                            fragment.dismissAllowingStateLoss();
                        }
                    };
                    fragment.showSafely(getSupportFragmentManager());
                }else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("words_book_id", String.valueOf(bookId));
                    map.put("words_num", String.valueOf(wordsPerDay));
                    map.put("complete_days", String.valueOf(completeDays));
                    map.put("type", "1");
                    presenter.createPlan(map);

                    HashMap<String, String> map2 = new HashMap<>();
                    map2.put("book_id", String.valueOf(bookId));
                    presenter.updatePlan(map2);
                }
            }
        } else if (id == R.id.iv_1) {
            guideImage1.setVisibility(View.GONE);
            guideImage2.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_2) {
            guideImage0.setVisibility(View.GONE);
            guideImage1.setVisibility(View.GONE);
            guideImage2.setVisibility(View.GONE);
            // Saving this flag makes showPlanSaved finish the screen straight away on later saves
            // instead of showing the guide again.
            DataStoreUtils.getNewConfig().putBoolean("sp_word_book_show", true);
            finish();
        }
    }

    /**
     * Connects this view to its presenter, which makes the create and update requests and calls
     * showPlanSaved.
     */
    @Override
    public IPresenter createPresenter() {
        return new WordBookMakePlanPresenter(this);
    }

    @Override
    public void showPlanSaved() {
        boolean isShow = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_show",false);
        if (isShow){
            guideImage0.setVisibility(View.GONE);
            guideImage1.setVisibility(View.GONE);
            guideImage2.setVisibility(View.GONE);
            finish();
        }else {
            guideImage0.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
        LiveRoomHelper.postMessageEvent(65, EventBus.getDefault());
    }
}
