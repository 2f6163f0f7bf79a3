/*
 * Pairs the record list view, which takes a title, a list and the beans just deleted, with an
 * abstract presenter base. The base obtains caipuBeanDao from MyDatabase when it is built and
 * requires a deleteModel implementation.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;

import com.lorvadex.innsimulation.dao.CaipuBeanDao;
import com.lorvadex.innsimulation.dao.MyDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

import java.util.List;

public interface RecordActivityContract {
    interface View extends BaseView{
        void updateTitle(String title);
        void updateInfo(List<CaipuBean> list);
        void showDeleteStatus(List<CaipuBean> deleteModes);
    }
    abstract class Presenter extends BasePresenter<View>{
        protected CaipuBeanDao caipuBeanDao;
        public Presenter(Context context) {
            super(context);
            caipuBeanDao = MyDatabase.getCaipuDatabase(context).caipuBeanDao();
        }
        abstract void deleteModel(List<CaipuBean> beans);
    }
}
