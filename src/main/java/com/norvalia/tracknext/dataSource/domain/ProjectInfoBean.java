/*
 * Holds four string values that nothing in the class assigns; with getters only, and no setters or
 * constructor, they can be filled only by reflection matching the snake_case field names.
 */
package com.norvalia.tracknext.dataSource.domain;

public class ProjectInfoBean {
    private String firebase_url;
    private String project_id;
    private String project_number;
    private String storage_bucket;

    public String getFirebase_url() {
        return firebase_url;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_number() {
        return project_number;
    }

    public String getStorage_bucket() {
        return storage_bucket;
    }
}
