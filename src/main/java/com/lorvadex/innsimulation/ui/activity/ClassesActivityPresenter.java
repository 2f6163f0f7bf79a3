/*
 * Shows a fixed list of thirteen category labels, loads every record from caipuBeanDao, and
 * filters those records by category on request. takeView stores the view and runs init. init sends
 * the labels at once, then loads the records on an io thread and delivers them on the main thread,
 * where they are cached in mListData. selectCaipuWith filters that cache, so it does nothing until
 * a load has been delivered. dropView clears the view so that a result arriving later is
 * discarded.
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

import java.util.ArrayList;
import java.util.List;

public class ClassesActivityPresenter extends ClassesActivityContract.Presenter {
    private String TAG = ClassesActivityPresenter.class.getSimpleName();
    /**
     * Holds every record from the last load that was delivered to a live view. It stays null until
     * onNext runs, which is what selectCaipuWith checks.
     */
    private List<CaipuBean> mListData;
    private ClassesActivityContract.View mView;

    public ClassesActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ClassesActivityContract.View view, Bundle data) {
        mView = view;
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

    @Override
    public void selectCaipuWith(String classes) {
        // Before the load finishes there is nothing to filter, so the call is ignored instead of
        // sending an empty list.
        if (mListData==null)return;
        List<CaipuBean> datas = new ArrayList<>();
        for (CaipuBean bean : mListData) {
            // This is an exact, case-sensitive string match. A label that matches no record still
            // sends an empty list to the view.
            if (bean.classes.equals(classes)){
                datas.add(bean);
            }
        }
        if (mView!=null){
            mView.updateCaipuInfo(datas);
        }
    }

    private void init(){
        List<String> classes = new ArrayList<>();
        classes.add("川菜");classes.add("湘菜");classes.add("粤菜");classes.add("东北菜");classes.add("赣菜");
        classes.add("淮扬菜");classes.add("徽菜");classes.add("客家菜");classes.add("鲁菜");classes.add("闽菜");
        classes.add("苏菜");classes.add("西北菜");classes.add("浙菜");
        // The labels and the loading indicator go out before the query starts, so the view shows
        // categories while the records load.
        if (mView!=null){
            Log.d(TAG, "init onNext");
            mView.updateClassesInfo(classes);
            mView.showLoading();
        }
        // The single dummy item only triggers the map. queryAll runs on an io thread, and its
        // result is delivered on the main thread, where calling the view is allowed.
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer o) throws Exception {
                return caipuBeanDao.queryAll();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> list) {
                        // The view may have been dropped while the query ran. In that case the
                        // result is discarded and mListData stays null.
                        if (mView!=null) {
                            mView.dissmiss();
                            Log.d(TAG, "init onNext");
                            mListData = list;
                            mView.updateCaipuInfo(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView!=null) {
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView!=null) {
                            mView.dissmiss();
                        }
                    }
                });
    }
}
