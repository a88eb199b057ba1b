/*
 * Re-invokes ContractItem with the contract, modifier, selected flag and enabled flag captured
 * when the card was first composed.
 */
package com.ralronex.invoice.ui.contract;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.invoice.data.Contract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 开票列表 — 单个合同卡片的重组 lambda。
public final class ContractItemUpdateScope implements Function2 {
   public final Contract contract;
   public final Modifier modifier;
   public final boolean isSelected;
   public final boolean isEnabled;
   /**
    * Mask from the first call; invoke sets bit 0 before updateChangedFlags, so a captured 4
    * becomes 5.
    */
   public final int changed;

   public ContractItemUpdateScope(Contract contract, Modifier modifier, boolean isSelected, boolean isEnabled, int changed) {
      this.contract = contract;
      this.modifier = modifier;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      Composer $composer = (Composer)composerObj;
      ((Integer)flagsObj).getClass();
      int $default = this.changed | 1;
      int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
      // Arguments keep their captured order; the Composer comes from the caller, and the Integer
      // argument plays no part in the mask.
      ContractItemKt.ContractItem(this.contract, this.modifier, this.isSelected, this.isEnabled, $composer, $changed);
      return Unit.INSTANCE;
   }
}
