// Library code merged by the shrinker into SortComparator.java, moved here verbatim (HELPER-RULES Addendum).
// kotlin-reflect's comparator of reflected members by name (mode 12); no app code constructs it (the app uses modes
// 0, 1, 4 and 14); its types are kotlin-reflect internals (descriptor.NamedRecord, reflection.TypedMethod).
// Not built: listed in compile-excludes.txt.
package app.dispatch;

import descriptor.NamedRecord;
import reflection.TypedMethod;

// ---- moved from SortComparator.compare ----
            case 12:
                return TextCompare.compareValues(((NamedRecord) (TypedMethod) obj).getName(), ((NamedRecord) (TypedMethod) obj2).getName());
