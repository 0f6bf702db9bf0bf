package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

/**
 * Pairs the presenter's single action, markPresent, with the two view callbacks it reports
 * through: markedPresent for the outcome and showMessage for snackbars.
 */
public interface IAbsentContract {
public interface AbsentPresenter {
	void markPresent();
}

public interface AbsentView {
	void markedPresent(boolean status, String message);

	void showMessage(String msg, SnackBarBuilder.SnackType snackType, int duration);
}
}
