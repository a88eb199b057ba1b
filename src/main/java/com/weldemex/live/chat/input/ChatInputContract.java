/*
 * Declares the pairing of the chat input view and presenter over the shared base types, with no
 * members of its own.
 */
package com.weldemex.live.chat.input;

import com.weldemex.live.base.BasePresenter;
import com.weldemex.live.base.BaseView;

public interface ChatInputContract {

  interface View extends BaseView<Presenter> {
  }

  interface Presenter extends BasePresenter {
  }
}
