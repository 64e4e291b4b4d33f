/*
 * Reply for the recommended products. Each slot holds a full product record under its own type.
 */
package com.dravomex.wc.data;

import com.dravomex.wc.data.HomeListBean.DataBean.HotProductListBean;

/**
 * Up to three recommended products; a field the backend leaves out stays null.
 */
public class HomeRecommendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private FirstFieldBean firstField;
        private SecondFieldBean secondField;
        private ThirdFieldBean thirdField;

        public FirstFieldBean getFirstField() {
            return firstField;
        }

        public SecondFieldBean getSecondField() {
            return secondField;
        }

        public ThirdFieldBean getThirdField() {
            return thirdField;
        }

        /**
         * The three subclasses add nothing. Each slot gets its own class but keeps all the product
         * fields.
         */
        public static class FirstFieldBean extends HotProductListBean {
        }

        public static class SecondFieldBean extends HotProductListBean {
        }

        public static class ThirdFieldBean extends HotProductListBean {
        }
    }
}
