/*
 * Maps weather description strings through a static table filled once at class load. translate
 * returns the mapped text, the key itself when unmapped, or null for null.
 */
package locale.tags;

import java.util.HashMap;

public abstract class WeatherTextTranslator  {



    // 存储翻译映射对
    public static final HashMap<String, String> translations = new HashMap<>();

    static {
        translations.put("近くで所により雨", "所により雨");
    }

    // 提供获取译文的方法
    public static String translate(String key) {
        if (key == null) {
            return null;
        }
        String result = translations.get(key);
        return result != null ? result : key;
    }
}
