/*
 * Container for a banner page type: a product with one more string field, maxLoanAmount.
 */
package com.dravomex.wc.data;

import com.dravomex.wc.data.HomeListBean.DataBean.HotProductListBean;

public class HomeBannersBean {

    public static class DataBean {

        /**
         * One banner page: a product with its amount range as maxLoanAmount.
         */
        public static class DataListBean extends HotProductListBean {
            /**
             * Like the inherited fields, this is filled from the JSON key of the same name.
             */
            private String maxLoanAmount;

            public String getMaxLoanAmount() {
                return maxLoanAmount;
            }

            public void setMaxLoanAmount(String maxLoanAmount) {
                this.maxLoanAmount = maxLoanAmount;
            }
        }
    }
}
