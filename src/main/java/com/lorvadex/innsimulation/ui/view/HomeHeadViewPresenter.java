/*
 * Presenter of the home header. takeView stores the view and reads every recipe through the DAO on
 * an io thread; show then runs on the main thread and turns the list into banner items and
 * category labels. The view reference is the only state shared between these calls. dropView
 * clears it, so a result that arrives later is dropped instead of being delivered to a view that
 * is gone.
 */
package com.lorvadex.innsimulation.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.innsimulation.dao.CaipuBeanDao;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.ui.adapter.view.HomeHeadBannerApapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the recipes off the main thread and delivers, after takeView has returned, the 流行 ones
 * as banner items and the recipes' classes as category labels.
 */
public class HomeHeadViewPresenter extends HomeHeadViewContract.Presenter {
    private final String TAG = HomeHeadViewPresenter.class.getSimpleName();
    private final CaipuBeanDao caipuBeanDao;
    private HomeHeadViewContract.View mView;

    public HomeHeadViewPresenter(Activity context) {
        super(context);
        caipuBeanDao = MyDatabase.getCaipuDatabase(context).caipuBeanDao();
    }

    @Override
    public void takeView(HomeHeadViewContract.View view, Bundle data) {
        mView = view;
        Observable.fromCallable(caipuBeanDao::queryAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> Log.e(TAG, "can't read the recipes", e));
    }

    private void show(List<CaipuBean> list) {
        List<HomeHeadBannerApapter.BannerItem> banners = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        for (CaipuBean bean : list) {
            // The match is a substring match, so any tag text that contains 流行 counts; a null tag
            // adds no banner.
            if (bean.tag != null && bean.tag.contains("流行")) {
                banners.add(new HomeHeadBannerApapter.BannerItem(bean.title, bean.pic));
            }
            // Categories keep first-seen order without duplicates; for example, classes A, B, A
            // give [A, B]. The check scans the list, so the cost grows with the number of distinct
            // classes times the number of recipes.
            if (!categories.contains(bean.classes)) {
                categories.add(bean.classes);
            }
        }
        // A null view means dropView ran before the query finished; the recipes are then
        // discarded.
        if (mView != null) {
            mView.showBannerInfo(banners);
            mView.showCategory(categories);
        }
    }

    @Override
    public void dropView() {
        mView = null;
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
