/*
 * Collects a search term and opens the recipe list for it. The SearchView hands finished searches
 * to search, which starts CaipuListActivity with the term; typing alone does nothing.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.ui.view.searchview.SearchView;
import com.lorvadex.module_common.BaseActivity;

/**
 * Takes a search term; searching lists the recipes whose title holds it (CaipuListActivity, type 4).
 */
public class SearchActivity extends BaseActivity implements SearchView.OnSearchListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView(View rootView) {
        SearchView searchView = findViewById(R.id.sv_default);
        // This activity is the listener, so search and onTextChange receive the view's events.
        searchView.setOnSearchListener(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Every search opens a new list screen and leaves this one on the back stack.
     */
    @Override
    public void search(String content) {
        Intent intent = new Intent(this, CaipuListActivity.class);
        // Type 4 selects the title search in CaipuListActivity, which reads the term from the
        // "search" extra.
        intent.putExtra("type", 4);
        intent.putExtra("search", content);
        startActivity(intent);
    }

    /**
     * Intentionally empty: results come only on a full search, not on each keystroke.
     */
    @Override
    public void onTextChange(String value) {
    }
}
