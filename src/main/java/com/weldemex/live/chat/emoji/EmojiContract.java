/*
 * Pairs the emoji view with its presenter through the shared base types, adding no members of its
 * own.
 */
package com.weldemex.live.chat.emoji;

import com.weldemex.live.base.BasePresenter;
import com.weldemex.live.base.BaseView;

interface EmojiContract {

  interface View extends BaseView<Presenter> {
  }

  interface Presenter extends BasePresenter {
  }
}
