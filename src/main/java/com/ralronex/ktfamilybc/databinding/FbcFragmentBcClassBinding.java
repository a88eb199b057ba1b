/*
 * Binds the views of an inflated class screen layout to typed final fields. The caller inflates
 * the layout and hands its root to bind. bind looks up twenty-four child views by id in a fixed
 * order and stops at the first one it cannot find; otherwise it passes all of them, with the root,
 * to the constructor. The resulting object only holds references: it neither inflates nor changes
 * any view, and getRoot returns the same ConstraintLayout that was bound. Two fields share the
 * LearnLiveModuleLayout3 type and are told apart only by their ids.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.EmptyLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnAiSparringLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnCaseLibraryModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnCourseModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnExamPoolModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnExperienceCourseLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnJumpTwoGradeLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout3;
import com.ralronex.ktfamilybc.learn.layout.LearnMorningNewModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneNewLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnQbBenefitLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnTestModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnVideoModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.LearnWeekReportLayout;
import com.ralronex.ktfamilybc.learn.layout.YYSQuestionModuleLayout;
import com.ralronex.ktfamilybc.learn.layout.YYSVideoModuleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FbcFragmentBcClassBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind gets it by casting the view it was given rather than by a
   * lookup, so it is the very object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LearnAiSparringLayout aiSparringLayout;

  @NonNull
  public final LearnCaseLibraryModuleLayout caseLibraryModuleLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LearnCourseModuleLayout courseModuleLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LearnExamPoolModuleLayout examPoolModuleLayout;

  @NonNull
  public final LearnExperienceCourseLayout experienceCourseLayout;

  @NonNull
  public final LearnJumpTwoGradeLayout jumpTwoGradeLayout;

  @NonNull
  public final LearnLiveModuleLayout3 liveModuleLayout3;

  @NonNull
  public final LearnLiveModuleLayout liveModuleLayout;

  /**
   * Same type as liveModuleLayout3 but filled from its own id. Swapping those two ids in the
   * layout would swap which module each field points at, and nothing would report an error.
   */
  @NonNull
  public final LearnLiveModuleLayout3 liveModuleLayout3Second;

  @NonNull
  public final LearnMorningNewModuleLayout morningNewModuleLayout;

  /**
   * Typed as plain View, so bind accepts any widget class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LearnOne2OneLayout one2OneLayout;

  @NonNull
  public final LearnOne2OneNewLayout one2OneNewLayout;

  @NonNull
  public final LearnQbBenefitLayout qbBenefitLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LearnTestModuleLayout testModuleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LearnVideoModuleLayout videoModuleLayout;

  @NonNull
  public final LearnWeekReportLayout weekReportLayout;

  @NonNull
  public final YYSQuestionModuleLayout yysQuestionModuleLayout;

  @NonNull
  public final YYSVideoModuleLayout yysVideoModuleLayout;

  public FbcFragmentBcClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnAiSparringLayout aiSparringLayout,
      @NonNull LearnCaseLibraryModuleLayout caseLibraryModuleLayout,
      @NonNull LinearLayout linearLayout, @NonNull LearnCourseModuleLayout courseModuleLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull LearnExamPoolModuleLayout examPoolModuleLayout,
      @NonNull LearnExperienceCourseLayout experienceCourseLayout,
      @NonNull LearnJumpTwoGradeLayout jumpTwoGradeLayout,
      @NonNull LearnLiveModuleLayout3 liveModuleLayout3,
      @NonNull LearnLiveModuleLayout liveModuleLayout,
      @NonNull LearnLiveModuleLayout3 liveModuleLayout3Second,
      @NonNull LearnMorningNewModuleLayout morningNewModuleLayout, @NonNull View placeholderView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LearnOne2OneLayout one2OneLayout,
      @NonNull LearnOne2OneNewLayout one2OneNewLayout,
      @NonNull LearnQbBenefitLayout qbBenefitLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LearnTestModuleLayout testModuleLayout, @NonNull TabLayout tabLayout,
      @NonNull LearnVideoModuleLayout videoModuleLayout,
      @NonNull LearnWeekReportLayout weekReportLayout,
      @NonNull YYSQuestionModuleLayout yysQuestionModuleLayout,
      @NonNull YYSVideoModuleLayout yysVideoModuleLayout) {
    this.rootView = rootView;
    this.aiSparringLayout = aiSparringLayout;
    this.caseLibraryModuleLayout = caseLibraryModuleLayout;
    this.linearLayout = linearLayout;
    this.courseModuleLayout = courseModuleLayout;
    this.emptyLayout = emptyLayout;
    this.examPoolModuleLayout = examPoolModuleLayout;
    this.experienceCourseLayout = experienceCourseLayout;
    this.jumpTwoGradeLayout = jumpTwoGradeLayout;
    this.liveModuleLayout3 = liveModuleLayout3;
    this.liveModuleLayout = liveModuleLayout;
    this.liveModuleLayout3Second = liveModuleLayout3Second;
    this.morningNewModuleLayout = morningNewModuleLayout;
    this.placeholderView = placeholderView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.one2OneLayout = one2OneLayout;
    this.one2OneNewLayout = one2OneNewLayout;
    this.qbBenefitLayout = qbBenefitLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.testModuleLayout = testModuleLayout;
    this.tabLayout = tabLayout;
    this.videoModuleLayout = videoModuleLayout;
    this.weekReportLayout = weekReportLayout;
    this.yysQuestionModuleLayout = yysQuestionModuleLayout;
    this.yysVideoModuleLayout = yysVideoModuleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Requires an already inflated view tree whose top is a ConstraintLayout. Each lookup goes
   * through ViewBindings.findChildViewById, which searches the root's children and their
   * descendants but not the root itself, and returns null for every id when the root is not a
   * ViewGroup. The result is assigned straight to the declared type, so a view with the right id
   * but a different class throws ClassCastException instead of being reported as absent.
   */
  @NonNull
  public static FbcFragmentBcClassBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup break straight to the error path below while id
    // still holds the id being looked up. The return inside the block is reached only when all
    // twenty-four lookups succeed.
    missingId: {
      // The order of these checks decides which id is reported. If both aiSparringLayout and
      // tabLayout are absent, the error names aiSparringLayout, because it is tested first and the
      // method stops there.
      id = R.id.aiSparringLayout;
      LearnAiSparringLayout aiSparringLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiSparringLayout == null) {
        break missingId;
      }
      id = R.id.caseLibraryModuleLayout;
      LearnCaseLibraryModuleLayout caseLibraryModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseLibraryModuleLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.courseModuleLayout;
      LearnCourseModuleLayout courseModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseModuleLayout == null) {
        break missingId;
      }
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.examPoolModuleLayout;
      LearnExamPoolModuleLayout examPoolModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (examPoolModuleLayout == null) {
        break missingId;
      }
      id = R.id.experienceCourseLayout;
      LearnExperienceCourseLayout experienceCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseLayout == null) {
        break missingId;
      }
      id = R.id.jumpTwoGradeLayout;
      LearnJumpTwoGradeLayout jumpTwoGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpTwoGradeLayout == null) {
        break missingId;
      }
      id = R.id.liveModuleLayout3;
      LearnLiveModuleLayout3 liveModuleLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (liveModuleLayout3 == null) {
        break missingId;
      }
      id = R.id.liveModuleLayout;
      LearnLiveModuleLayout liveModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveModuleLayout == null) {
        break missingId;
      }
      id = R.id.liveModuleLayout3Second;
      LearnLiveModuleLayout3 liveModuleLayout3Second = ViewBindings.findChildViewById(rootView, id);
      if (liveModuleLayout3Second == null) {
        break missingId;
      }
      id = R.id.morningNewModuleLayout;
      LearnMorningNewModuleLayout morningNewModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (morningNewModuleLayout == null) {
        break missingId;
      }
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }
      id = R.id.one2OneLayout;
      LearnOne2OneLayout one2OneLayout = ViewBindings.findChildViewById(rootView, id);
      if (one2OneLayout == null) {
        break missingId;
      }
      id = R.id.one2OneNewLayout;
      LearnOne2OneNewLayout one2OneNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (one2OneNewLayout == null) {
        break missingId;
      }
      id = R.id.qbBenefitLayout;
      LearnQbBenefitLayout qbBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (qbBenefitLayout == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.testModuleLayout;
      LearnTestModuleLayout testModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (testModuleLayout == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.videoModuleLayout;
      LearnVideoModuleLayout videoModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoModuleLayout == null) {
        break missingId;
      }
      id = R.id.weekReportLayout;
      LearnWeekReportLayout weekReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekReportLayout == null) {
        break missingId;
      }
      id = R.id.yysQuestionModuleLayout;
      YYSQuestionModuleLayout yysQuestionModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (yysQuestionModuleLayout == null) {
        break missingId;
      }
      id = R.id.yysVideoModuleLayout;
      YYSVideoModuleLayout yysVideoModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (yysVideoModuleLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another class clears all lookups and then fails with ClassCastException. Arguments are
      // positional and must follow the constructor's parameter order exactly. Neighbours such as
      // liveModuleLayout3 and liveModuleLayout3Second share a type, so swapping them would still
      // compile and bind the wrong view.
      return new FbcFragmentBcClassBinding((ConstraintLayout) rootView, aiSparringLayout, caseLibraryModuleLayout, linearLayout, courseModuleLayout, emptyLayout, examPoolModuleLayout, experienceCourseLayout, jumpTwoGradeLayout, liveModuleLayout3, liveModuleLayout, liveModuleLayout3Second, morningNewModuleLayout, placeholderView, linearLayoutCompat, one2OneLayout, one2OneNewLayout, qbBenefitLayout, smartRefreshLayout, testModuleLayout, tabLayout, videoModuleLayout, weekReportLayout, yysQuestionModuleLayout, yysVideoModuleLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry, so when the tabLayout lookup failed the message ends in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is built on this path, because the constructor is never called. The caller
    // receives only the exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
