/*
 * Shows pizza cards with picture, title, and watch and love counts, and sends the tapped pizza to
 * its listener.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.innsimulation.util.Assets;

/**
 * Pizza cards: picture, title, and how many watched and loved it.
 */
public class PizzaAdapter extends BaseItemAdapter<PizzaBean> {

    /**
     * A named OnItemClick for pizza cards.
     */
    public interface ItemOnSelectListener extends OnItemClick<PizzaBean> {
    }

    public PizzaAdapter(Context context, ItemOnSelectListener listener) {
        super(context, R.layout.item_pizza, listener);
    }

    @Override
    protected void bind(View row, PizzaBean item) {
        // The card picture is the bean's title_img, not its other pictures.
        Assets.showImage(row.findViewById(R.id.iv_pic), item.title_img);
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.title);
        ((TextView) row.findViewById(R.id.tv_watch)).setText(mContext.getString(R.string.pizza_watch, item.watch));
        ((TextView) row.findViewById(R.id.tv_love)).setText(mContext.getString(R.string.pizza_love, item.love));
    }
}
