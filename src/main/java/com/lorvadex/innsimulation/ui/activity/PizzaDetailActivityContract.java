/*
 * Pairs the pizza detail view, which receives one PizzaBean through updateInfo, with an abstract
 * presenter base. The base gets pizzaBeanDao from PizzaDatabase in its constructor, so every
 * subclass can query as soon as it is built.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Context;

import com.lorvadex.innsimulation.dao.PizzaBeanDao;
import com.lorvadex.innsimulation.dao.PizzaDatabase;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

public interface PizzaDetailActivityContract {
    interface View extends BaseView{
        void updateInfo(PizzaBean bean);
    }
    abstract class Presenter extends BasePresenter<View>{
        protected PizzaBeanDao pizzaBeanDao;
        public Presenter(Context context) {
            super(context);
            pizzaBeanDao = PizzaDatabase.getPizzaDatabase(context).pizzaBeanDao();
        }
        abstract void updateBeanStatus(CaipuBean bean);
    }
}
