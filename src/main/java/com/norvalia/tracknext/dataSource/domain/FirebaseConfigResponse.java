/*
 * Top-level shape of the Firebase config JSON as Gson reads it: the project info plus the list of
 * per-app client entries.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class FirebaseConfigResponse
{

    private ProjectInfoBean project_info;
    private String configuration_version;
    private List<ClientBean> client;

    public List<ClientBean> getClient() {
        return client;
    }

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

}
