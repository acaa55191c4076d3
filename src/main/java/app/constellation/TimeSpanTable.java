/*
 * Static list of twelve TimeSpans that chain end to start. Each span closes at the same day/hour
 * where the next opens, and the last closes at 29/18, where the first opens, which closes the
 * cycle. Shared boundaries don't overlap, because contains includes the start and excludes the
 * end.
 */
package app.constellation;

import java.util.ArrayList;

public abstract class TimeSpanTable {

    public static final ArrayList timeSpans;

    static {
        ArrayList list = new ArrayList();
        list.clear();
        // The first span wraps from day 29 back to day 2, so contains takes its wrapping branch.
        list.add(new TimeSpan(29, 18, 2, 17));
        list.add(new TimeSpan(2, 17, 5, 4));
        list.add(new TimeSpan(5, 4, 7, 15));
        list.add(new TimeSpan(7, 15, 10, 2));
        list.add(new TimeSpan(10, 2, 12, 13));
        list.add(new TimeSpan(12, 13, 15, 0));
        list.add(new TimeSpan(15, 0, 17, 11));
        list.add(new TimeSpan(17, 11, 19, 22));
        list.add(new TimeSpan(19, 22, 22, 9));
        list.add(new TimeSpan(22, 9, 24, 20));
        list.add(new TimeSpan(24, 20, 27, 7));
        list.add(new TimeSpan(27, 7, 29, 18));
        timeSpans = list;
    }
}
