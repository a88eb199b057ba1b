/*
 * Receives the image picker's result for the chat input: a failure becomes a toast, and a single
 * picked photo's path is published to the view model.
 */
package com.weldemex.live.chat.input;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.ralronex.common.utils.ToastUtil;

import java.util.List;

class ChatInputImageCallback implements BJCommonImageCropHelper.OnHandlerResultCallback {
  public final ChatInputFragment fragment;
  
  ChatInputImageCallback(ChatInputFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onHandlerFailure(String error) {
    // The toast is skipped when the host activity is gone or destroyed.
    if (this.fragment.getActivity() == null || this.fragment.getActivity().isDestroyed())
      return; 
    ToastUtil.showToast(0, error);
  }
  
  @Override
  public void onHandlerSuccess(List<PhotoInfo> resultList) {
    // Only a list of exactly one result is used, and an empty or multi-item list is ignored;
    // presenter2 and its viewModel must still be set.
    if (resultList.size() == 1)
      this.fragment.presenter2.viewModel.imagePath.setValue(resultList.get(0).getPhotoPath());
  }
}
