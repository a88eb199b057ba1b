/*
 * Lets the user pick a date range on a calendar for word review and then opens a web page for that
 * range. initView binds the views and listeners, and initData then loads the allowed month range
 * and the current month's reviewable days. Each month change repeats the per-month request through
 * getDates, whose result feeds both the green day marks and isCalendarIntercepted. The range
 * callbacks fill start_time and end_time, which onClick puts into the web page URL before closing
 * the screen. A two-step guide overlay is shown until a stored flag marks it done.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReviewWordDate;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReviewWordDayDate;
import com.weldemex.kuozhi.cuour.view.calendar.Calendar;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 复习生词
 */
@Route(path = "/weldemex/home/word/reviewword")
public class ReviewWordActivity extends BaseToolbarActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    public CalendarView mCalendarView;
    public ImageView page_progress, iv_month_right, iv_month_left;
    public TextView tv_time_text, tv_start_review, tv_left_date, tv_right_date;
    public ImageView iv_0, iv_1;
    /**
     * Holds the "book_id" intent extra; it is sent as book_id in both requests and as
     * words_book_id in the web page URL.
     */
    public String key;
    /**
     * Holds the "word_type" intent extra; the value "1" selects the new-word titles in initData.
     */
    public String words_book_ids;
    //选择开始时间
    public String start_time;
    //选择结束时间
    public String end_time;
    /**
     * Replaced as a whole by each accepted month response, never appended to, so it only reflects
     * the most recently requested month.
     */
    public List<String> allDates = new ArrayList<>();//从接口返回的总可选时间
    //已标记的日期
    public final HashMap<String, Calendar> schemeDates = new HashMap<>();
    //最近一次请求的月份
    private String requestedMonth;

    /**
     * Returns true, blocking the day, unless the day's number appears among the day parts of
     * allDates. Only the day field is compared, with the year and month of the tapped cell not
     * taken into account.
     */
    @Override
    public final boolean isCalendarIntercepted(Calendar calendar) {
        //判断是否为不可选时间

        List<String> ds = new ArrayList<>();
        //选中时间的天
        int ds2 = calendar.day;
        if (allDates.size() > 0) {//有可选时间
            // Entries that do not split into exactly three dash-separated parts contribute
            // nothing.
            for (int i = 0; i < allDates.size(); i++) {
                String date = allDates.get(i);
                Log.i("RRRRRRRR", "onCalendarIntercept = " + date);
                String[] array = date.split("-");//根据-分隔取日
                if (array.length == 3) {
                    ds.add(array[2]);
                }
            }
            //当前日在可选时间列表中则不拦截
            if (ds.contains((ds2 < 10) ? "0" + ds2 : String.valueOf(ds2))) {
                return false;
            }
        }
        // With an empty allDates, every day is blocked.
        return true;
    }

    @Override
    public final void onInterceptedDateClick(Calendar calendar) {
        Log.i("CCCCCCCC", "点击拦截的日期回调" + calendar.year + calendar.month + calendar.day);
    }

    @Override
    public final void onCalendarRangeSelected(Calendar calendar, boolean isEnd) {
        Log.i("AAAAAA", "isEnd = " + isEnd);
        // On the first tap, both labels show the same date and end_time is set below as well, so
        // picking only a start already gives a one-day range; a second tap overwrites only the
        // right label and end_time.
        if (!isEnd) {
            tv_left_date.setText(calendar.month + "/" + calendar.day);
            tv_right_date.setText(calendar.month + "/" + calendar.day);
            tv_start_review.setEnabled(true);
            //设置开始时间
            start_time = calendar.year + "-" + calendar.month + "-" + calendar.day;
        } else {
            tv_right_date.setText(calendar.month + "/" + calendar.day);
            tv_start_review.setEnabled(true);
        }
        //设置结束时间
        end_time = calendar.year + "-" + calendar.month + "-" + calendar.day;
    }

    @Override
    public final void onCalendarOutOfRange(Calendar calendar) {
        Log.i("CCCCCCCC", "超出范围越界" + calendar.day);

    }

    @Override
    public final void onCalendarSelectOutOfRange(Calendar calendar) {
        Log.i("CCCCCCCC", "选择范围超出范围" + calendar.day);

    }

    @Override
    public final void onMonthChanged(int year, int month) {
        Log.i("AAAAAAA", "月份切换事件1year= " + year + "== month = " + month + "        mCalendarView.getMaxRangeCalendar().getMonth() = " + mCalendarView.getMaxRangeCalendar().month + "        mCalendarView.getMaxRangeCalendar().getMonth = " + mCalendarView.getMaxRangeCalendar().day);
        // A zero year or month skips the header, arrows and the request entirely.
        if (year != 0 && month != 0) {
            // The month is padded for display only: month 3 shows as the year followed by "03",
            // month 11 as the year followed by "11".
            if (month < 10) {
                tv_time_text.setText(year + " 0" + month);
            } else {
                tv_time_text.setText(year + " " + month);
            }
            Calendar minCalendar = mCalendarView.getMinRangeCalendar();
            Calendar maxCalendar = mCalendarView.getMaxRangeCalendar();
            int startMonth = minCalendar.month;
            int endMonth = maxCalendar.month;
            // Both year and month are compared when dimming the arrow at the range edges.
            if (year == minCalendar.year && month == startMonth) { //是否是最小月份
                iv_month_left.setImageResource(R.mipmap.icon_month_left);
            } else {
                iv_month_left.setImageResource(R.mipmap.icon_month_left_select);
            }
            if (year == maxCalendar.year && month == endMonth) {//是否是最大月份
                iv_month_right.setImageResource(R.mipmap.icon_month_right);
            } else {
                iv_month_right.setImageResource(R.mipmap.icon_month_right_select);
            }
            // Every month change refetches that month's days; getDates updates requestedMonth, so
            // any earlier response still in flight is discarded.
            getDates(String.valueOf(year), String.valueOf(month));//获取日历日期
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_review_word;
    }

    @Override
    public final void initData() {
        // The header uses the same padded "year month" format as onMonthChanged.
        if (mCalendarView.getCurMonth() < 10) {
            tv_time_text.setText(mCalendarView.getCurYear() + " 0" + mCalendarView.getCurMonth());
        } else {
            tv_time_text.setText(mCalendarView.getCurYear() + " " + mCalendarView.getCurMonth());
        }
        // The extras must be read before getDates runs, because getDates copies key and
        // words_book_ids into its request parameters.
        key = getIntent().getStringExtra("book_id");
        words_book_ids = getIntent().getStringExtra("word_type");
        // The current month's days are requested before the overall range response arrives.
        getDates(String.valueOf(mCalendarView.getCurYear()), String.valueOf(mCalendarView.getCurMonth()));
        HashMap<String, String> params = new HashMap<>();
        params.put("book_id", key);
        params.put("word_type", words_book_ids);
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getDayPlanReviewDate(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ReviewWordDate>>() {
                    @Override
                    public void handleSuccess(BaseEntity<ReviewWordDate> entity) {
                        ReviewWordDate reviewWordDate = entity.getData();
                        String start = reviewWordDate.getStart();
                        String end = reviewWordDate.getEnd();
                        // Start and end are expected as "year.month", such as a year followed by
                        // ".3"; any other shape leaves the calendar range unchanged.
                        String[] array1 = start.split("\\.");//根据.分隔取年月
                        String[] array2 = end.split("\\.");//根据.分隔取年月
                        if (array1.length == 2 && array2.length == 2) {
                            int startYear = Integer.valueOf(array1[0]);
                            int startMonth = Integer.valueOf(array1[1]);
                            int endYear = Integer.valueOf(array2[0]);
                            int endMonth = Integer.valueOf(array2[1]);
                            mCalendarView.setRange(startYear, startMonth, endYear, endMonth);
                        }

                    }

                    @Override
                    public void handleError(ApiException e) {
                        // On failure, the range falls back to January 2000 through December 2050.
                        mCalendarView.setRange(2000, 1, 2050, 12);
                    }
                });
        // Only "1" gives the new-word title and button text; any other value, including a missing
        // extra, gives the mastered-word text.
        if ("1".equals(words_book_ids)) {
            setToolbarTitle("复习生词");
            tv_start_review.setText("复习生词");
        } else {
            setToolbarTitle("复习已掌握词");
            tv_start_review.setText("复习已掌握词");
        }

        // The guide image shows until "sp_review_word_show" has been stored as true. A
        // missing key counts as false, so the guide is shown.
        if (!DataStoreUtils.getNewConfig().getBoolean("sp_review_word_show", false)) {
            iv_0.setVisibility(View.VISIBLE);
        } else {
            iv_0.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initView() {
        setToolbarTitle("复习生词");
        mCalendarView = findViewById(R.id.calendar_view);
        page_progress = findViewById(R.id.iv_word_book_refresh);
        iv_month_right = findViewById(R.id.iv_month_right);
        iv_month_left = findViewById(R.id.iv_month_left);
        tv_time_text = findViewById(R.id.tv_time_text);
        tv_left_date = findViewById(R.id.tv_left_date);
        tv_right_date = findViewById(R.id.tv_right_date);
        tv_start_review = findViewById(R.id.tv_start_review);
        iv_0 = findViewById(R.id.iv_0);
        iv_1 = findViewById(R.id.iv_1);
        page_progress.setOnClickListener(this);
        iv_month_right.setOnClickListener(this);
        iv_month_left.setOnClickListener(this);
        tv_start_review.setOnClickListener(this);
        iv_0.setOnClickListener(this);
        iv_1.setOnClickListener(this);
        //初始化监听器
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        mCalendarView.setOnCalendarInterceptListener(this);
        // Posting defers scrollToCurrent until the view's queued work on the main thread has run,
        // after this setup finishes.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The reset clears both labels and the calendar selection and disables the start button
        // until a new range is picked.
        if (v.getId() == R.id.iv_word_book_refresh) {//重置选择
            tv_left_date.setText("--");
            tv_right_date.setText("--");
            tv_start_review.setEnabled(false);
            mCalendarView.clearSelectRange();
        } else if (v.getId() == R.id.iv_month_left) {//月份左键
            mCalendarView.scrollToPre();
        } else if (v.getId() == R.id.iv_month_right) {//月份右键
            mCalendarView.scrollToNext();
        } else if (v.getId() == R.id.tv_start_review) {
            // Returns only when both times are empty; since every range callback sets end_time,
            // any selection lets this pass.
            if (TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time)) {
                return;
            }
            // The page receives the book id, chapter 0, the word type, do_type 3, both dates in
            // unpadded year-month-day form, and the current access token.
            String h5UrlTail = "reiviewLearning.html?words_book_id=" + key + "&chapter_id=0&word_type=" + words_book_ids + "&do_type=3&start_time=" + start_time + "&end_time=" + end_time + "&token=" + UserManagerKT.getAccessToken();
            String url = AppServerConfig.buildWordH5Url(h5UrlTail);
            // After routing to the web view page with the full URL, finish removes this screen.
            ARouter.getInstance().build("/weldemex/webview/word").withString("url", url).navigation(contextActivity);
            finish();
        } else if (v.getId() == R.id.iv_0) {
            iv_0.setVisibility(View.GONE);
            iv_1.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.iv_1) {
            DataStoreUtils.getNewConfig().putBoolean("sp_review_word_show", true);
            iv_1.setVisibility(View.GONE);
        }
    }

    /**
     * 请求日历数据
     *
     * @param year  年
     * @param month 月
     */
    public final void getDates(String year, String month) {

        HashMap<String, String> params = new HashMap<>();
        params.put("book_id", key);
        params.put("word_type", words_book_ids);
        // The month is sent unpadded, so March is sent as the year followed by "-3".
        params.put("month", year + "-" + month);
        // Records the latest request; the callbacks compare their own month against it.
        requestedMonth = params.get("month");
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getDayPlanMonthDay(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ReviewWordDayDate>>() {
                    @Override
                    public void handleSuccess(BaseEntity<ReviewWordDayDate> entity) {
                        // Drops stale responses: if the user moves from month 3 to month 4
                        // quickly, a late reply for "-3" no longer equals requestedMonth and is
                        // ignored.
                        if (!params.get("month").equals(requestedMonth)) {
                            return;
                        }
                        // An empty list or missing data clears allDates, so no day of this
                        // month is selectable.
                        if (entity != null && entity.getData() != null && entity.getData().getList().size() != 0) {
                            List<String> allDates = entity.getData().getList();
                            // The local list shadows the field, so the field is set explicitly
                            // through the outer instance.
                            ReviewWordActivity.this.allDates = allDates;
                            //设置指定日期和事件
                            for (int i = 0; i < allDates.size(); i++) {
                                String date = allDates.get(i);
                                String[] array = date.split("-");//根据-分隔取年月日
                                if (array.length == 3) {
                                    int year = Integer.valueOf(array[0]);
                                    int month = Integer.valueOf(array[1]);
                                    int day = Integer.valueOf(array[2]);
                                    Calendar calendar = new Calendar();
                                    calendar.year = year;
                                    calendar.month = month;
                                    calendar.day = day;
                                    // Each parsed date is marked green with the "---" scheme and
                                    // keyed by calendar.toString(); nothing shown removes entries,
                                    // so marks from every month viewed remain in schemeDates.
                                    calendar.schemeColor = getResources().getColor(R.color.color_0DD280);
                                    calendar.scheme = "---";
                                    schemeDates.put(calendar.toString(), calendar);
                                }
                            }
                            // Passes the whole accumulated map, not just this month's dates.
                            mCalendarView.setSchemeDate(schemeDates);
                        } else {
                            allDates = new ArrayList<>();
                            // Re-applies the existing marks unchanged; only allDates is emptied.
                            mCalendarView.setSchemeDate(schemeDates);
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // An error for the current month clears allDates like an empty reply,
                        // while errors for months already left behind are ignored.
                        if (params.get("month").equals(requestedMonth)) {
                            allDates = new ArrayList<>();
                            mCalendarView.setSchemeDate(schemeDates);
                        }
                    }
                });
    }
}
