/*
 * The failure callback that every view shares. BasePresenter calls it with the error's message
 * when a request fails.
 */
package com.dravomex.wc.other;

public interface BaseView {
    void getDataFail(String msg);
}
