/*
 * Base for the single-layout lists: it inflates one row layout for every item, lets a subclass
 * fill the row through bind, and sends row taps to a listener. setData copies the new list and
 * refreshes every row.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list shown with one row layout; a tap on a row goes to the listener with its position and
 * item.
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with the row's position and its item when a row is tapped.
     */
    public interface OnItemClick<T> {
        void onItemClickListener(int position, T item);
    }

    protected final Context mContext;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    protected List<T> mDatas = new ArrayList<>();
    private final int mLayoutId;
    private final OnItemClick<T> mListener;

    public BaseItemAdapter(Context context, int layoutId, OnItemClick<T> listener) {
        mContext = context;
        mLayoutId = layoutId;
        mListener = listener;
    }

    public void setData(List<T> datas) {
        // The copy keeps later changes to the caller's list from altering rows behind the
        // adapter's back.
        mDatas = new ArrayList<>(datas);
        // Rebinds every visible row, so the positions captured in click handlers stay current.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; parent with
        // attach false gives the row its layout params without adding it twice.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mDatas.get(position);
        bind(holder.itemView, item);
        // position and item are fixed when the row is bound; the full refresh in setData rebinds
        // rows, so these values match the data shown.
        holder.itemView.setOnClickListener(v -> onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Subclasses may override this to act on a tap before or instead of the listener.
     */
    protected void onItemClick(int position, T item) {
        mListener.onItemClickListener(position, item);
    }

    /** Shows item in row, a view of the row layout. */
    protected abstract void bind(View row, T item);
}
