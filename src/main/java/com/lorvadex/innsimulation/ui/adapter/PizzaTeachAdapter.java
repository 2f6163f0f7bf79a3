/*
 * Shows one row for each cooking step, with its number, words and picture, and sends the tapped
 * step to its listener.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.TeachBean;
import com.lorvadex.innsimulation.util.Assets;

/**
 * Step rows: number, words and picture.
 */
public class PizzaTeachAdapter extends BaseItemAdapter<TeachBean> {

    /**
     * A named alias of OnItemClick for steps.
     */
    public interface ItemOnSelectListener extends OnItemClick<TeachBean> {
    }

    public PizzaTeachAdapter(Context context, ItemOnSelectListener listener) {
        super(context, R.layout.item_teach, listener);
    }

    @Override
    protected void bind(View row, TeachBean item) {
        ((TextView) row.findViewById(R.id.tv_num)).setText(item.step_num);
        ((TextView) row.findViewById(R.id.tv_words)).setText(item.step_words);
        // Each row's picture comes from the step's own step_img value.
        Assets.showImage(row.findViewById(R.id.iv_pic), item.step_img);
    }
}
