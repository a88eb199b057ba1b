/*
 * Element mapper for replacing list items in place. An item whose IM id equals imId gets its alias
 * name from the pair's second value. Every item, changed or not, is returned as the same object.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.text.TextUtils;
import android.util.Pair;

import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.function.UnaryOperator;

class MainMessageFragment$5 implements UnaryOperator {
   public final String imId;
   public final Pair pair;

   public MainMessageFragment$5(String imId, Pair pair) {
      this.imId = imId;
      this.pair = pair;
   }

   @Override
   public final Object apply(Object o) {
      MessageTypeResponse response = (MessageTypeResponse) o;
      if (TextUtils.equals(response.getImId(), this.imId)) {
         response.setAliasName((String) this.pair.second);
      }

      return response;
   }
}
