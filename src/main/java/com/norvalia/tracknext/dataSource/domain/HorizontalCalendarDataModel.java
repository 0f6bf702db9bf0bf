/*
 * Describes one cell of a horizontal date strip: a key, header and value text, current and
 * selected flags, a trip marker and a timestamp. Both argument-taking constructors start the trip
 * marker at 0. Only the selected flag and the trip marker can change afterwards, through their
 * setters.
 */
package com.norvalia.tracknext.dataSource.domain;

public class HorizontalCalendarDataModel {

    private long timestamp;
    /**
     * _key is set by the constructors but has no getter here.
     */
    private String _key, _txt_header, _txt_value;
    private boolean _is_current, _is_selected;
    private int _is_having_trip;

    public HorizontalCalendarDataModel(String _key, String _txt_header, String _txt_value,
            boolean _is_current, boolean _is_selected, long timestamp) {
        this._key = _key;
        this._txt_header = _txt_header;
        this._txt_value = _txt_value;
        this._is_current = _is_current;
        this._is_selected = _is_selected;
        this._is_having_trip = 0;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String get_txt_header() {
        return _txt_header;
    }

    public String get_txt_value() {
        return _txt_value;
    }

    public boolean is_is_current() {
        return _is_current;
    }

    /**
     * Returns the int marker despite the is_ prefix, so callers compare it to a number.
     */
    public int is_is_having_trip() {
        return _is_having_trip;
    }

    public boolean is_is_selected() {
        return _is_selected;
    }

    public void set_is_having_trip(int _is_having_trip) {
        this._is_having_trip = _is_having_trip;
    }

    public void set_is_selected(boolean _is_selected) {
        this._is_selected = _is_selected;
    }

    /**
     * Leaves the strings null, both flags false, the trip marker 0 and timestamp 0.
     */
    public HorizontalCalendarDataModel() {
    }

    /**
     * Same as the six-argument constructor with current and selected both false.
     */
    public HorizontalCalendarDataModel(String key, String txt_header, String txt_value,
            long timestamp) {
        this._key = key;
        this._txt_header = txt_header;
        this._txt_value = txt_value;
        this._is_current = false;
        this._is_selected = false;
        this._is_having_trip = 0;
        this.timestamp = timestamp;
    }
}
