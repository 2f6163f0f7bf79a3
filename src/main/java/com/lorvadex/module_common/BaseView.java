package com.lorvadex.module_common;

/**
 * What every screen offers its presenter: a loading indicator and short messages.
 */
public interface BaseView {

    void showLoading();

    void showLoading(CharSequence message);

    void showLoading(String message, boolean cancelable);

    void setDialogProgress(int progress);

    void dissmiss();

    void showMessage(CharSequence message);
}
