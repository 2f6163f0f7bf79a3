/*
 * Declares the video tab pair: the abstract presenter only passes the context on to BasePresenter,
 * and the view accepts the video list through updateItem.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;

import com.lorvadex.innsimulation.model.VideoModel;
import com.lorvadex.module_common.BasePresenter;
import com.lorvadex.module_common.BaseView;

import java.util.List;

public interface VideoTeachFragmentContract {

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }

    interface View extends BaseView {

        void updateItem(List<VideoModel> models);
    }
}
