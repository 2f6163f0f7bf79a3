/*
 * Drives the cache-clearing action of the mine screen: takeView stores the view, and clearCache
 * shows a loading indicator, waits three seconds on an RxJava timer, then dismisses the indicator,
 * wipes the cache through CacheUtil and shows a result message. The other lifecycle callbacks do
 * nothing.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvadex.innsimulation.util.CacheUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MineFragmentPresenter extends MineFragmentContract.Presenter {
    private String TAG = MineFragmentPresenter.class.getSimpleName();
    /**
     * Set by takeView; each use of it below is guarded by a null check.
     */
    private MineFragmentContract.View mView;


    public MineFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(MineFragmentContract.View view, Bundle bundle) {
        mView = view;
    }


    @Override
    public void clearCache() {
        if(mView!=null){
            mView.showLoading("正在清理");
        }

        // The timer emits once after three seconds and then completes, so the cache is cleared
        // only after the delay has passed.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            // On failure only the indicator is dismissed; no cache is cleared and no message is
            // shown.
            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.dissmiss();
                }
            }

            @Override
            public void onComplete() {
                // If no view is attached when the timer completes, this whole block is skipped,
                // including the cache clear itself.
                if(mView!=null){
                    mView.dissmiss();
                    CacheUtil.clearAllCache(context);
                    try {
                        CacheUtil.getTotalCacheSize(context);
                    } catch (Exception e) {

                    }
                    mView.showMessage("清理成功");
                }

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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
