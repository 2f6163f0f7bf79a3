/*
 * Loads a single PizzaBean by the "id" extra and hands it to the view. takeView stores the view
 * and the bundle, then init reads the id and runs pizzaBeanDao.queryWith on an io thread,
 * delivering the result on the main thread. The first match goes to updateInfo. An empty result or
 * a failure is shown as a message instead.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.model.PizzaBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PizzaDetailActivityPresenter extends PizzaDetailActivityContract.Presenter {
    private PizzaDetailActivityContract.View mView;
    private Bundle mBundle;
    public PizzaDetailActivityPresenter(Context context) {
        super(context);
    }
    @Override
    public void takeView(PizzaDetailActivityContract.View view, Bundle data) {
        mView = view;
        mBundle = data;
        init();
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
    @Override
    void updateBeanStatus(CaipuBean bean) {

    }
    public void init(){
        // -1 marks a missing id. Bundle.getInt returns 0 when the key is absent, so only a null
        // bundle takes the error branch below.
        int id = -1;
        if (mBundle!=null){
            id = mBundle.getInt("id");
        }

        if (id==-1){
            mView.showMessage("解析数据出错");
            return;
        }
        // The id is copied into an effectively final local so that the anonymous Function can
        // capture it.
        int finalId = id;
        Observable.just(1).map(new Function<Integer, List<PizzaBean>>() {
            @Override
            public List<PizzaBean> apply(Integer o) throws Exception {
                return pizzaBeanDao.queryWith(finalId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PizzaBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PizzaBean> list) {
                        if (mView!=null) {
                            mView.dissmiss();
                            // Only the first row is shown, and an empty list becomes a not-found
                            // message.
                            if (list.size()>0){
                                mView.updateInfo(list.get(0));
                            }else {
                                mView.showMessage("没有找到对应数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown by queryWith on the io thread arrive here on the main
                        // thread. They produce the same message used for a missing id.
                        if (mView!=null) {
                            mView.dissmiss();
                            mView.showMessage("解析数据出错");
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
