/*
 * Loads one dish by the "id" in the bundle passed to takeView and shows it, and toggles the dish's
 * isShoucang flag on request. takeView stores the view and the bundle and then runs init, so
 * nothing is loaded until it is called. Database work runs on RxJava background schedulers, and
 * results come back on the main thread. Each callback checks mView first, so a view cleared by
 * dropView is never touched.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvadex.innsimulation.model.CaipuBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CaipuDetailActivityPresenter extends CaipuDetailActivityContract.Presenter {
    private CaipuDetailActivityContract.View mView;
    private Bundle mBundle;

    public CaipuDetailActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Flips bean.isShoucang after a two second delay and writes the new value through the DAO. Any
     * value other than 1 becomes 1, so 0 gives 1 and 1 gives 0. The bean is changed in place, so
     * the caller's object shows the new value once the write runs.
     */
    @Override
    void updateBeanStatus(CaipuBean bean) {
        if (mView != null) {
            mView.showLoading("");
        }

        // delay emits on RxJava's computation scheduler, so the toggle and the DAO write in
        // doOnNext run there rather than on the io scheduler named below.
        Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (bean.isShoucang == 1) {
                            bean.isShoucang = 0;
                        } else {
                            bean.isShoucang = 1;
                        }
                        caipuBeanDao.updateBeanShoucang(bean.id, bean.isShoucang);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error and completion hide the loading view, so it closes whether or
                        // not the write succeeded.
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }
                });
    }

    @Override
    public void takeView(CaipuDetailActivityContract.View view, Bundle data) {
        this.mView = view;
        this.mBundle = data;
        init();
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

    /**
     * Bundle.getInt returns 0 for a missing key, so finalId stays -1 only when no bundle was
     * given. In that case an error message is shown and nothing is queried.
     */
    public void init() {
        // 获取当前条目的ID
        int finalId = -1;
        if (mBundle != null) {
            finalId = mBundle.getInt("id");
        }
        if(finalId == -1) {
            this.mView.showMessage("解析数据出错");
            return;
        }

        int currentId = finalId;
        Observable.just(1).
                map(new Function<Integer, List<CaipuBean>>() {
                    @Override
                    public List<CaipuBean> apply(Integer integer) throws Exception {
                        return caipuBeanDao.queryWith(currentId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<CaipuBean> items) {
                        if (mView != null) {
                            mView.dissmiss();
                            // When several rows match, only the first is used; an empty result
                            // shows a not-found message instead.
                            if (items.size() > 0) {
                                // 获取查询到的第一个bean
                                CaipuBean bean = items.get(0);
                                // 更新界面信息
                                mView.updateInfo(bean);
                                // 更新浏览状态
                                caipuBeanDao.updateBeanLiulan(bean.id, 1);
                            } else {
                                mView.showMessage("没有找到对应数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }
                });
    }
}
