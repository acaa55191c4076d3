/*
 * Receives a parsed report list, or a page-error signal, from a loader.
 */
package com.fenvaro.jpweatherinfo.japan.report.parse;

import java.util.List;

public interface ReportParseCallback {
    void onLoaded(List reports);
    void onPageError();
}
