/*
 * Wraps a list of BannerItem values for the banner library's image adapter. onBindView loads each
 * item's picture from assets and uses its title as the content description. A tap sends the item's
 * position and the item to the listener given at construction, and updateData replaces the whole
 * list.
 */
package com.lorvadex.innsimulation.ui.adapter.view;

import com.lorvadex.innsimulation.util.Assets;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner: one picture an item; a tap goes to the listener.
 */
public class HomeHeadBannerApapter extends BannerImageAdapter<HomeHeadBannerApapter.BannerItem> {

    public static class BannerItem {
        public final String title;
        public final String image;

        public BannerItem(String title, String image) {
            this.title = title;
            this.image = image;
        }
    }

    public interface ItemOnSelectListener {
        void onItemMoreClickListener(int position, BannerItem item);
    }

    private final ItemOnSelectListener mListener;

    public HomeHeadBannerApapter(List<BannerItem> datas, ItemOnSelectListener listener) {
        super(datas);
        mListener = listener;
    }

    public void updateData(List<BannerItem> datas) {
        setDatas(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerItem data, int position, int size) {
        Assets.showImage(holder.imageView, data.image);
        holder.imageView.setContentDescription(data.title);
        // The lambda captures the position and item of this bind, so a tap reports the item the
        // view shows now; mListener is called without a check and so must not be null.
        holder.itemView.setOnClickListener(v -> mListener.onItemMoreClickListener(position, data));
    }
}
