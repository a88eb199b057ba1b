/*
 * One click listener class for three item layouts; each instance holds four Object slots plus a
 * position, and the type decides what each slot holds and which handler reads them. Types 0 and 1
 * come from the second constructor and pass their slots to the cash and gift adapter handlers;
 * type 2 comes from the first constructor and handles a banner click on a consult module layout.
 * Because the slots are typed Object, a mismatch between type and constructor arguments only shows
 * up as a ClassCastException at click time.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment;

import android.content.Context;
import android.view.View;

import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.ralronex.qbbenefit.QbBenefitRouteActivity;
import com.ralronex.qbbenefit.data.ReservedTeacherInfo;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Date;

// Shared click listener; type selects which captured objects are used and how.
public final class RewardItemClickListener implements View.OnClickListener {
   public final int type;
   /**
    * A cash view holder, a gift adapter or a banner holder, by type.
    */
   public final Object first;
   /**
    * A cash adapter, a gift view holder or a Context, by type.
    */
   public final Object second;
   public final int position;
   /**
    * A String for type 0, a reward config model for type 1, a reserved teacher info for type 2.
    */
   public final Object item;
   /**
    * The owning fragment for types 0 and 1, and a start Date for type 2.
    */
   public final Object extra;

   /**
    * Builds a type 2 banner listener in every case.
    */
   public RewardItemClickListener(MainHomeConsultModuleLayout2.BannerViewHolder holder, Context context, int position,
         ReservedTeacherInfo info, Date date) {
      this.type = 2;
      this.first = holder;
      this.second = context;
      this.position = position;
      this.item = info;
      this.extra = date;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object extra = this.extra;
      Object item = this.item;
      Object second = this.second;
      Object first = this.first;
      switch (type) {
         case 0:
            CashFragment.CashAdapter.onItemClick((CashFragment.CashViewHolder) first, (CashFragment.CashAdapter) second,
                  (String) item, (CashFragment) extra, this.position, view);
            return;
         case 1:
            // The gift case reads the adapter from the first slot and the holder from the second,
            // the reverse of the cash case, so callers of the second constructor must order them
            // to match.
            GiftFragment.GiftAdapter.onItemClick((GiftFragment.GiftAdapter) first, (GiftFragment.GiftViewHolder) second,
                  (LPLiveRewardConfigModel) item, (GiftFragment) extra, this.position, view);
            return;
         default:
            {
               MainHomeConsultModuleLayout2.BannerViewHolder holder = (MainHomeConsultModuleLayout2.BannerViewHolder) first;
               Context context = (Context) second;
               ReservedTeacherInfo info = (ReservedTeacherInfo) item;
               Date date = (Date) extra;
               // The banner handler runs on every click, before the time check below and whatever
               // its outcome.
               holder.onBannerClick(context, this.position, info);
               // Opens the consult room when it starts within five minutes and is not in status 2.
               if (date.getTime() - System.currentTimeMillis() <= 300000L && info.getZixunStatus() != 2) {
                  int routeType = QbBenefitRouteActivity.ROUTE_TYPE;
                  info.getTeacherId();
                  QbBenefitRouteActivity.Companion.start(context, "consultRoom?zixunId=" + info.getZixunId());
               }
               // Click tracking runs on every banner click, whether or not the room was opened.
               CdpAutoTrackHelper.trackViewOnClick(view);
               return;
            }
      }
   }

   /**
    * The fragment is stored in the extra slot and the type is not checked, so the type must be 0
    * or 1 here, since type 2 reads that slot as a Date.
    */
   public RewardItemClickListener(Object first, Object second, Object item, RewardBaseFragment fragment, int position,
         int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.item = item;
      this.extra = fragment;
      this.position = position;
   }
}
