package com.lorvadex.module_common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of every presenter; takeView attaches the view and starts the presenter's work.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public abstract void takeView(V view, Bundle data);

    public abstract void dropView();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void pauseView();

    public abstract void resumeView();
}
