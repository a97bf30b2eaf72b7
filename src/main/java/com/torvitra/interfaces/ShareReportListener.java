package com.torvitra.interfaces;

/** Option picked in the share/report sheet. */
public interface ShareReportListener {
    void onShareReportClick(int option);
}
