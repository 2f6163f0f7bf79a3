package com.lorvadex.module_common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates onSetLayoutId, binds its views, then calls initView and initEvent. The BaseView
 * methods go to the hosting activity, and do nothing while the fragment has none.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initEvent();
        return view;
    }

    public abstract int onSetLayoutId();

    public abstract void initView(View rootView);

    public abstract void initEvent();

    /** The hosting activity as a BaseView, or null while there is none. */
    private BaseView host() {
        return getActivity() instanceof BaseView ? (BaseView) getActivity() : null;
    }

    @Override
    public void showLoading() {
        if (host() != null) host().showLoading();
    }

    @Override
    public void showLoading(CharSequence message) {
        if (host() != null) host().showLoading(message);
    }

    @Override
    public void showLoading(String message, boolean cancelable) {
        if (host() != null) host().showLoading(message, cancelable);
    }

    @Override
    public void setDialogProgress(int progress) {
        if (host() != null) host().setDialogProgress(progress);
    }

    @Override
    public void dissmiss() {
        if (host() != null) host().dissmiss();
    }

    @Override
    public void showMessage(CharSequence message) {
        if (host() != null) host().showMessage(message);
    }
}
