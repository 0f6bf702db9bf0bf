/*
 * Holds one step of a life cycle list: a display name and access name, an icon id, a status, two
 * position numbers, a mandatory flag, and the form it triggers. Fields are filled only through
 * setters, since the class declares no constructor and gets Java's default one.
 */
package com.norvalia.tracknext.dataSource.domain;

public class LifeCycleModel {

    private boolean isMandatory;
    private int imageIcon;
    private String displayName;
    private int status;
    /**
     * Has a setter but no getter here; it is read only by toString.
     */
    private int positionSequence;
    private int actualPosition;
    private String accessName;
    private String formTrigger;
    private String formID;

    public String getAccessName() {
        return accessName;
    }

    public int getActualPosition() {
        return actualPosition;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormID() {
        return formID;
    }

    public String getFormTrigger() {
        return formTrigger;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    /**
     * Returns the same field as isMandatory() below.
     */
    public boolean getIsMandatory() {
        return isMandatory;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setAccessName(String accessName) {
        this.accessName = accessName;
    }

    public void setActualPosition(int actualPosition) {
        this.actualPosition = actualPosition;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFormID(String formID) {
        this.formID = formID;
    }

    public void setFormTrigger(String formTrigger) {
        this.formTrigger = formTrigger;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setPositionSequence(int positionSequence) {
        this.positionSequence = positionSequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Leaves out formTrigger and formID, and prints status inside quotes even though it is an
        // int, for example status='2'.
        return "LifeCycleModel{" + "isMandatory=" + isMandatory + ", imageIcon=" + imageIcon
                + ", displayName='" + displayName + '\'' + ", status='" + status + '\''
                + ", positionSequence=" + positionSequence + ", actualPosition=" + actualPosition
                + ", accessName='" + accessName + '\'' + '}';
    }
}
