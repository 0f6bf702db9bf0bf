/*
 * Declares the break schedule tab's contract: the presenter fetches a trip's schedule, with or
 * without a loader, and the view shows it as day-wise entries or shows a snack bar message.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import com.norvalia.tracknext.dataSource.domain.DayWiseBreakScheduleModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface IBreakScheduleFragmentContract {
public interface IBreakScheduleFragmentPresenter {
        void fetchBreakSchedule(long tripId, boolean showLoader);
    }

public interface IBreakScheduleFragmentView {
        void populateBreakSchedule(List<DayWiseBreakScheduleModel> breakScheduleList);

        void showMessage(String message, SnackBarBuilder.SnackType error, int duration);
    }
}
