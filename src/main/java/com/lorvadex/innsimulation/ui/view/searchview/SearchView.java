/*
 * Inflates view_search into this LinearLayout and wires its EditText to two optional listeners.
 * The keyboard's search action hides the keyboard and passes the text to OnSearchListener.search;
 * every edit passes the new text to onTextChange; focus changes go to OnSearchFocusListener.
 * Listeners can be set or replaced at any time, because each callback reads the field when it
 * fires; a null listener makes that callback do nothing.
 */
package com.lorvadex.innsimulation.ui.view.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvadex.innsimulation.R;

/**
 * A search box: the keyboard's search action searches its text, each change of the text and of
 * its focus is reported.
 */
public class SearchView extends LinearLayout {

    public interface OnSearchListener {
        void search(String content);

        void onTextChange(String value);
    }

    public interface OnSearchFocusListener {
        void searchFocusChange(View v, boolean hasFoucs);
    }

    private final EditText mEditText;
    private OnSearchListener mSearchListener;
    private OnSearchFocusListener mFocusListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search, this);
        mEditText = findViewById(R.id.et_search);
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other actions, or when no listener is set, leaves the action to
            // the editor's default handling, and the keyboard then stays open.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || mSearchListener == null) {
                return false;
            }
            closeSoftInput();
            mSearchListener.search(v.getText().toString());
            return true;
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also fires for text set from code, so changes made in code are
                // reported as well.
                if (mSearchListener != null) {
                    mSearchListener.onTextChange(s.toString());
                }
            }
        });
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (mFocusListener != null) {
                mFocusListener.searchFocusChange(v, hasFocus);
            }
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        mSearchListener = listener;
    }

    public void setOnSearchFocusListener(OnSearchFocusListener listener) {
        mFocusListener = listener;
    }

    public void closeSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the EditText identifies the window whose keyboard is hidden.
        manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
