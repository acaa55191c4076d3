package com.fenvaro.jpweatherinfo.japan.report.parse;

/**
 * One JMA press release from press_list.js. Stored as JSON under these field names.
 */
public class ReportItem {
    /** Title. */
    public String a;
    /** Full link to the release page. */
    public String b;
    /** Date text, e.g. "2023年 5月 12日". */
    public String c;

    public String getUrl() {
        return b;
    }
}
