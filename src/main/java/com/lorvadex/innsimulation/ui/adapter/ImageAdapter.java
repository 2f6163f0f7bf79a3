/*
 * Feeds the banner with pictures given as asset paths and draws each one into the banner's image
 * holder.
 */
package com.lorvadex.innsimulation.ui.adapter;

import android.content.Context;

import com.lorvadex.innsimulation.util.Assets;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * A banner of pictures, each given by its path in assets.
 */
public class ImageAdapter extends BannerImageAdapter<String> {

    public ImageAdapter(Context context, List<String> datas) {
        // The banner keeps the list passed in; the context is not used.
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        Assets.showImage(holder.imageView, data);
    }
}
