// App kinds of app.dispatch.SortComparator that no code in the tree constructs (kinds 8 and 10: no
// `new SortComparator(8)` / `new SortComparator(10)` anywhere). Lines moved verbatim from
// SortComparator.java's compare() switch; they need CurrentWeather.isAvailable/group/position and
// ordering.PriorityItem, which the first commit lacks. Not built (listed in compile-excludes.txt).
package app.dispatch;

import ordering.PriorityItem;

    // ---- SortComparator.java compare(), case 8 ----
            // Available entries come before unavailable ones and are ordered by group, then
            // position; two unavailable entries compare as equal.
            case 8: {
                CurrentWeather first = (CurrentWeather) obj;
                CurrentWeather second = (CurrentWeather) obj2;
                if (CurrentWeather.isAvailable(first) && CurrentWeather.isAvailable(second)) {
                    int firstGroup = first.group;
                    int secondGroup = second.group;
                    if (firstGroup == secondGroup) {
                        i = first.position - second.position;
                    } else {
                        i = firstGroup - secondGroup;
                    }
                } else if (CurrentWeather.isAvailable(first)) {
                    i = -1;
                } else if (CurrentWeather.isAvailable(second)) {
                    i = 1;
                }
                return i;
            }

    // ---- SortComparator.java compare(), case 10 ----
            case 10:
                return ((PriorityItem) obj).priority - ((PriorityItem) obj2).priority;
