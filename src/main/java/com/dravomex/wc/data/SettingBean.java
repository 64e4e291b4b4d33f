package com.dravomex.wc.data;

import java.util.Map;

/**
 * The home settings: pang_ai_title, pang_ai_url, button_text and button_url.
 */
public class SettingBean extends BaseBean {
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
