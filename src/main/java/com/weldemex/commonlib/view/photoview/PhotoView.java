/*
 * An image view that creates its own PhotoViewAttacher, which registers itself as the view's touch
 * listener; the two setters store tap listeners straight into the attacher's fields.
 */
package com.weldemex.commonlib.view.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms and pans by touch through its PhotoViewAttacher.
 */
public class PhotoView extends AppCompatImageView {
    public final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        super(context);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.photoTapListener = listener;
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.viewTapListener = listener;
    }
}
