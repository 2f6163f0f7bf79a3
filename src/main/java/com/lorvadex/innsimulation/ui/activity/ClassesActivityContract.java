/*
 * MVP contract for the class browser: the view shows class names and a list of dishes. The
 * presenter base gets the caipu DAO from MyDatabase in its constructor, and subclasses must
 * implement selectCaipuWith, which receives the class name tapped in the view.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;

import com.lorvadex.innsimulation.dao.CaipuBeanDao;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

import java.util.List;

public interface ClassesActivityContract {

    interface View extends BaseView {
        void updateClassesInfo(List<String> items);
        void updateCaipuInfo(List<CaipuBean> lists);
    }

    abstract class Presenter extends BasePresenter<ClassesActivityContract.View> {
        protected CaipuBeanDao caipuBeanDao;

        public Presenter(Context context) {
            super(context);
            caipuBeanDao = MyDatabase.getCaipuDatabase(context).caipuBeanDao();
        }

        public abstract void selectCaipuWith(String classes);
    }
}
