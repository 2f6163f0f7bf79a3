/*
 * Defines the pizza list pair. The abstract presenter opens the pizza DAO from PizzaDatabase at
 * construction, so subclasses can query as soon as they exist, and the view receives the loaded
 * list through showPizzaBean.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;

import com.lorvadex.innsimulation.dao.PizzaBeanDao;
import com.lorvadex.innsimulation.dao.PizzaDatabase;
import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

import java.util.List;

public interface PizzaListFragmentContract {

    abstract class Presenter extends BasePresenter<View> {

        protected PizzaBeanDao pizzaBeanDao;
        public Presenter(Context context) {
            super(context);
            pizzaBeanDao = PizzaDatabase.getPizzaDatabase(context).pizzaBeanDao();
        }

    }

    interface View extends BaseView {

        void showPizzaBean(List<PizzaBean> listData);
    }
}
