// Stand-in for SmartRefreshLayout's RefreshLayout, written for this app, with only the members it calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();
}
