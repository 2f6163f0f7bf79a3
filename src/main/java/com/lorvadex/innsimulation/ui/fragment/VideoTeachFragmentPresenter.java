/*
 * Presenter of the video tab. takeView parses data/video.json from assets with Gson into a
 * VideoModel array and hands it to the view at once, on the calling thread; the other lifecycle
 * methods do nothing.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorvadex.innsimulation.model.VideoModel;
import com.lorvadex.innsimulation.util.Assets;

import java.util.Arrays;

/**
 * Delivers the videos that ship in assets/data/video.json when the view is taken.
 */
public class VideoTeachFragmentPresenter extends VideoTeachFragmentContract.Presenter {

    public VideoTeachFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(VideoTeachFragmentContract.View view, Bundle data) {
        VideoModel[] models = new Gson().fromJson(Assets.read(context, "data/video.json"), VideoModel[].class);
        // Assets.read throws IllegalStateException when the asset can't be opened, so a missing
        // file makes takeView fail.
        view.updateItem(Arrays.asList(models));
    }

    @Override
    public void dropView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void pauseView() {
    }

    @Override
    public void resumeView() {
    }
}
