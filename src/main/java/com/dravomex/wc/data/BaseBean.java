package com.dravomex.wc.data;

/**
 * Every backend answer: code 0 on success, else a message to show.
 */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
