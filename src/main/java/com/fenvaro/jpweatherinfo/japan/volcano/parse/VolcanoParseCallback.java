/*
 * Receives a parsed volcano list, or an error signal, from VolcanoParser.
 */
package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import java.util.List;

public interface VolcanoParseCallback {
    void onLoaded(List volcanoList);
    void onPageError();
}
