/*
 * Shows one recipe and lets the user mark it as a favourite. The presenter is created in initView
 * and handed the intent's extras; it fills the screen through updateInfo, and a tap on the box
 * goes back to the presenter with the current bean. dropView in onDestroy ends the pairing.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.util.Assets;
import com.lorvadex.module_common.BaseActivity;

/**
 * One recipe, the one of the "id" extra, with a favourite box.
 */
public class CaipuDetailActivity extends BaseActivity implements CaipuDetailActivityContract.View {
    /**
     * Set in initView, so it is null before initView runs.
     */
    private CaipuDetailActivityContract.Presenter mPresenter;
    /**
     * Stays null until updateInfo runs, so a tap on the box before then passes null to the
     * presenter.
     */
    private CaipuBean mBean;
    private CheckBox cbShoucang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caipu_detail);
    }

    @Override
    public void initView(View rootView) {
        mPresenter = new CaipuDetailActivityPresenter(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        cbShoucang = findViewById(R.id.cb_shoucang);
        // The box flips itself; the presenter flips the bean and stores it.
        cbShoucang.setOnClickListener(v -> mPresenter.updateBeanStatus(mBean));
        // Runs after the views and listeners exist, so the presenter may call updateInfo straight
        // away.
        mPresenter.takeView(this, getIntent().getExtras());
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the presenter is detached last.
        mPresenter.dropView();
    }

    @Override
    public void updateInfo(CaipuBean bean) {
        // Kept so that later box taps act on the bean now on screen.
        mBean = bean;
        ((TextView) findViewById(R.id.tv_title)).setText(bean.title);
        Assets.showImage(findViewById(R.id.iv_pic), bean.pic);
        ((TextView) findViewById(R.id.tv_classes)).setText(bean.classes);
        ((TextView) findViewById(R.id.tv_intro)).setText(bean.intro);
        ((TextView) findViewById(R.id.tv_cailiao)).setText(bean.cailiao);
        ((TextView) findViewById(R.id.tv_steps)).setText(bean.steps);
        // Only the value 1 checks the box; any other value leaves it clear.
        cbShoucang.setChecked(bean.isShoucang == 1);
    }
}
