/*
 * Nested client configuration model. It holds client info with an Android package name and a
 * mobile SDK app id, a services section, a list of API keys and a list of OAuth client entries.
 * Field names are snake_case, and the getters keep that spelling (getApi_key, getClient_info).
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class ClientBean {

    private ClientInfoBean client_info;
    private ServicesBean services;
    /**
     * Each ApiKeyBean wraps a single current_key string; the list is null until populated.
     */
    private List<ApiKeyBean> api_key;
    /**
     * Typed List<Object> so that any element shape is accepted; no getter reads it.
     */
    private List<Object> oauth_client;

    public List<ApiKeyBean> getApi_key() {
        return api_key;
    }

    public ClientInfoBean getClient_info() {
        return client_info;
    }

    public static class ClientInfoBean {

        private AndroidClientInfoBean android_client_info;
        private String mobilesdk_app_id;

        public AndroidClientInfoBean getAndroid_client_info() {
            return android_client_info;
        }

        public String getMobilesdk_app_id() {
            return mobilesdk_app_id;
        }

        public static class AndroidClientInfoBean {

            private String package_name;

            public String getPackage_name() {
                return package_name;
            }
        }
    }

    /**
     * Only nests AppinviteServiceBean; neither class exposes a getter.
     */
    public static class ServicesBean {

        private AppinviteServiceBean appinvite_service;

        public static class AppinviteServiceBean {
            private List<Object> other_platform_oauth_client;
        }
    }

    public static class ApiKeyBean {

        private String current_key;

        public String getCurrent_key() {
            return current_key;
        }
    }
}
