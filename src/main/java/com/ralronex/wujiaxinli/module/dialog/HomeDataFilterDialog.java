/*
 * Builds a full-width filter sheet with three parts: a horizontal row of first-level tags, four
 * choice headers (sort, price, gender, sub-tag), and one shared option list showing whichever
 * header is active. The constructor reads the first-level tags from the HomeTeacherTags and takes
 * the second-level list of the tab at tabIndex. It then labels each header with its selected
 * option and calls performClick on the sort header, so onClick fills the option list before the
 * dialog is shown. Each header tap resets all four headers, highlights the tapped one and swaps
 * the adapter's data to that header's list. Selection lives in each ChoiceOpt's isSelect flag,
 * which getSelectedTagName and OptionAdapter both read.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.route.RouteSearchInterface;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeCallbacks;
import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

public class HomeDataFilterDialog extends Dialog implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Source of every option list; onClick hands these same list objects to the adapter, so the
     * rows show ChoiceOpt instances owned by this bean.
     */
    public final HomeTeacherTags teacherTags;

    public MainHomeCallbacks filterListener;

    public final RecyclerView tabRecyclerView;
    public final TextView sortView, priceView, genderView, subTagView;

    /**
     * Second-level options of the tab at tabIndex; stays null when tabIndex matches no first-level
     * tag, and then the sub-tag header is hidden.
     */
    public List secondTagList;

    /**
     * One adapter serves all four headers; its data is replaced on each header tap.
     */
    public final OptionAdapter optionAdapter;

    /**
     * tabIndex picks both the highlighted tab and the tab whose second-level list feeds the fourth
     * header.
     */
    public HomeDataFilterDialog(FragmentActivity context, HomeTeacherTags data, int tabIndex) {
        super(context, R.style.PopDialogTheme3);
        teacherTags = data;
        setContentView(R.layout.layout_home_data_filter);

        Window win = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag must be added first.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(Color.WHITE);
        // Passing 0 turns off the window's enter and exit animations.
        win.setWindowAnimations(0);
        View decorView = win.getDecorView();
        // 沉浸式、浅色状态栏
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The cast is guarded by the instanceof check; the decor view's first child gets a
        // DialogButtonClickListener built with this dialog and code 2.
        if (decorView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) decorView;
            vg.getChildAt(0).setOnClickListener(new DialogButtonClickListener(this, 2));
        }

        // Both clicks land in onClick below, which tells them apart by view id.
        findViewById(R.id.searchContainer).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        tabRecyclerView = findViewById(R.id.rv_tab);
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(getContext());
        tabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        SpeakTabAdapterV3 speakTabAdapter = new SpeakTabAdapterV3();
        speakTabAdapter.setOnItemClickListener(new DialogListenerAdapter(this));
        tabRecyclerView.setLayoutManager(tabLayoutManager);
        tabRecyclerView.setAdapter(speakTabAdapter);

        sortView = findViewById(R.id.tv_choice_1);
        priceView = findViewById(R.id.tv_choice_2);
        genderView = findViewById(R.id.tv_choice_3);
        subTagView = findViewById(R.id.tv_choice_4);
        sortView.setOnClickListener(this);
        priceView.setOnClickListener(this);
        genderView.setOnClickListener(this);
        subTagView.setOnClickListener(this);

        RecyclerView optionRv = findViewById(R.id.optionRv);
        // The adapter starts with no data; rows first appear when sortView.performClick() at the
        // end of the constructor runs onClick.
        optionAdapter = new OptionAdapter(R.layout.item_home_tag_option, null);
        optionRv.setAdapter(optionAdapter);
        // Option taps go to a g_2 listener built with this dialog, tabIndex and 2.
        optionAdapter.setOnItemClickListener(new g_2(this, tabIndex, 2));
        List<HomeTeacherTags.ChoiceOpt> list = data.getOneTagList();
        // For example, with three first-level tags and tabIndex 1, tabList holds three names and
        // secondTagList becomes tag 1's two-tag list; with tabIndex 5 nothing matches and
        // secondTagList stays null.
        String[] tabList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            tabList[i] = list.get(i).getTagName();
            if (tabIndex == i) {
                secondTagList = list.get(i).getTwoTagList();
            }
        }
        speakTabAdapter.replaceTabs(tabList);
        // The tabs are replaced before selectedPosition is set, so the marked position refers to
        // the new tab list.
        tabRecyclerView.smoothScrollToPosition(tabIndex);
        speakTabAdapter.selectedPosition = tabIndex;

        sortView.setText(getSelectedTagName(data.getSortChoice()));
        priceView.setText(getSelectedTagName(data.getPriceChoice()));
        genderView.setText(getSelectedTagName(data.getGenderChoice()));
        // The fourth header appears only when the chosen tab has second-level options; when it is
        // GONE it can't be tapped, so onClick never loads a null list through it.
        if (secondTagList != null && !secondTagList.isEmpty()) {
            subTagView.setText(getSelectedTagName(secondTagList));
        } else {
            subTagView.setVisibility(View.GONE);
        }
        // performClick runs onClick at once, so the dialog opens with the sort header highlighted
        // and the sort options listed.
        sortView.performClick();
    }

    /**
     * Returns the name of the first option whose isSelect is 1, falls back to the first option's
     * name when none is selected, and returns "" for a null or empty list. Example: [A(0), B(1),
     * C(1)] gives "B", and [A(0), B(0)] gives "A".
     */
    public static String getSelectedTagName(List list) {
        if (list != null && list.size() > 0) {
            String tagName = ((HomeTeacherTags.ChoiceOpt) list.get(0)).getTagName();
            for (Object o : list) {
                HomeTeacherTags.ChoiceOpt opt = (HomeTeacherTags.ChoiceOpt) o;
                if (opt.getIsSelect() == 1) {
                    return opt.getTagName();
                }
            }
            return tagName;
        }
        return "";
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.searchContainer) {
            dismiss();
            RouteSearchInterface.navigateToAutoSearchHistory(getContext(), "", false);
        } else if (id == R.id.tv_choice_1
                || id == R.id.tv_choice_2
                || id == R.id.tv_choice_3
                || id == R.id.tv_choice_4) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so each arrow gets
            // its intrinsic minimum size here.
            Drawable arrowDown = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_teacher_condition_arrow_down);
            arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
            Drawable arrowUpGreen = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_teacher_condition_arrow_up_green);
            arrowUpGreen.setBounds(0, 0, arrowUpGreen.getMinimumWidth(), arrowUpGreen.getMinimumHeight());

            int blackColor = getContext().getColor(R.color.color_696969);
            int greenColor = getContext().getColor(R.color.color_0fc1a7);

            // All four headers are reset to grey with a down arrow first, so after the branch
            // below only the tapped header stays green.
            sortView.setTextColor(blackColor);
            sortView.setCompoundDrawables(null, null, arrowDown, null);

            priceView.setTextColor(blackColor);
            priceView.setCompoundDrawables(null, null, arrowDown, null);

            genderView.setTextColor(blackColor);
            genderView.setCompoundDrawables(null, null, arrowDown, null);

            subTagView.setTextColor(blackColor);
            subTagView.setCompoundDrawables(null, null, arrowDown, null);

            if (id == R.id.tv_choice_1) {
                sortView.setTextColor(greenColor);
                sortView.setCompoundDrawables(null, null, arrowUpGreen, null);
            } else if (id == R.id.tv_choice_2) {
                priceView.setTextColor(greenColor);
                priceView.setCompoundDrawables(null, null, arrowUpGreen, null);
            } else if (id == R.id.tv_choice_3) {
                genderView.setTextColor(greenColor);
                genderView.setCompoundDrawables(null, null, arrowUpGreen, null);
            } else if (id == R.id.tv_choice_4) {
                subTagView.setTextColor(greenColor);
                subTagView.setCompoundDrawables(null, null, arrowUpGreen, null);
            }
            // The adapter receives the bean's own lists, not copies, so flags changed on these
            // options show on the next visit to that header.
            if (id == R.id.tv_choice_1) {
                optionAdapter.setNewData(teacherTags.getSortChoice());
            } else if (id == R.id.tv_choice_2) {
                optionAdapter.setNewData(teacherTags.getPriceChoice());
            } else if (id == R.id.tv_choice_3) {
                optionAdapter.setNewData(teacherTags.getGenderChoice());
            } else if (id == R.id.tv_choice_4) {
                optionAdapter.setNewData(secondTagList);
            }
        }
        // Runs for every click, including cancel and search.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnFilterSelectedListener {
        void applyFilter(int filterIds);
    }

    /**
     * Renders each ChoiceOpt as a row: isSelect 1 gives green text and a visible image, any other
     * value gives grey text and a hidden image. Both branches set the color and the visibility,
     * because recycled rows keep whatever the previous item left.
     */
    public class OptionAdapter extends BaseQuickAdapter {

        public OptionAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            HomeTeacherTags.ChoiceOpt opt = (HomeTeacherTags.ChoiceOpt) item;
            ImageView imageView = helper.getView(R.id.iv_img);
            TextView textView = helper.getView(R.id.tv_title);
            textView.setText(opt.getTagName());
            if (opt.getIsSelect() == 1) {
                textView.setTextColor(textView.getContext().getColor(R.color.color_0fc1a7));
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(textView.getContext().getColor(R.color.color_323C32));
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
