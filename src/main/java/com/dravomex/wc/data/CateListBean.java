/*
 * Reply listing the categories. Each category has an id, used to fetch its products, and a name,
 * shown as the title.
 */
package com.dravomex.wc.data;

import java.util.List;

public class CateListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
