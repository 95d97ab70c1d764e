package com.jallevia.launcher.databinding;

// Binding of a day cell of the iOS-style calendar widget.
public final class WidgetIosCalendarDayItemBinding {
}
