/*
 * Chooses which dishes to list from the "type" in the bundle given to takeView, queries them off
 * the main thread, and hands the list and a title back to the view. takeView stores the bundle,
 * reads the type and then runs init at once, and init is the only place that loads data. The title
 * is set inside the query step and read by the main-thread callbacks, so every callback that
 * reaches the view also refreshes the title.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.innsimulation.model.CaipuBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CaipuListActivityPresenter extends CaipuListActivityContract.Presenter {
    private String TAG = CaipuListActivityPresenter.class.getSimpleName();
    private CaipuListActivityContract.View mView;
    private Bundle mBundle;

    /**
     * Stays -1 until takeView reads a bundle. Bundle.getInt gives 0 when "type" is missing, and
     * neither -1 nor 0 matches a query below.
     */
    private int mCurrentType = -1;
    private String title = "";

    public CaipuListActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(CaipuListActivityContract.View view, Bundle data) {
        this.mView = view;
        this.mBundle = data;
        if (data != null) {
            mCurrentType = data.getInt("type");
        }
        Log.d(TAG, "takeView currentType:" + mCurrentType);
        init();
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    private void init() {
        if (mView != null) {
            mView.showLoading();
        }
        Observable.just(1)
                .map(new Function<Integer, List<CaipuBean>>() {
                    @Override
                    public List<CaipuBean> apply(Integer integer) throws Exception {
                        // Types 1 to 3 each pick a fixed tag or class and a title; for example,
                        // type 2 queries the class "甜品" and titles the page "甜品". Type 4 searches
                        // with the "search" string and uses that string as the title.
                        title ="流行";
                        if (mCurrentType == 1) {
                            // 接下来查询流行
                            List<CaipuBean> list  = caipuBeanDao.queryWithTAG("流行");
                            title = "本周流行";
                            return list;
                        } else if (mCurrentType == 2) {
                            List<CaipuBean> list  = caipuBeanDao.queryWithClasses("甜品");
                            title = "甜品";
                            return  list;
                        } else if (mCurrentType == 3) {
                            List<CaipuBean> list  = caipuBeanDao.queryWithClasses("家常菜");
                            title = "家常菜";
                            return  list;
                        } else if (mCurrentType == 4) {
                            title = mBundle.getString("search");
                            if (title != null && !title.isEmpty()) {
                               return caipuBeanDao.searchCaiputWith(title);
                            }
                        }
                        // Any other type, or type 4 without search text, ends here. RxJava does
                        // not allow map to return null, so the chain goes to onError instead of
                        // onNext.
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> caipuBeans) {
                        if (mView != null) {
                            mView.showLoading();
                            mView.updateTitle(title);
                            mView.updateCaipuBean(caipuBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, including the null result above, still set the title and close
                        // the loading view.
                        if (mView != null) {
                            mView.updateTitle(title);
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows onNext, so this is where the loading view closes
                        // after a successful query.
                        if (mView != null) {
                            mView.updateTitle(title);
                            mView.dissmiss();
                        }
                    }
                });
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
