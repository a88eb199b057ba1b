/*
 * Reacts to each new search result by counting the items in its four category lists and moving the
 * results pager to a page that has data. The counts are rebuilt in the activity's shared tabCounts
 * list in teacher, test, course and formal-course order, and the scan treats position i of that
 * list as pager page i. A null result is ignored.
 */
package com.ralronex.wujiaxinli.module.search;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;

import java.util.ArrayList;

class  SearchActivityV2$1 implements Observer{
    public final SearchActivityV2 activity;

    public SearchActivityV2$1(SearchActivityV2 activity) {
        this.activity=activity;
    }

    @Override
    public void onChanged(Object o) {

                SearchResultBean searchResultBean =(SearchResultBean) o;
                if (searchResultBean != null) {
                    ViewPager2 viewPager =  activity.resultViewPager;
                    int currentItem = viewPager.getCurrentItem();
                    int firstIndexWithData = currentItem;
                    ArrayList<Integer> tabCounts =  activity.tabCounts;
                    // Clearing first keeps exactly four entries, one per appendCount call; without
                    // it, stale counts from an earlier result would stay at indices 0 to 3.
                    tabCounts.clear();
                    SearchActivityV2.appendCount(tabCounts, searchResultBean.getTeacherList());
                    SearchActivityV2.appendCount(tabCounts, searchResultBean.getTestList());
                    SearchActivityV2.appendCount(tabCounts, searchResultBean.getCourseList());
                    SearchActivityV2.appendCount(tabCounts, searchResultBean.getFomalCourseList());
                    // first tab with results from the current one on, else the first one before it
                    boolean found = false;
                    for (int i = currentItem; i < tabCounts.size(); i++) {
                        int count = tabCounts.get(i);
                        if (count > 0) {
                            firstIndexWithData = i;
                            found = true;
                            break;
                        }
                    }
                    // From page 0 the first scan has already covered every page. Example: counts
                    // [0,3,0,5] on page 2 pick page 3; counts [2,0,0,0] on page 2 find nothing
                    // ahead, so the wraparound picks page 0; all-zero counts keep the current
                    // page.
                    if (currentItem != 0) {
                        if (!found) {
                            for (int i = 0; i < currentItem; i++) {
                                int count = tabCounts.get(i);
                                if (count > 0) {
                                    firstIndexWithData = i;
                                    break;
                                }
                            }
                        }
                    }
                    // false switches pages without the smooth-scroll animation.
                    viewPager.setCurrentItem(firstIndexWithData, false);
                }
    }

}
