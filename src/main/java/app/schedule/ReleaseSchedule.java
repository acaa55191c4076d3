package app.schedule;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 发布时间表类。
 *
 * <p>
 * 该类的主要功能包括：
 * <ul>
 *     <li>提供标准的日期格式化器，用于解析和格式化日期字符串。</li>
 *     <li>定义一组日期字符串。</li>
 * </ul>
 * </p>
 *
 * <p>
 * 注意：此类为抽象类，不能被实例化，只包含静态字段。
 * </p>
 */
public abstract class ReleaseSchedule {

    /*
     * 日期格式化器，用于解析和格式化日期字符串。
     * 格式为 "yyyy-MM-dd"，例如 "2025-01-01"。
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /*
     * 日期列表。
     * 数组中的每个元素表示一个日期，格式为 "yyyy-MM-dd"。
     */
    public static final String[] releaseDates = {
            "2025-05-12",
            "2025-06-10",
            "2025-07-09",
            "2025-08-08",
            "2025-09-06",
            "2025-10-06",
            "2025-11-04",
            "2025-12-04",
            "2026-01-03",
            "2026-02-02",
            "2026-03-03",
            "2026-04-02",
            "2026-05-01"
    };
}
