package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Presenter of the tabbed meal screen. The screen searches through its pages
 * (BannerFragment.search), so searchCaipu has nothing to do.
 */
public class BannerTuijianActivityPresenter extends BannerTuijianActivityContract.Presenter {

    public BannerTuijianActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void searchCaipu(String caipuStr) {
    }

    @Override
    public void takeView(BannerTuijianActivityContract.View view, Bundle data) {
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
