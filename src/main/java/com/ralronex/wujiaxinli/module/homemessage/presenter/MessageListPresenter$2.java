/*
 * No-op Action used as the doOnTerminate hook in loadMessageList.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import io.reactivex.functions.Action;

class MessageListPresenter$2 implements Action {
   public MessageListPresenter$2() {
   }

   @Override
   public final void run() {
   }
}
