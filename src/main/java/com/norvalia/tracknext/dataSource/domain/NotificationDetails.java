package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;

/**
 * Holds one notification's order number, message and time as strings. Only message and time have
 * setters, so orderNumber stays null unless written by other means. toString prints all three
 * fields.
 */
public class NotificationDetails implements Serializable {
    private String orderNumber;
    private String notificationMessage;
    private String notificationTime;

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    @Override
    public String toString() {
        return "NotificationDetails{" +
                "orderNumber='" + orderNumber + '\'' +
                ", notificationMessage='" + notificationMessage + '\'' +
                ", notificationTime='" + notificationTime + '\'' +
                '}';
    }
}
