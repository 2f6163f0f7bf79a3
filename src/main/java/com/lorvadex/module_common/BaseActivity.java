package com.lorvadex.module_common;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Binds the views of the layout given to setContentView, then hands the root to initView. The
 * BaseView methods may be called from any thread; they run on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private ProgressDialog mDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView(findViewById(android.R.id.content));
    }

    public abstract void initView(View rootView);

    /** The fragment that a recreation restored under tag, or fresh when there is none. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T restored(String tag, T fresh) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null ? (T) fragment : fresh;
    }

    @Override
    public void showLoading() {
        showLoading(null, true);
    }

    @Override
    public void showLoading(CharSequence message) {
        showLoading(message == null ? null : message.toString(), true);
    }

    @Override
    public void showLoading(String message, boolean cancelable) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                mDialog = new ProgressDialog(this);
            }
            mDialog.setMessage(message);
            mDialog.setCancelable(cancelable);
            mDialog.show();
        });
    }

    @Override
    public void setDialogProgress(int progress) {
        runOnUiThread(() -> {
            if (mDialog != null) {
                mDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void dissmiss() {
        runOnUiThread(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void showMessage(CharSequence message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }
}
