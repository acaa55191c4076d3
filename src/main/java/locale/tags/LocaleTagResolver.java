/*
 * Picks a language code for a weather data source from the device's preferred locales, using a
 * code table chosen by a fixed mode. getLanguageTag copies the system locale list in preference
 * order. It then walks that list until one locale matches the mode's table, mapping region pairs
 * and legacy codes to the forms that table expects. Modes 0, 1 and 2 try each locale in turn,
 * while any other mode looks only at the first locale. The result is "en" when nothing matches.
 */
package locale.tags;

import android.os.LocaleList;

import fenvaro.lib.weather.weather_data.ProviderRegistry;
import fenvaro.lib.weather.weather_data.WeatherUpdateReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleTagResolver extends ProviderRegistry {

    /**
     * Set once in the constructor. The values 0, 1 and 2 each select their own table in
     * getLanguageTag, and every other value falls through to the default branch, which checks only
     * the first locale.
     */
    public final int localeMode;

    public LocaleTagResolver(int mode) {
        super();
        localeMode = mode;
    }

    /**
     * 按 localeMode 依次匹配系统语言列表，返回数据源使用的语言代码，未匹配时返回 "en"。
     */
    public final String getLanguageTag() {
        // This is the starting value and the fallback. It is returned unchanged when the locale
        // list is empty or when no locale matches the mode's table.
        String languageTag = "en";
        ArrayList<Locale> list = new ArrayList<>();
        // Reads the locales of the current resource configuration through the static app context,
        // so that context must be set before this method is called.
        LocaleList localeList = WeatherUpdateReporter.appContext.getResources().getConfiguration().getLocales();
        // The LocaleList is ordered by user preference, and copying it keeps that order. The first
        // locale matched below is therefore the most preferred one that the table supports.
        for (int i = 0; i < localeList.size(); i++) {
            Locale locale = localeList.get(i);
            list.add(locale);
        }
        switch (localeMode) {
            case 0:
                for (Locale locale : list) {
                    if (locale == null) {
                        continue;
                    }
                    // getCountry() is empty for a locale without a region. That gives a tag such
                    // as "fr-", which matches no region case and goes on to the language check.
                    String tag = locale.getLanguage() + "-" + locale.getCountry();
                    switch (tag) {
                        case "en-IN":
                        case "en-NG":
                        case "en-PH":
                        case "en-PK":
                        case "es-AR":
                        case "es-MX":
                        case "pt-BR":
                        case "ru-UA":
                        case "sr-ME":
                        case "ur-IN":
                        case "ur-PK":
                        case "zh-HK":
                        case "zh-TW":
                            // Lower-casing keeps the hyphen, so pt-BR becomes "pt-br" and zh-HK
                            // becomes "zh-hk". Hong Kong and Taiwan stay distinct in this mode,
                            // unlike in modes 1 and 2.
                            languageTag = tag.toLowerCase();
                            break;
                        default: {
                            String language = locale.getLanguage();
                            switch (language) {
                                case "ar":
                                case "az":
                                case "bg":
                                case "bn":
                                case "bs":
                                case "ca":
                                case "cs":
                                case "da":
                                case "de":
                                case "el":
                                case "en":
                                case "es":
                                case "et":
                                case "fa":
                                case "fi":
                                case "fr":
                                case "gu":
                                case "he":
                                case "hi":
                                case "hr":
                                case "hu":
                                case "id":
                                case "is":
                                case "it":
                                case "ja":
                                case "kk":
                                case "kn":
                                case "ko":
                                case "lt":
                                case "lv":
                                case "mk":
                                case "mr":
                                case "ms":
                                case "nb":
                                case "nl":
                                case "pa":
                                case "pl":
                                case "pt":
                                case "ro":
                                case "ru":
                                case "sk":
                                case "sl":
                                case "sr":
                                case "sv":
                                case "sw":
                                case "ta":
                                case "te":
                                case "th":
                                case "tl":
                                case "tr":
                                case "uk":
                                case "ur":
                                case "uz":
                                case "vi":
                                case "zh":
                                case "fil":
                                    languageTag = language;
                                    break;
                                // Java's Locale can report Indonesian and Hebrew under the older
                                // codes "in" and "iw". Both are turned into the newer codes that
                                // this table lists.
                                case "in":
                                    languageTag = "id";
                                    break;
                                case "iw":
                                    languageTag = "he";
                                    break;
                                default:
                                    // An unlisted language moves on to the next locale instead of
                                    // ending the search. For example, an unlisted first locale
                                    // followed by fr-CA yields "fr".
                                    continue;
                            }
                            // Leaves the region switch once a language has matched, so the loop
                            // break below runs and the first match wins.
                            break;
                        }
                    }
                    // Reached only after a match, since unmatched languages continue above. It
                    // stops the scan so that later locales cannot overwrite the chosen tag.
                    break;
                }
                break;
            case 1:
                for (Locale locale : list) {
                    if (locale == null) {
                        continue;
                    }
                    String tag = locale.getLanguage() + "-" + locale.getCountry();
                    switch (tag) {
                        case "pt-BR":
                            // This table joins region codes with an underscore, so pt-BR gives
                            // "pt_br", and both zh-HK and zh-TW give "zh_tw".
                            languageTag = "pt_br";
                            break;
                        case "zh-HK":
                        case "zh-TW":
                            languageTag = "zh_tw";
                            break;
                        default: {
                            String language = locale.getLanguage();
                            // Cases are compared with getLanguage() exactly, so an entry here is
                            // reached only when the locale reports that same string.
                            switch (language) {
                                case "af":
                                case "al":
                                case "ar":
                                case "az":
                                case "bg":
                                case "ca":
                                case "cz":
                                case "da":
                                case "de":
                                case "el":
                                case "en":
                                case "es":
                                case "eu":
                                case "fa":
                                case "fi":
                                case "fr":
                                case "gl":
                                case "he":
                                case "hi":
                                case "hr":
                                case "hu":
                                case "id":
                                case "it":
                                case "ja":
                                case "kr":
                                case "la":
                                case "lt":
                                case "mk":
                                case "nl":
                                case "no":
                                case "pl":
                                case "pt":
                                case "ro":
                                case "ru":
                                case "se":
                                case "sk":
                                case "sl":
                                case "sp":
                                case "sr":
                                case "sv":
                                case "th":
                                case "tr":
                                case "ua":
                                case "uk":
                                case "vi":
                                case "zu":
                                    languageTag = language;
                                    break;
                                case "zh":
                                    // Chinese from any other region, or with no region, becomes
                                    // "zh_cn". Every Chinese locale therefore gets a regional form
                                    // in this mode.
                                    languageTag = "zh_cn";
                                    break;
                                case "in":
                                    languageTag = "id";
                                    break;
                                case "iw":
                                    languageTag = "he";
                                    break;
                                default:
                                    // As in mode 0, an unlisted language skips to the next locale,
                                    // and the break after the region switch ends the scan on the
                                    // first match.
                                    continue;
                            }
                            break;
                        }
                    }
                    break;
                }
                break;
            // Mode 2 uses "zh-tw" for Hong Kong and Taiwan, and it sends "he" as "iw", "in" as "id"
            // and "no" as "nb".
            case 2:
                for (Locale locale : list) {
                    if (locale == null) {
                        continue;
                    }
                    String tag = locale.getLanguage() + "-" + locale.getCountry();
                    switch (tag) {
                        case "zh-HK":
                        case "zh-TW":
                            languageTag = "zh-tw";
                            break;
                        default: {
                            String language = locale.getLanguage();
                            switch (language) {
                                case "ar":
                                case "az":
                                case "be":
                                case "bg":
                                case "bs":
                                case "ca":
                                case "cz":
                                case "da":
                                case "de":
                                case "el":
                                case "en":
                                case "es":
                                case "et":
                                case "fi":
                                case "fr":
                                case "hr":
                                case "hu":
                                case "id":
                                case "is":
                                case "it":
                                case "iw":
                                case "ja":
                                case "kw":
                                case "lt":
                                case "nl":
                                case "pl":
                                case "pt":
                                case "ro":
                                case "ru":
                                case "sk":
                                case "sl":
                                case "sr":
                                case "sv":
                                case "tr":
                                case "uk":
                                case "zh":
                                    // Listed codes pass through as reported, including "iw", so
                                    // Hebrew yields "iw" whichever code the locale uses. Chinese
                                    // outside Hong Kong and Taiwan stays plain "zh".
                                    languageTag = language;
                                    break;
                                case "he":
                                    languageTag = "iw";
                                    break;
                                case "in":
                                    languageTag = "id";
                                    break;
                                case "ko":
                                    // Korean is handled apart from the list but gives the same
                                    // "ko" it would give as a listed code.
                                    languageTag = "ko";
                                    break;
                                case "no":
                                    languageTag = "nb";
                                    break;
                                default:
                                    continue;
                            }
                            break;
                        }
                    }
                    break;
                }
                break;
            default: {
                // 只看系统语言列表中的第一个语言
                Iterator<Locale> iterator = list.iterator();
                // An empty list leaves "en". Later locales are never tried here, so an unlisted
                // first language keeps "en" even when a later one is supported.
                if (iterator.hasNext()) {
                    Locale locale = iterator.next();
                    String tag = locale.getLanguage() + "-" + locale.getCountry();
                    // zh-HK and zh-TW share "zh_tw". Any other Chinese locale goes into the
                    // language switch and yields plain "zh".
                    if (!tag.equals("zh-HK") && !tag.equals("zh-TW")) {
                        switch (locale.getLanguage()) {
                            case "ar":
                            case "bg":
                            case "bn":
                            case "cs":
                            case "da":
                            case "de":
                            case "el":
                            case "en":
                            case "es":
                            case "fi":
                            case "fr":
                            case "hi":
                            case "hu":
                            case "it":
                            case "ja":
                            case "jv":
                            case "ko":
                            case "mr":
                            case "nl":
                            case "pa":
                            case "pl":
                            case "pt":
                            case "ro":
                            case "ru":
                            case "si":
                            case "sk":
                            case "sr":
                            case "sv":
                            case "ta":
                            case "te":
                            case "tr":
                            case "uk":
                            case "vi":
                            case "zh":
                            case "zu":
                                languageTag = locale.getLanguage();
                                break;
                            // Codes outside this list, such as "in" or "id", leave the default
                            // "en", since this branch maps no legacy codes.
                            default:
                                break;
                        }
                    } else {
                        languageTag = "zh_tw";
                    }
                }
                break;
            }
        }
        return languageTag;
    }
}
