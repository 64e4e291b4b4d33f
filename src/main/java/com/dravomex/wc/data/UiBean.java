/*
 * Reply holding a single uiType string under data.
 */
package com.dravomex.wc.data;

public class UiBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uiType;

        public String getUiType() {
            return uiType;
        }
    }
}
