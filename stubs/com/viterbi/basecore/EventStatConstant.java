/*
 * Stand-in for the outside ad/statistics SDK com.viterbi.basecore: the page names that
 * VTBEventMgr.statEventTab takes.
 */
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB3 = "tab3";
}
