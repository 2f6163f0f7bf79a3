/*
 * Loads pizzas for one list page. takeView stores the view and starts init, which queries the DAO
 * on an IO thread. Back on the main thread, it fills each bean's watch and love counts with random
 * numbers and passes the list to the view. dropView clears the view so a late result is discarded.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.innsimulation.model.PizzaBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

public class PizzaListFragmentPresenter extends PizzaListFragmentContract.Presenter {
    private String TAG = PizzaListFragmentPresenter.class.getSimpleName();
    private PizzaListFragmentContract.View mView;
    /**
     * A value of 0 selects a random sample of 36 pizzas; any other value loads the full table.
     */
    private int mType = 0;


    public PizzaListFragmentPresenter(Context context,int type) {
        super(context);
        mType = type;
    }

    @Override
    public void takeView(PizzaListFragmentContract.View view, Bundle bundle) {
        mView = view;
        init();

    }

    private void init() {
        // just(1) only supplies a trigger, so the query in map runs on the IO scheduler chosen by
        // subscribeOn rather than on the calling thread.
        Observable.just(1).map(new Function<Integer, List<PizzaBean>>() {

            @Override
            public List<PizzaBean> apply(Integer integer) throws Exception {
                return mType==0?pizzaBeanDao.queryByRandom(36):pizzaBeanDao.queryAll();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PizzaBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PizzaBean> pizzaBeans) {
                        if(mView!=null){
                            Log.d(TAG,"PizzaListFragmentPresenter init onNext size"+pizzaBeans.size());

                            // watch and love are replaced with values from 0 to 99999 each time
                            // the list loads, so the counts differ on every load.
                            if(pizzaBeans!=null){
                                for(int i=0;i<pizzaBeans.size();i++){
                                    PizzaBean bean = pizzaBeans.get(i);
                                    Random random = new Random();
                                    bean.watch = random.nextInt(100000);
                                    bean.love = random.nextInt(100000);
                                }
                            }
                            mView.showPizzaBean(pizzaBeans);

                        }
                    }

                    // Query errors end here with no action, leaving the view without data and
                    // without a message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void dropView() {
        // After this, onNext finds mView null and skips the update.
        mView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
