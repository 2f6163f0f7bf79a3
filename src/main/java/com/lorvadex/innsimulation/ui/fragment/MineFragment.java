/*
 * Builds the mine tab on BaseFragment. initView creates the presenter and attaches this view,
 * restores the personalisation switch from the "settings" preferences and shows the event banner
 * in container. onClick handles taps on the six items bound through ButterKnife: two open
 * RecordActivity, the cache item goes to the presenter, and the other three show a text in a
 * dialog. The @BindView fields are filled before initView runs, because BaseFragment binds first.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.ui.activity.RecordActivity;
import com.lorvadex.module_common.BaseFragment;

/**
 * The mine tab: favourites, history, feedback, privacy, cache, about, and the personalisation
 * switch, whose state is kept in the settings.
 */
public class MineFragment extends BaseFragment implements MineFragmentContract.View {
    private static final String SETTINGS = "settings";
    private static final String KEY_GXH = "gxh";

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ll_gxh)
    ConstraintLayout llGxh;
    @BindView(R.id.st_gxh)
    Switch stGxh;

    private MineFragmentContract.Presenter mPresenter;

    @Override
    public void initView(View rootView) {
        mPresenter = new MineFragmentPresenter(getContext());
        mPresenter.takeView(this, getArguments());

        SharedPreferences settings = requireContext().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        // The switch defaults to on when nothing has been saved. Setting the checked state before
        // the listener is attached keeps the restore from writing the value back.
        stGxh.setChecked(settings.getBoolean(KEY_GXH, true));
        // apply writes the preference asynchronously, once for each toggle.
        stGxh.setOnCheckedChangeListener((button, checked) -> settings.edit().putBoolean(KEY_GXH, checked).apply());

        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    @OnClick({R.id.item_shoucang, R.id.item_liulan, R.id.item_feedback, R.id.item_yinsi, R.id.item_cache, R.id.item_about})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_shoucang:
                openRecord(1);
                break;
            case R.id.item_liulan:
                openRecord(2);
                break;
            case R.id.item_cache:
                mPresenter.clearCache();
                break;
            case R.id.item_feedback:
                showText(R.string.mine_feedback, getString(R.string.feedback_text));
                break;
            case R.id.item_yinsi:
                showText(R.string.mine_yinsi, getString(R.string.privacy_text));
                break;
            case R.id.item_about:
                // about_text is formatted with two arguments: the app name, then the version name.
                showText(R.string.mine_about, getString(R.string.about_text, getString(R.string.app_name), versionName()));
                break;
        }
    }

    /** RecordActivity lists the favourites with type 1 and the viewed recipes with type 2. */
    private void openRecord(int type) {
        Intent intent = new Intent(getActivity(), RecordActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void showText(int title, String text) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Reads versionName from the package manager for this app's own package; the not-found case
     * yields an empty string, so the about text still shows.
     */
    private String versionName() {
        try {
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }
}
