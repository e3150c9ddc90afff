/*
 * Handles day selection on DiarySignInFragment's calendar: the chosen entry is recorded and the
 * moods stored in its JSON are shown. Days outside the calendar's range are ignored.
 */
package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.widget.calendarview.CalendarView;

import lib.common.base.calendar.model.SignLogEntry;

public class DiarySignInCalendarListener implements CalendarView.OnCalendarSelectListener {
    public final DiarySignInFragment fragment;

    public DiarySignInCalendarListener(DiarySignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCalendarOutOfRange(SignLogEntry calendar) {
    }

    @Override
    public void onCalendarSelect(SignLogEntry calendar, boolean isClick) {
        // The selection is recorded before showMoods runs, and this happens whether the day was
        // clicked or selected in code.
        DiarySignInFragment.setSelectedEntry(fragment, calendar);
        DiarySignInFragment.showMoods(fragment, calendar.getJson());
    }
}
