/*
 * Shows recipe rows with picture, title and class, and sends a tapped recipe to its listener.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.util.Assets;

/**
 * Recipe rows: picture, title and class.
 */
public class ClassesDetailAdapter extends BaseItemAdapter<CaipuBean> {

    /**
     * A named listener type for callers; it adds nothing to OnItemClick.
     */
    public interface ItemOnSelectListener extends OnItemClick<CaipuBean> {
    }

    public ClassesDetailAdapter(Context context, ItemOnSelectListener listener) {
        super(context, R.layout.item_caipu, listener);
    }

    @Override
    protected void bind(View row, CaipuBean item) {
        // The picture is given by the bean's pic value, as in the detail screen.
        Assets.showImage(row.findViewById(R.id.iv_pic), item.pic);
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.title);
        ((TextView) row.findViewById(R.id.tv_classes)).setText(item.classes);
    }
}
