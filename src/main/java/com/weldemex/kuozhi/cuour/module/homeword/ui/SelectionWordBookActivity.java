/*
 * Word-book selection screen: initData asks the presenter for the book list, and
 * showSelectedWordBook fills the shared bookList and preselects any book the server marks as
 * selected. Row taps, through the item click listener, replace selectedBook. The next button then
 * either opens the plan-making route with that book's details or submits its id. The alarm icon
 * loads reminder info, which showWordBooks turns into a reminder dialog. A three-image guide
 * overlay shows the first image, the second after the timer, and the third after a tap; the last
 * tap stores a seen flag, posts event 65 and closes the screen.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.WordBookRemindDialog;
import com.weldemex.kuozhi.cuour.module.homeword.adapter.SelectionWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homeword.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordRemindInfoBean;
import com.weldemex.kuozhi.cuour.module.homeword.contract.SelectionWordBookContract;
import com.weldemex.kuozhi.cuour.module.homeword.presenter.SelectionWordBookPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 词书选择页面
 */
@Route(path = "/weldemex/home/selection/word")
public class SelectionWordBookActivity extends BaseToolbarActivity<SelectionWordBookPresenter>
        implements View.OnClickListener, SelectionWordBookContract.SelectionWordBookView {

    public RecyclerView recyclerView;
    public TextView nextButton;
    public ImageView timePlanView, backView, firstGuideImage, secondGuideImage, thirdGuideImage;
    public SelectionWordBookAdapter adapter;
    /**
     * Book the next button acts on; it is set by server preselection or by a row tap, and stays
     * null until either happens.
     */
    public SelectionBooksListBean.BookListBean selectedBook;
    /**
     * Zero, used both as the loop start when scanning books and as the bookNum sent when no book
     * is selected.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in initData and started from showLoading, so it must exist before showLoading runs.
     */
    public CountDownTimer guideTimer;
    /**
     * Backing list handed to the adapter in initView; showSelectedWordBook appends server books to
     * it.
     */
    public final ArrayList<SelectionBooksListBean.BookListBean> bookList = new ArrayList<>();

    @Override
    public final IPresenter createPresenter() {
        return new SelectionWordBookPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_selection_word_book;
    }

    @Override
    public final void initData() {
        presenter.loadSelectionBooks();
        guideTimer = new SelectionWordBookActivity$2(this);
    }

    @Override
    public final void initView() {
        setToolbarTitle("词书选择");
        recyclerView = findViewById(R.id.recycler_view);
        nextButton = findViewById(R.id.tv_next);
        timePlanView = findViewById(R.id.iv_time_plan);
        backView = findViewById(R.id.toolbar_back);
        firstGuideImage = findViewById(R.id.iv_0);
        secondGuideImage = findViewById(R.id.iv_1);
        thirdGuideImage = findViewById(R.id.iv_2);
        firstGuideImage.setOnClickListener(this);
        secondGuideImage.setOnClickListener(this);
        thirdGuideImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        timePlanView.setOnClickListener(this);
        backView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new SelectionWordBookAdapter(R.layout.adapter_selection_word_book, bookList);
        recyclerView.setAdapter(adapter);
        // The listener writes selectedBook and enables nextButton, so both must be set up before
        // any row can be tapped.
        adapter.setOnItemClickListener(new SelectionWordBookActivity$1(this));
    }

    @Override
    public final void showLoading() {
        // The guide is shown only until the user has gone through it once
        if (!DataStoreUtils.getInstance().getBoolean("sp_word_book_chapter_show", false)) {
            firstGuideImage.setVisibility(View.VISIBLE);
            guideTimer.start();
        } else {
            // Once the guide has been seen, this path hides all three images, closes the screen
            // and posts event 65, which onReceiveMessage handles by finishing.
            firstGuideImage.setVisibility(View.GONE);
            secondGuideImage.setVisibility(View.GONE);
            thirdGuideImage.setVisibility(View.GONE);
            finish();
            EventBus.getDefault().post(new MessageEvent<Integer>(65));
        }
    }

    /** The screen has no empty state, so a failed reminder save leaves it as it is. */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showWordBooks(BaseEntity entity) {
        // Opens the reminder dialog only when the reminder-info response carries data; otherwise
        // the tap has no visible result.
        if (null != entity && null != entity.getData()) {
            WordBookRemindDialog dialog = new WordBookRemindDialog();
            // Seeds the dialog with the stored remind time; the cast assumes the data is a
            // WordRemindInfoBean.
            dialog.initialTime = ((WordRemindInfoBean) entity.getData()).getRemind_info().getRemind_time();
            // The listener keeps a reference to this dialog so it can dismiss it after the user
            // chooses a time.
            dialog.listener = new SelectionWordBookActivity$3(this, dialog);
            // Back presses and outside taps are turned off for this dialog.
            dialog.cancelable = false;
            dialog.canceledOnTouchOutside = false;
            dialog.showSafely(getSupportFragmentManager());
        }
    }

    @Override
    public final void showSelectedWordBook(BaseEntity entity) {
        // Needs a non-null entity, data and book list; if any piece is missing, the list, icon and
        // button are left untouched.
        if (null != entity && null != entity.getData() && null != ((SelectionBooksListBean) entity.getData()).getBook_list()) {
            SelectionBooksListBean dataBean = (SelectionBooksListBean) entity.getData();
            List<SelectionBooksListBean.BookListBean> books = dataBean.getBook_list();
            // The reminder icon is shown only when book_select_res is 2.
            if (2 == dataBean.getBook_select_res()) {
                timePlanView.setVisibility(View.VISIBLE);
            } else {
                timePlanView.setVisibility(View.GONE);
            }

            // An empty book list changes nothing more; the icon visibility above has already been
            // set.
            if (books.size() > 0) {
                // Appends rather than replaces, so bookList grows with each response; the adapter
                // rows are the same objects as in books.
                bookList.addAll(((SelectionBooksListBean) entity.getData()).getBook_list());
                adapter.setNewData(bookList);
                // Next starts disabled and is re-enabled only if some book has is_select 1.
                nextButton.setEnabled(false);
                for (int i = DEFAULT_INDEX; i < books.size(); i++) {
                    SelectionBooksListBean.BookListBean bookListBean = books.get(i);
                    // Each book gets the list-level book_select_res copied onto it.
                    bookListBean.setBook_select_res(((SelectionBooksListBean) entity.getData()).getBook_select_res());
                    if (1 == bookListBean.getIs_select()) {
                        nextButton.setEnabled(true);
                        // With several books marked, the last one wins: for is_select values 0, 1,
                        // 1, selectedBook ends as the third book.
                        selectedBook = bookListBean;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                if (null != selectedBook) {
                    // Type 1 books go to the plan-making route carrying the book's details; any
                    // other type is submitted to the server by id.
                    if (1 == selectedBook.getType()) {
                        ARouter.getInstance().build("/weldemex/word/make/plan")
                                .withInt("bookNum", selectedBook.getBook_num())
                                .withString("bookName", selectedBook.getName())
                                .withInt("bookId", selectedBook.getId())
                                .withInt("every_day_num", selectedBook.getEveryday_words_num())
                                .withInt("surplus_day", selectedBook.getSurplus_day())
                                .withInt("learn_num", selectedBook.getLearn_num())
                                .withString("rate", selectedBook.getRate())
                                .withString("icon", selectedBook.getIcon())
                                .withInt("select", selectedBook.getSelected())
                                .navigation(contextActivity);
                    } else {
                        HashMap<String, String> booksParams = new HashMap<>();
                        booksParams.put("book_id", String.valueOf(selectedBook.getId()));
                        presenter.submitSelection(booksParams);
                    }
                } else {
                    // With no book chosen, next still opens the plan route, but only with bookNum
                    // 0.
                    ARouter.getInstance().build("/weldemex/word/make/plan").withInt("bookNum", DEFAULT_INDEX).navigation(contextActivity);
                }
                break;
            // The reminder info arrives later in showWordBooks, which builds the dialog.
            case R.id.iv_time_plan:
                presenter.loadWordRemindInfo();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            // Tapping the second guide image moves the guide on to the third one.
            case R.id.iv_1:
                secondGuideImage.setVisibility(View.GONE);
                thirdGuideImage.setVisibility(View.VISIBLE);
                break;
            // Finishes the guide: the seen flag is stored so later showLoading calls take the
            // closing path instead of showing the guide.
            case R.id.iv_2:
                firstGuideImage.setVisibility(View.GONE);
                secondGuideImage.setVisibility(View.GONE);
                thirdGuideImage.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(65));
                DataStoreUtils.getInstance().putBoolean("sp_word_book_chapter_show", true);
                finish();
                break;
        }
        // Runs after every click, whether or not its id matched a case, so each click is reported
        // to the tracking helper.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        // Code 65 is the event this screen posts when leaving the guide; receiving it closes the
        // screen.
        switch (event.code) {
            case 65:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with pre and post notifications to the
        // lifecycle monitor, so the monitor sees the framework work between them.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
