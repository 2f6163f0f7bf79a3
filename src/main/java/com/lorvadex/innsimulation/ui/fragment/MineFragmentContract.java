package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;

import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

/**
 * Contract of the mine tab; its presenter clears the app's cache.
 */
public interface MineFragmentContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void clearCache();
    }
}
