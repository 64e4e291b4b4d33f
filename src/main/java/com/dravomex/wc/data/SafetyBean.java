/*
 * Reply for the ping-an call. Unlike most replies it does not extend BaseBean, so it carries no
 * code or message. Gson matches each JSON key to a field of exactly the same name, with no
 * renaming annotations, so renaming a field stops that value from being parsed. Every value is
 * kept as a String, numbers included.
 */
package com.dravomex.wc.data;

/**
 * The ping-an loan record: head is the product and its terms, form the loan itself.
 */
public class SafetyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private HeadBean head;
        private FormBean form;

        public HeadBean getHead() {
            return head;
        }

        public FormBean getForm() {
            return form;
        }
    }

    /**
     * Static nested classes, so Gson can build them without an enclosing instance.
     */
    public static class HeadBean {
        private String title;
        private String image_url;
        private String ri_li_lv;
        private String qi_xian;
        private String e_du;

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getRi_li_lv() {
            return ri_li_lv;
        }

        public String getQi_xian() {
            return qi_xian;
        }

        public String getE_du() {
            return e_du;
        }
    }

    /**
     * All eight values arrive as raw text, and any key that is absent leaves its field null.
     */
    public static class FormBean {
        private String shen_qing_shi_jian;
        private String shen_he_shi_jian;
        private String yin_hang_ming_cheng;
        private String yin_hang_zhang_hao;
        private String dao_zhang_jin_e;
        private String fang_kuan_qi_xian;
        private String li_xi;
        private String dao_qi_ying_huan;

        public String getShen_qing_shi_jian() {
            return shen_qing_shi_jian;
        }

        public String getShen_he_shi_jian() {
            return shen_he_shi_jian;
        }

        public String getYin_hang_ming_cheng() {
            return yin_hang_ming_cheng;
        }

        public String getYin_hang_zhang_hao() {
            return yin_hang_zhang_hao;
        }

        public String getDao_zhang_jin_e() {
            return dao_zhang_jin_e;
        }

        public String getFang_kuan_qi_xian() {
            return fang_kuan_qi_xian;
        }

        public String getLi_xi() {
            return li_xi;
        }

        public String getDao_qi_ying_huan() {
            return dao_qi_ying_huan;
        }
    }
}
