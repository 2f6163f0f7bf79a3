/*
 * Stand-in for the outside ad/statistics SDK com.viterbi.basecore, which can't be had here. It
 * shows no ads and records nothing; statEventCommon hands straight on to its callback.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventBanner(Activity activity, FrameLayout container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }
}
