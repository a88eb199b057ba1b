package elnedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view made of one layout: the subclass names it in getLayoutID, and it is inflated into the
 * view when constructed, so the subclass's constructor can look up its children.
 */
public abstract class BaseLayoutView extends FrameLayout {
    /** The inflated layout's root. */
    public View contentView;

    public BaseLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(context).inflate(getLayoutID(), this, false);
        addView(contentView);
    }

    public abstract int getLayoutID();
}
