/*
 * Pairs the home header's view callbacks, which receive banner items and category strings, with an
 * abstract presenter base typed to that view. The presenter's constructor just passes the Context
 * on to BasePresenter.
 */
package com.lorvadex.innsimulation.ui.view;

import android.content.Context;

import com.lorvadex.innsimulation.ui.adapter.view.HomeHeadBannerApapter;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

import java.util.List;

public interface HomeHeadViewContract {

    interface View extends BaseView {

        void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> listData);

        void showCategory(List<String> listData);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

    }
}
