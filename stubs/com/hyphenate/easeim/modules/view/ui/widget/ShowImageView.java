// Stand-in for the Agora classroom chat UI's (easeim) full-screen image view: a plain image view
// that its caller hides when it is tapped.
package com.hyphenate.easeim.modules.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShowImageView extends ImageView {
    public ShowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
