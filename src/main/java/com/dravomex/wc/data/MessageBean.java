package com.dravomex.wc.data;

import java.util.List;
import java.util.Map;

/**
 * The account's messages, each with title, content and time.
 */
public class MessageBean extends BaseBean {
    private List<Map<String, String>> data;

    public List<Map<String, String>> getData() {
        return data;
    }
}
