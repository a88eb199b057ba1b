/*
 * Returns a value computed from the held list, with the branch fixed by the variant given at
 * construction. Variants 0 to 7 return the list's size. Any other value, negative included, casts
 * the first element to KType and returns the result of its d() call.
 */
package com.ralronex.course.ui.orders;

import com.ralronex.listener.ui.achievement.MyAchievementsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class OrdersListSizeSupplier implements Function0 {
   public final int $$dirty;
   /**
    * The list itself is held, not its size, so each invoke sees the size at call time: a list of 3
    * that later grows to 5 yields 5.
    */
   public final List $ordersList;

   public OrdersListSizeSupplier(final List ordersList, final int variant) {
      this.$$dirty = variant;
      this.$ordersList = ordersList;
   }

   public final Object invoke() {
      switch(this.$$dirty) {
      case 0:
         // The int size is boxed to an Integer to fit Function0's Object return.
         return this.$ordersList.size();
      case 1:
         return this.$ordersList.size();
      case 2: {
         Object stage3Slots = MyAchievementsScreenKt.stage3Slots;
         return this.$ordersList.size();
      }
      case 3:
         return this.$ordersList.size();
      case 4:
         return this.$ordersList.size();
      case 5:
         return this.$ordersList.size();
      case 6:
         return this.$ordersList.size();
      case 7:
         return this.$ordersList.size();
      case 8: {
         SerializerCache cache = SerializersCacheKt.a;
         // Needs a non-empty list whose first element is a KType; otherwise get(0) throws
         // IndexOutOfBoundsException or the cast throws ClassCastException.
         return ((KType)this.$ordersList.get(0)).d();
      }
      default: {
         SerializerCache cache = SerializersCacheKt.a;
         return ((KType)this.$ordersList.get(0)).d();
      }
      }
   }
}
