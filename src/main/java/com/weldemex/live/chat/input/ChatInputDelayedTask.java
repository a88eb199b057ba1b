/*
 * Deferred step posted to a view's message queue by ChatInputFragment. Mode 0 builds and attaches
 * the emoji panel, and any other mode opens whichever input the presenter's inputMode asks for.
 */
package com.weldemex.live.chat.input;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.weldemex.live.chat.emoji.EmojiFragment;
import com.weldemex.live.chat.emoji.EmojiPresenter;
import com.weldemex.live.viewmodel.base.AbsChatViewModel;

import java.util.ArrayList;

public final class ChatInputDelayedTask implements Runnable {
   public final int mode;
   public final ChatInputFragment fragment;

   public ChatInputDelayedTask(ChatInputFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
          fragment.binding.container.setVisibility(View.VISIBLE);

          Bundle bundle = new Bundle();
          EmojiFragment emojiFragment = new EmojiFragment();
          emojiFragment.setArguments(bundle);
          fragment.emojiFragment = emojiFragment;

            EmojiPresenter emojiPresenter = new EmojiPresenter();
            emojiPresenter.fragment = emojiFragment;
            // The page size here uses the default column count; EmojiFragment.init recomputes it
            // from the screen width.
            emojiPresenter.pageSize = emojiFragment.rowCount * emojiFragment.columnCount;
            AbsChatViewModel viewModel = fragment.presenter2.viewModel;
            // With no view model, the panel gets an empty list and so zero pages.
            emojiPresenter.expressions = viewModel == null ? new ArrayList<>() : viewModel.expressions;
            emojiFragment.emojiPresenter = emojiPresenter;
            emojiFragment.presenter = emojiPresenter;

            emojiFragment.callBack = new ChatInputEmojiCallBack(fragment);
            final FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
            ft.add(fragment.binding.container.getId(), fragment.emojiFragment);
            // Allowing state loss lets the add go through even if the host state is already saved.
            ft.commitAllowingStateLoss();
            return;
         default:
          // inputMode 0 means keyboard. Otherwise the panel is removed first, so openEmojiPanel
          // finds emojiFragment null and schedules a fresh mode-0 build instead of switching to
          // the keyboard.
          if (fragment.presenter2.inputMode == 0) {
              fragment.showKeyboard();
          } else {
              fragment.removeEmojiFragment();
              fragment.openEmojiPanel();
          }
      }
   }
}
