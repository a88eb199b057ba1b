/*
 * Binds complaint types as text cells that show each type's value. A cell's click goes to an
 * AdapterClickListener with code 2.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.ralronex.wujiaxinli.module.our.InformItemClickListener;

import java.util.List;

/**
 * 举报类型适配器
 */
public class InformTypeAdapter extends BaseQuickAdapter<ComplainType, BaseViewHolder> {

    public InformTypeAdapter(int layoutResId, List<ComplainType> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ComplainType item) {
        TextView itemTv = helper.getView(R.id.causeItem);
        itemTv.setText(item.getValue());
        itemTv.setOnClickListener(new AdapterClickListener(this, item, 2));
        // This is a reference comparison. An equal but separate ComplainType instance, for example
        // after reloading data, is not drawn as selected.
        itemTv.setSelected(selectedType == item);
    }

    
    /**
     * Null until a type is chosen. InformClickListener reads this field and blocks submission
     * while it is null.
     */
    public ComplainType selectedType;

    public interface OnTypeSelectedListener {

    }

    public InformItemClickListener listener;
}
