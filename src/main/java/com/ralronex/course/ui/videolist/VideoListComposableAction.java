/*
 * Re-invokes one of five composables from arguments held in generic slots, with the target picked
 * by kind: 0 calls ChapterCard, 1 and the default branch call reconfirm popups from two different
 * invoice packages, 2 calls SelectFileTypePop and 3 calls TestInfoItem. invoke casts first, second
 * and callback to the types its target expects, so the slots must match the kind or a
 * ClassCastException follows. Every branch ORs bit 0 into the captured changed mask, runs it
 * through updateChangedFlags, and returns Unit.
 */
package com.ralronex.course.ui.videolist;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.course.data.CourseChapter;
import com.ralronex.invoice.ui.make.MakeInvoiceViewModel;
import com.ralronex.invoice.ui.make.ReconfirmMakeInfoPopKt;
import com.ralronex.listener.data.TestInfo;
import com.ralronex.listener.ui.cases.SelectFileTypePopKt;
import com.ralronex.listener.ui.home.TestModuleKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 多个可组合函数共用的重组 lambda，由 kind 选择调用目标。
public final class VideoListComposableAction implements Function2 {
   /**
    * Kinds 0 to 3 each have their own branch; any other value, including 4, reaches the qbinvoice
    * reconfirm popup.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   /**
    * Every target gets this boolean, but its position varies: it is third for ChapterCard and
    * TestInfoItem and first for the popups.
    */
   public final boolean flag;
   /**
    * Typed only as Function; each branch casts it to the arity its target needs: Function2 for
    * kind 0, Function1 for kind 3, and Function0 otherwise.
    */
   public final Function callback;
   public final int changed;

   /**
    * Sets the fields the same way as the second constructor; only the parameter order and types
    * differ.
    */
   public VideoListComposableAction(Object first, Object second, boolean flag, Function callback, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      int changed = this.changed;
      Function callback = this.callback;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         UIState uiState = (UIState)first;
         CourseChapter chapter = (CourseChapter)second;
         Function2 currentTime = (Function2)callback;
         Composer $composer = (Composer)composerObj;
         ((Integer)flagsObj).intValue();
         int $default = changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         VideoListScreenKt.ChapterCard(uiState, chapter, this.flag, currentTime, $composer, $changed);
         return result;
      }
      case 1: {
         MakeInvoiceViewModel viewModel = (MakeInvoiceViewModel)first;
         Function0 onDismiss = (Function0)second;
         Function0 onConfirm = (Function0)callback;
         Composer $composer = (Composer)composerObj;
         ((Integer)flagsObj).intValue();
         int $default = changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         ReconfirmMakeInfoPopKt.reconfirmMakeInfoPop(this.flag, viewModel, onDismiss, onConfirm, $composer, $changed);
         return result;
      }
      case 2: {
         Function0 onClose = (Function0)first;
         Function0 onSelectSingle = (Function0)second;
         Function0 onSelectMulti = (Function0)callback;
         Composer $composer = (Composer)composerObj;
         ((Integer)flagsObj).intValue();
         int $default = changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         SelectFileTypePopKt.SelectFileTypePop(this.flag, onClose, onSelectSingle, onSelectMulti, $composer, $changed);
         return result;
      }
      case 3: {
         ColumnScope $this$TestInfoItem = (ColumnScope)first;
         TestInfo activity = (TestInfo)second;
         Function1 onActivityClick = (Function1)callback;
         Composer $composer = (Composer)composerObj;
         ((Integer)flagsObj).intValue();
         List testItems = TestModuleKt.testItems;
         int $default = changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         TestModuleKt.TestInfoItem($this$TestInfoItem, activity, this.flag, onActivityClick, $composer, $changed);
         return result;
      }
      // Same shape as kind 1 but with the qbinvoice view model; passing a view model from the
      // other package here fails the cast.
      default: {
         com.ralronex.qbinvoice.ui.make.MakeInvoiceViewModel viewModel = (com.ralronex.qbinvoice.ui.make.MakeInvoiceViewModel)first;
         Function0 onDismiss = (Function0)second;
         Function0 onConfirm = (Function0)callback;
         Composer $composer = (Composer)composerObj;
         ((Integer)flagsObj).intValue();
         int $default = changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         com.ralronex.qbinvoice.ui.make.ReconfirmMakeInfoPopKt.ReconfirmMakeInfoPop(this.flag, viewModel, onDismiss, onConfirm, $composer, $changed);
         return result;
      }
      }
   }

   /**
    * Takes the flag first and requires second and callback to be Function0, which suits the
    * branches that cast both to Function0.
    */
   public VideoListComposableAction(boolean flag, Object first, Function0 second, Function0 callback, int changed, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.changed = changed;
   }
}
