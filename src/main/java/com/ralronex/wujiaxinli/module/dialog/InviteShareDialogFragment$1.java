/*
 * Adapter that turns each entry of a user's teacher-field list into a tag view for the invite
 * card's flow layout. The inviting fragment supplies the context for inflation and the user whose
 * list is shown.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;

import java.util.List;

class InviteShareDialogFragment$1 extends TagAdapter<String> {
   public final UserQB userQb;
   public final InviteShareDialogFragment fragment;

   public InviteShareDialogFragment$1(InviteShareDialogFragment fragment, List tags, UserQB userQb) {
      super(tags);
      this.fragment = fragment;
      this.userQb = userQb;
   }

   @Override
   public final View getView(TagFlowLayout parent, int position, String text) {
      // Inflated without a parent, so a new view is built on every call and none is reused.
      View view = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.adapter_item_filed_share, null);
      TextView tagText = (TextView)view.findViewById(R.id.tv_tag);
      // The label comes from the user's list by position rather than from text. Both match because
      // the fragment builds this adapter from that same list, and an empty entry hides the tag.
      tagText.setText((CharSequence)this.userQb.getTeacherFiled().get(position));
      if (TextUtils.isEmpty(text)) {
         tagText.setVisibility(View.GONE);
         return view;
      } else {
         tagText.setVisibility(View.VISIBLE);
         return view;
      }
   }
}
