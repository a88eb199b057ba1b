/*
 * Turns one LiveData value into one of three UI updates, chosen by kind. Kind 0 applies a loaded
 * FilterCondition to the meditation index fragment. Kind 1 reports a course's collect state on the
 * detail activity and redraws its icon. Any other kind resets the teacher list fragment and
 * reloads it. The target is cast to the class its kind expects, so a mismatched pair throws a
 * ClassCastException when the first value arrives. Each branch writes straight into public fields
 * of its target, so those fields must exist before a value is delivered.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.module.meditation.adapter.MyNewNavigatorAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.vm.TeacherListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MeditationLiveDataObserver implements Observer {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * teacher-list branch.
     */
    public final int kind;
    public final Object target;

    public MeditationLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // filter conditions of the meditation index page
                MeditationIndexFragment fragment = (MeditationIndexFragment) target;
                // The value must be a BaseEntity whose data is a FilterCondition; a failed entity
                // or one with null data sets status 1 instead of building tabs.
                BaseEntity entity = (BaseEntity) value;
                if (entity.isSuccess() && entity.getData() != null) {
                    fragment.statusLayout.setCurrentStatues(4);
                    FilterCondition condition = (FilterCondition) entity.getData();
                    List<FilterCondition.ChoiceOpt> oneTagList = condition.getOneTagList();
                    // An empty or null first-level list leaves the status at 4 but changes no
                    // tabs, filters or preselection fields.
                    if (oneTagList != null && oneTagList.size() > 0) {
                        // index of the preselected first-level tag, 0 when none matches
                        int selectedIndex = 0;
                        // The loop stops at the first id that matches; for ids [5, 8, 9] and
                        // oneTagId 8, selectedIndex becomes 1, and the second-level options of tag
                        // 8 alone are updated.
                        for (int i = 0; i < oneTagList.size(); i++) {
                            if (fragment.oneTagId != oneTagList.get(i).getId()) {
                                continue;
                            }
                            selectedIndex = i;
                            // When twoTagId is positive, exactly the option with that id is marked
                            // 1 and all the others 0; if none matches, all are cleared.
                            if (fragment.twoTagId > 0) {
                                List<FilterCondition.ChoiceOpt> twoTagList = oneTagList.get(i).getTwoTagList();
                                if (twoTagList != null && !twoTagList.isEmpty()) {
                                    for (FilterCondition.ChoiceOpt opt : twoTagList) {
                                        if (opt.getId() == fragment.twoTagId) {
                                            opt.setIsSelect(1);
                                        } else {
                                            opt.setIsSelect(0);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // The preselection is used once: later emissions fall back to index 0
                        // unless oneTagId is set again.
                        fragment.oneTagId = -100;
                        // The filter bar appears only for dataType 1 without pairExercise; any
                        // other case hides both the container and the filter view.
                        if (fragment.dataType == 1 && !fragment.pairExercise) {
                            fragment.filterView.setVisibility(View.VISIBLE);
                            // tagId is compared as text with the numeric id, so "3" matches id 3.
                            // It is cleared only when sort choices exist to apply it to.
                            if (!TextUtils.isEmpty(fragment.tagId) && condition.getSortChoice() != null) {
                                for (FilterCondition.ChoiceOpt opt : condition.getSortChoice()) {
                                    if (fragment.tagId.equalsIgnoreCase("" + opt.getId())) {
                                        opt.setIsSelect(1);
                                    } else {
                                        opt.setIsSelect(0);
                                    }
                                }
                                fragment.tagId = "";
                            }
                            // selectedIndex is passed so that the filter opens on the same
                            // first-level tag as the pager.
                            fragment.filterView.bindCondition(condition, selectedIndex);
                            // postValue hands the flag to the main thread, so observers see it
                            // later and not inside this call.
                            fragment.viewModel.filterShown.postValue(Boolean.TRUE);
                            fragment.filterView.setOnConditionChangedListener(
                                    new MeditationIndexFragment$3(fragment));
                        } else {
                            fragment.filterContainer.setVisibility(View.GONE);
                            fragment.filterView.setVisibility(View.GONE);
                        }
                        // The pager items and the navigator titles come from the same list, so tab
                        // i and title i always name the same tag.
                        fragment.pagerAdapter.replaceItems(oneTagList);
                        ArrayList<String> titles = new ArrayList<>();
                        for (int i = 0; i < oneTagList.size(); i++) {
                            titles.add(oneTagList.get(i).getTagName());
                        }
                        MyNewNavigatorAdapter navigatorAdapter = fragment.navigatorAdapter;
                        navigatorAdapter.titles = titles;
                        navigatorAdapter.notifyDataSetChanged();
                        // The jump has no smooth scroll, so the preselected tab shows at once
                        // without paging through the tabs before it.
                        fragment.contentPager.setCurrentItem(selectedIndex, false);
                    }
                } else {
                    fragment.statusLayout.setCurrentStatues(1);
                }
                return;
            }
            case 1: {
                // collect state of the meditation course
                MeditationDetailActivity activity = (MeditationDetailActivity) target;
                // Unboxing a null value here would throw a NullPointerException before any toast.
                Boolean collected = (Boolean) value;
                if (collected) {
                    // The toast is shown even when the activity has died; only the icon update
                    // below checks that it is alive.
                    ToastUtil.showToast(0, activity.getString(R.string.collect_success));
                } else {
                    ToastUtil.showToast(0, activity.getString(R.string.uncollect_success));
                }
                if (ActivityUtil.isAlive(activity)) {
                    activity.collectionButton.setImageResource(collected ? R.drawable.img_collection_checked
                            : R.drawable.img_collection_black);
                }
                return;
            }
            default: {
                // reload the teacher list from the first page
                TeacherListFragment fragment = (TeacherListFragment) target;
                // Clearing the adapter data and resetting the page to 1 makes the next load start
                // from the first page instead of appending.
                BaseQuickAdapter teacherAdapter = fragment.teacherAdapter;
                if (teacherAdapter != null) {
                    teacherAdapter.setNewData(null);
                }
                BaseViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    ((TeacherListViewModel) viewModel).page = 1;
                }
                fragment.setPageStatus(2);
                // With hasLoaded false, the fragment is marked as not loaded; only a resumed
                // fragment starts afterViewInit here, and one in the background makes no request.
                fragment.hasLoaded = false;
                if (fragment.isResumed()) {
                    fragment.afterViewInit();
                }
            }
        }
    }
}
