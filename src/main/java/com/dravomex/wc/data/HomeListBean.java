/*
 * Reply for the hot product list and for a category's products. Gson fills the private fields by
 * name, so a getter without a setter, such as loanAmount's, still gets its value from the JSON.
 */
package com.dravomex.wc.data;

import java.util.List;

public class HomeListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HotProductListBean> hotProductList;

        public List<HotProductListBean> getHotProductList() {
            return hotProductList;
        }

        /**
         * One product. loanAmount is a range such as "1000-5000元", dayLoanRate a percentage.
         */
        public static class HotProductListBean {
            /**
             * Passed to X5WebActivity as the "id" extra.
             */
            private String productId;
            private String productName;
            /**
             * This is the page that CateFragment opens in X5WebActivity when the row is tapped.
             */
            private String productH5Url;
            private String productIconUrl;
            /**
             * Has no setter, so outside of parsing it keeps whatever the JSON carried, or null if
             * the key was missing.
             */
            private String loanAmount;
            /**
             * Kept as text. HomeAdapter adds the percent sign when it shows the value.
             */
            private String dayLoanRate;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductH5Url() {
                return productH5Url;
            }

            public void setProductH5Url(String productH5Url) {
                this.productH5Url = productH5Url;
            }

            public String getProductIconUrl() {
                return productIconUrl;
            }

            public void setProductIconUrl(String productIconUrl) {
                this.productIconUrl = productIconUrl;
            }

            public String getLoanAmount() {
                return loanAmount;
            }

            public String getDayLoanRate() {
                return dayLoanRate;
            }

            public void setDayLoanRate(String dayLoanRate) {
                this.dayLoanRate = dayLoanRate;
            }
        }
    }
}
