/*
 * MVP contract for the dish list screen: the view takes a list of dishes and a title string. The
 * presenter base gets the caipu DAO from MyDatabase when it is constructed, so subclasses can
 * query without opening the database themselves.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;

import com.lorvadex.innsimulation.dao.CaipuBeanDao;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

import java.util.List;

public interface CaipuListActivityContract {

    interface View extends BaseView {
        void updateCaipuBean(List<CaipuBean> listData);

        void updateTitle(String inTitle);
    }

    abstract class Presenter extends BasePresenter<CaipuListActivityContract.View> {
        protected CaipuBeanDao caipuBeanDao;

        public Presenter(Context context) {
            super(context);
            caipuBeanDao = MyDatabase.getCaipuDatabase(context).caipuBeanDao();
        }

    }
}
