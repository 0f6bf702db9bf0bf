package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

public interface IAbsentContract$AbsentPresenter {
	/**
	 * Sends nothing and shows an error when there is no connection.
	 */
	void markPresent();
}
