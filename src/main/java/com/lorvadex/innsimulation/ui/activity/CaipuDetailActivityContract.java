/*
 * MVP contract for the dish detail screen. The view shows one CaipuBean through updateInfo, and
 * the presenter base gets the caipu DAO from MyDatabase in its constructor so that subclasses can
 * query and update rows.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;

import com.lorvadex.innsimulation.dao.CaipuBeanDao;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

public interface CaipuDetailActivityContract {

    interface View extends BaseView {
        void updateInfo(CaipuBean bean);
    }

    abstract class Presenter extends BasePresenter<CaipuDetailActivityContract.View> {
        protected CaipuBeanDao caipuBeanDao;

        public Presenter(Context context) {
            super(context);
            caipuBeanDao = MyDatabase.getCaipuDatabase(context).caipuBeanDao();
        }

        abstract void updateBeanStatus(CaipuBean mCaipuBean);

    }
}
