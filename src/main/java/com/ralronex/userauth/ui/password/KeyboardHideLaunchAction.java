package com.ralronex.userauth.ui.password;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Kind 2, the tab title's click: holds a pager state, tab key and tab list.
public final class KeyboardHideLaunchAction implements Function0 {
   public final int kind;
   public final Object pagerState;
   public final CoroutineScope scope;
   public final Object tab;
   public final Object tabs;

   /**
    * The tab branch never touches the keyboard. It hands the pager state, the selected tab key and
    * the full tab list to tabScrollEffect, launched in the given scope.
    */
   Object launchTabChange() {
      PagerState state = (PagerState)this.pagerState;
      String tab = (String)this.tab;
      List<String> tabs = (List<String>)this.tabs;
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (launched, continuation) -> TabScrollEffectKt.tabScrollEffect(state, tab, tabs, continuation));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      return this.launchTabChange();
   }

   /**
    * Always kind 2, so this constructor can only reach the tab branch.
    */
   public KeyboardHideLaunchAction(CoroutineScope scope, PagerState state, String tab, List tabs) {
      this.kind = 2;
      this.scope = scope;
      this.pagerState = state;
      this.tab = tab;
      this.tabs = tabs;
   }
}
