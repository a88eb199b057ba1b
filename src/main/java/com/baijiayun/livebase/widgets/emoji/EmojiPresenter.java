/*
 * Wraps each LPExpressionModel in an IExpressionModel whose four getters forward to the source
 * model, so values are read at call time rather than copied. A null source list gives an empty
 * list. The view is stored and returned as given.
 */
package com.baijiayun.livebase.widgets.emoji;

import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.ArrayList;
import java.util.List;

/** Hands the room's expression list to an emoji panel, each entry as an {@link IExpressionModel}. */
public class EmojiPresenter {
    private final EmojiFragment view;
    /**
     * getExpressions returns this list itself, so changes made by a caller reach the emoji grid
     * that holds it.
     */
    private final List<IExpressionModel> expressions = new ArrayList<>();

    public EmojiPresenter(EmojiFragment view, List<LPExpressionModel> expressionList) {
        this.view = view;
        if (expressionList != null) {
            for (LPExpressionModel model : expressionList) {
                expressions.add(new IExpressionModel() {
                    public String getKey() { return model.getKey(); }
                    public String getBoxName() { return model.getBoxName(); }
                    public String getName() { return model.getName(); }
                    public String getUrl() { return model.getUrl(); }
                });
            }
        }
    }

    public List<IExpressionModel> getExpressions() {
        return expressions;
    }

    public EmojiFragment getView() {
        return view;
    }
}
