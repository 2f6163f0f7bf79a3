/*
 * Shows ingredient rows with a name and an amount, and sends a tapped ingredient to its listener.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaiLiaoBean;

/**
 * Ingredient rows: name and amount.
 */
public class PizzaCaiLiaoAdapter extends BaseItemAdapter<CaiLiaoBean> {

    /**
     * A named alias of OnItemClick for ingredients.
     */
    public interface ItemOnSelectListener extends OnItemClick<CaiLiaoBean> {
    }

    /**
     * Rows use item_cailiao, which must hold tv_name and tv_count.
     */
    public PizzaCaiLiaoAdapter(Context context, ItemOnSelectListener listener) {
        super(context, R.layout.item_cailiao, listener);
    }

    @Override
    protected void bind(View row, CaiLiaoBean item) {
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.name);
        ((TextView) row.findViewById(R.id.tv_count)).setText(item.count);
    }
}
