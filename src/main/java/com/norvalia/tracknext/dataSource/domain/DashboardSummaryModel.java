/*
 * Models a dashboard summary response as a three-level tree: a list of DataBean groups, each with
 * a type and a list of graph entries. Each entry holds a name, a total count, order counts by
 * state in GraphDataBean and cash amounts in AmountDataBean. Only getters exist, so the tree is
 * filled reflectively and callers read it from the top down.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class DashboardSummaryModel {

    private boolean hasError;
    private String message;
    private int status;
    private Object referenceId;
    /**
     * Stays null when the response carries no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }


    public static class DataBean {

        private String type;
        private List<DashboardGraphDTOsBean> dashboardGraphDTOs;

        public List<DashboardGraphDTOsBean> getDashboardGraphDTOs() {
            return dashboardGraphDTOs;
        }

        public String getType() {
            return type;
        }

        public static class DashboardGraphDTOsBean {

            private String name;
            /**
             * graph_data and amount_graph_data keep the response's snake_case spelling; renaming
             * them can break binding by field name.
             */
            private GraphDataBean graph_data;
            private AmountDataBean amount_graph_data;
            private int totalCount;

            public AmountDataBean getAmount_graph_data() {
                return amount_graph_data;
            }

            public GraphDataBean getGraph_data() {
                return graph_data;
            }

            public String getName() {
                return name;
            }

            public int getTotalCount() {
                return totalCount;
            }


            public static class GraphDataBean {

                /**
                 * The upper-case names mirror the response keys; a key absent from the response
                 * leaves its counter at 0.
                 */
                private int NOTCOMPLETED;
                private int COMPLETED;
                private int INTRANSIT;

                public int getCOMPLETED() {
                    return COMPLETED;
                }

                public int getINTRANSIT() {
                    return INTRANSIT;
                }

                public int getNOTCOMPLETED() {
                    return NOTCOMPLETED;
                }

            }

            public static class AmountDataBean {

                /**
                 * The cash figures are doubles, and an absent key reads as 0.0.
                 */
                private double CASHCOLLECTED;
                private double CASHINHAND;
                private double CASHSUBMITTED;

                public double getCASHCOLLECTED() {
                    return CASHCOLLECTED;
                }

                public double getCASHINHAND() {
                    return CASHINHAND;
                }

                public double getCASHSUBMITTED() {
                    return CASHSUBMITTED;
                }

            }
        }
    }
}
