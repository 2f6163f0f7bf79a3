/*
 * MVP contract for the banner page: the view has no methods of its own, and the presenter must
 * implement searchCaipu for a query string.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;

import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

public interface BannerTuijianActivityContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<BannerTuijianActivityContract.View> {

        public Presenter(Context context) {
            super(context);
        }

        abstract void searchCaipu(String caipuStr);
    }
}
