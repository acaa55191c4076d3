// Moved out of app/dispatch2/ClickHandler.kt (line kept verbatim): Material's MaterialDatePicker
// header-toggle click lambda merged by the shrinker (kind 3); no app code constructs it; it calls
// MaterialDatePicker's non-public h(). Not built.
            3  -> MaterialDatePicker.h(target as MaterialDatePicker<*>, view)
