package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaipuBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Recipe rows of the favourites and history; in edit mode a tap selects a row instead of opening
 * it, and a box shows whether it is selected.
 */
public class RecordItemAdapter extends ClassesDetailAdapter {

    public interface ItemOnSelectListener extends ClassesDetailAdapter.ItemOnSelectListener {
    }

    private boolean isEdit = false;
    private final Set<CaipuBean> mSelected = new HashSet<>();

    public RecordItemAdapter(Context context, ItemOnSelectListener listener) {
        super(context, listener);
    }

    /** Turns edit mode on or off; either way nothing is selected. */
    public void setEditStatus(boolean edit) {
        isEdit = edit;
        mSelected.clear();
        notifyDataSetChanged();
    }

    public void setSelectAll() {
        mSelected.addAll(mDatas);
        notifyDataSetChanged();
    }

    /** The selected rows, in list order. */
    public List<CaipuBean> getDeleteModels() {
        List<CaipuBean> models = new ArrayList<>();
        for (CaipuBean bean : mDatas) {
            if (mSelected.contains(bean)) {
                models.add(bean);
            }
        }
        return models;
    }

    public void updateDataWithDelete(List<CaipuBean> deleteModels) {
        mDatas.removeAll(deleteModels);
        notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(int position, CaipuBean item) {
        if (!isEdit) {
            super.onItemClick(position, item);
        } else {
            if (!mSelected.remove(item)) {
                mSelected.add(item);
            }
            notifyItemChanged(position);
        }
    }

    @Override
    protected void bind(View row, CaipuBean item) {
        super.bind(row, item);
        CheckBox select = row.findViewById(R.id.cb_select);
        select.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        select.setChecked(mSelected.contains(item));
    }
}
