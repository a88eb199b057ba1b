package elnedor;

import android.content.Context;
import android.util.AttributeSet;

/** Base of the OCR screen's sections; see BaseLayoutView. */
public abstract class OCRBaseView extends BaseLayoutView {
    public OCRBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
