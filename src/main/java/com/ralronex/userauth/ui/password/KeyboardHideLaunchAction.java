package com.ralronex.userauth.ui.password;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Kinds 0 and 1 hold a keyboard controller, view model and context; kind 2 holds a pager state, tab key and tab list.
public final class KeyboardHideLaunchAction implements Function0 {
   public final int kind;
   public final Object controllerOrPager;
   public final CoroutineScope scope;
   public final Object modelOrTab;
   public final Object contextOrTabs;

   /**
    * Callers of this constructor must pass kind 0 or 1. With any other kind, invoke casts the
    * keyboard controller to PagerState.
    */
   public KeyboardHideLaunchAction(SoftwareKeyboardController controller, CoroutineScope scope, PasswordViewModel model, Context context, int kind) {
      this.kind = kind;
      this.controllerOrPager = controller;
      this.scope = scope;
      this.modelOrTab = model;
      this.contextOrTabs = context;
   }

   Object launchAuthCode() {
      SoftwareKeyboardController controller = (SoftwareKeyboardController)this.controllerOrPager;
      PasswordViewModel model = (PasswordViewModel)this.modelOrTab;
      Context context = (Context)this.contextOrTabs;
      // A null controller skips hiding; the block is still created with the model and context.
      if (controller != null) {
         controller.hide();
      }

      ChangePasswordScreenKt$AuthCodeContent$2$2$2$1$1 block = new ChangePasswordScreenKt$AuthCodeContent$2$2$2$1$1(model, context, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   Object launchResetPage() {
      SoftwareKeyboardController controller = (SoftwareKeyboardController)this.controllerOrPager;
      PasswordViewModel model = (PasswordViewModel)this.modelOrTab;
      Context context = (Context)this.contextOrTabs;
      if (controller != null) {
         controller.hide();
      }

      ResetPasswordScreenKt$PageContent$2$1$1$2$1$1 block = new ResetPasswordScreenKt$PageContent$2$1$1$2$1$1(model, context, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   /**
    * The tab branch never touches the keyboard. It hands the pager state, the selected tab key and
    * the full tab list to the block.
    */
   Object launchTabChange() {
      PagerState state = (PagerState)this.controllerOrPager;
      String tab = (String)this.modelOrTab;
      List tabs = (List)this.contextOrTabs;
      ChangePasswordScreenKt$TabContent$1$1$1$1$1 block = new ChangePasswordScreenKt$TabContent$1$1$1$1$1(state, tab, tabs, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.launchAuthCode();
         case 1:
            return this.launchResetPage();
         default:
            return this.launchTabChange();
      }
   }

   /**
    * Always kind 2, so this constructor can only reach the tab branch.
    */
   public KeyboardHideLaunchAction(CoroutineScope scope, PagerState state, String tab, List tabs) {
      this.kind = 2;
      this.scope = scope;
      this.controllerOrPager = state;
      this.modelOrTab = tab;
      this.contextOrTabs = tabs;
   }
}
