/*
 * Binds the publish screen's twenty-two child views plus its ConstraintLayout root: text entry,
 * the photo list, location, the comment switch, the publish button, and the audio and recite
 * sections. inflate builds the layout and calls bind, which looks up each view by id in a set
 * order and throws, naming the first missing id. Every field of a returned binding is therefore
 * non-null. The constructor takes the views in that same lookup order, which differs from the
 * field order.
 */
package com.ralronex.ktfamilybc.databinding;

import com.ralronex.ktfamilybc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldemex.commonlib.view.SwitchButton;
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class FbcActivityPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioPlayStatus;

  @NonNull
  public final ImageView audioPlayingAnim;

  /**
   * Held as a plain View, as are reciteContainer and impulseLine, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View audioContainer;

  @NonNull
  public final TextView reciteText;

  @NonNull
  public final ImageView reciteImage;

  @NonNull
  public final View reciteContainer;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final SwitchButton allowCommentSwitch;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final View impulseLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RoundTextView publishButton;

  @NonNull
  public final ImageView selectLocationIcon;

  @NonNull
  public final TextView selectLocationTextview;

  @NonNull
  public final ImageView selectPhotoIcon;

  @NonNull
  public final RoundConstraintLayout selectPhotoLayout;

  @NonNull
  public final RoundConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and many share a type: seven ImageViews, five TextViews and three
   * plain Views follow bind's lookup order. A reordered call still compiles but swaps views.
   */
  public FbcActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout titleLayout, @NonNull TextView countText,
      @NonNull ImageView imageDelete, @NonNull ImageView selectLocationIcon,
      @NonNull View impulseLine, @NonNull ImageView selectPhotoIcon,
      @NonNull TextView selectLocationTextview, @NonNull SwitchButton allowCommentSwitch,
      @NonNull RoundTextView publishButton, @NonNull RoundConstraintLayout selectPhotoLayout,
      @NonNull RoundImageView avatarImage, @NonNull TextView titleText,
      @NonNull RecyclerView mRecyclerView, @NonNull EditText editText, @NonNull ImageView closeIV, @NonNull TextView audioDuration, @NonNull View reciteContainer, @NonNull ImageView reciteImage, @NonNull TextView reciteText, @NonNull View audioContainer, @NonNull ImageView audioPlayingAnim, @NonNull ImageView audioPlayStatus) {
    // Assignments run in a different order from the parameters; each field takes the same-named
    // argument, so order here has no effect.
    this.audioPlayStatus = audioPlayStatus;
    this.audioPlayingAnim = audioPlayingAnim;
    this.audioContainer = audioContainer;
    this.reciteText = reciteText;
    this.reciteImage = reciteImage;
    this.reciteContainer = reciteContainer;
    this.audioDuration = audioDuration;
    this.closeIV = closeIV;
    this.rootView = rootView;
    this.allowCommentSwitch = allowCommentSwitch;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.editText = editText;
    this.imageDelete = imageDelete;
    this.impulseLine = impulseLine;
    this.mRecyclerView = mRecyclerView;
    this.publishButton = publishButton;
    this.selectLocationIcon = selectLocationIcon;
    this.selectLocationTextview = selectLocationTextview;
    this.selectPhotoIcon = selectPhotoIcon;
    this.selectPhotoLayout = selectPhotoLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbcActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbcActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view. When attachToParent is
    // true, root is added to parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.fbc_activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split, so code holding an already-inflated view can call bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static FbcActivityPublishBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so after any break id identifies the first view missing
    // from the layout. The order of these steps decides which view is reported when several are
    // absent.
    missingId: {
      id = R.id.titleLayout;
      // findChildViewById is generic. A view whose layout type differs from the declared type
      // throws ClassCastException at the assignment instead of yielding null.
      RoundConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }
      id = R.id.selectLocationIcon;
      ImageView selectLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationIcon == null) {
        break missingId;
      }
      // Plain View type, so any widget with this id passes; only its absence fails.
      id = R.id.impulseLine;
      View impulseLine = ViewBindings.findChildViewById(rootView, id);
      if (impulseLine == null) {
        break missingId;
      }
      id = R.id.selectPhotoIcon;
      ImageView selectPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoIcon == null) {
        break missingId;
      }
      id = R.id.selectLocationTextview;
      TextView selectLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationTextview == null) {
        break missingId;
      }
      id = R.id.allowCommentSwitch;
      SwitchButton allowCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowCommentSwitch == null) {
        break missingId;
      }
      id = R.id.publishButton;
      RoundTextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }
      id = R.id.selectPhotoLayout;
      RoundConstraintLayout selectPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoLayout == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }
      // Declared as EditText; a plain TextView with this id would fail the cast instead of
      // returning null.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The last eight lookups, closeIV through audioPlayStatus, follow the same check-and-break
      // pattern and are equally required.
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.audioDuration;
      TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      // reciteContainer, reciteImage and reciteText are each found by id anywhere under the root,
      // so the container need not be their direct parent.
      id = R.id.reciteContainer;
      View reciteContainer = ViewBindings.findChildViewById(rootView, id);
      if (reciteContainer == null) {
        break missingId;
      }

      id = R.id.reciteImage;
      ImageView reciteImage = ViewBindings.findChildViewById(rootView, id);
      if (reciteImage == null) {
        break missingId;
      }

      id = R.id.reciteText;
      TextView reciteText = ViewBindings.findChildViewById(rootView, id);
      if (reciteText == null) {
        break missingId;
      }

      id = R.id.audioContainer;
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.audioPlayingAnim;
      ImageView audioPlayingAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayingAnim == null) {
        break missingId;
      }

      id = R.id.audioPlayStatus;
      ImageView audioPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches this lookup order. The root must
      // be a ConstraintLayout or the cast throws.
      return new FbcActivityPublishBinding((ConstraintLayout) rootView, titleLayout, countText, imageDelete, selectLocationIcon, impulseLine, selectPhotoIcon, selectLocationTextview, allowCommentSwitch, publishButton, selectPhotoLayout, avatarImage, titleText, mRecyclerView, editText, closeIV, audioDuration, reciteContainer, reciteImage, reciteText, audioContainer, audioPlayingAnim, audioPlayStatus);
    }
    // Reached only by a break; getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
