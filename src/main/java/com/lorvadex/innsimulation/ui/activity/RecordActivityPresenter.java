/*
 * Loads and edits one of two record lists from caipuBeanDao, chosen by the "type" extra. Type 1
 * loads records through queryShoucang and type 2 through queryRecord. takeView reads the type and
 * starts init, which queries on an io thread and posts the title and the list to the view on the
 * main thread. deleteModel clears the flag for the current type on each bean, writes the beans
 * back through caipuBeanDao.insert, and then tells the view which beans to drop.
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
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class RecordActivityPresenter extends RecordActivityContract.Presenter {
    private String TAG = RecordActivityPresenter.class.getSimpleName();
    private RecordActivityContract.View mView;
    /**
     * Holds -1 until takeView reads a bundle, and a missing "type" key reads as 0. Neither value
     * matches a branch in init, and both take the else branch in deleteModel.
     */
    private int mCurrentType = -1;
    /**
     * Written on the io thread inside init's map and read on the main thread in onNext. The write
     * happens before the list is emitted, so onNext sees the title for this load.
     */
    private String title = "";
    public RecordActivityPresenter(Context context) {
        super(context);
    }
    @Override
    void deleteModel(List<CaipuBean> beans) {
        // The flags are changed and saved on an io thread. The single emitted item then signals
        // success on the main thread.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                for (CaipuBean cb :beans){
                    //如果是收藏 则不是收藏即可 否则就不是浏览记录
                    if (mCurrentType==1){
                        cb.isShoucang = 0;
                    }else {
                        cb.isliulan = 0;
                    }
                }
                caipuBeanDao.insert(beans);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mView!=null) {
                            mView.showLoading("正在删除");
                        }
                    }
                    @Override
                    public void onNext(Integer o) {
                        if (mView!=null) {
                            // beans is the same list the view passed in, now with its flag
                            // cleared. The view compares its size with the adapter count to decide
                            // between clearing the list and removing items.
                            mView.showDeleteStatus(beans);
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
    @Override
    public void takeView(RecordActivityContract.View view, Bundle data) {
        mView = view;
        if (data!=null){
            mCurrentType = data.getInt("type");
        }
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

    private void init(){
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer o) throws Exception {
                List<CaipuBean> listData = null;
                // If the type is neither 1 nor 2, listData stays null. RxJava's map rejects a null
                // result with a NullPointerException, so onError runs and only dismisses the
                // loading state.
                title = "收藏";
                if (mCurrentType==1){
                    listData = caipuBeanDao.queryShoucang();
                    title = "收藏";
                }else if (mCurrentType == 2){
                    listData = caipuBeanDao.queryRecord();
                    title = "浏览记录";
                }
                return listData;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> list) {
                        if (mView!=null) {
                            mView.dissmiss();
                            Log.d(TAG, "init onNext");
                            mView.updateTitle(title);
                            mView.updateInfo(list);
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
