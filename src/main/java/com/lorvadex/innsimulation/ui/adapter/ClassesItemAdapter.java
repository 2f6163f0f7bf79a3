/*
 * Shows cuisine names as a list of tappable labels; a tap sends the tapped name to the listener.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;

/**
 * The cuisine labels of the category screen.
 */
public class ClassesItemAdapter extends BaseItemAdapter<String> {

    /**
     * A named alias of OnItemClick for String items.
     */
    public interface ItemOnSelectListener extends OnItemClick<String> {
    }

    public ClassesItemAdapter(Context context, ItemOnSelectListener listener) {
        super(context, R.layout.item_classes, listener);
    }

    @Override
    protected void bind(View row, String item) {
        ((TextView) row.findViewById(R.id.tv_name)).setText(item);
    }
}
