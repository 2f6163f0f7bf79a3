/*
 * Binds each VideoModel to the item_video row through BaseItemAdapter, which receives the row
 * layout and the click listener; bind fills the cover from assets and the name text.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.VideoModel;
import com.lorvadex.innsimulation.util.Assets;

/**
 * Video cards: cover picture and name.
 */
public class VideoItemAdapter extends BaseItemAdapter<VideoModel> {

    public interface ItemOnSelectListener extends OnItemClick<VideoModel> {
    }

    public VideoItemAdapter(Context context, ItemOnSelectListener listener) {
        super(context, R.layout.item_video, listener);
    }

    @Override
    protected void bind(View row, VideoModel item) {
        // showImage clears the picture when img is null or names no asset, so a reused row never
        // keeps an old cover.
        Assets.showImage(row.findViewById(R.id.iv_pic), item.img);
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.name);
    }
}
