// Stand-in for the SmartRefreshLayout pull-to-refresh library, written for this app, with only the
// members it calls: pulling down ~80dp while the content is at its top calls onRefresh once.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private float y0;
    private boolean armed, refreshing;

    public SmartRefreshLayout(Context c) { super(c); }

    public SmartRefreshLayout(Context c, AttributeSet a) { super(c, a); }

    public void setOnRefreshListener(OnRefreshListener l) { listener = l; }

    @Override
    public void finishRefresh() { refreshing = false; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return track(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) { track(e); return true; }

    /**
     * Refresh fires mid-move once the drag passes 80dp, and nothing is drawn; SmartRefreshLayout
     * drags a header with the finger and refreshes only on release.
     */
    private boolean track(MotionEvent e) {
        int act = e.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) { y0 = e.getY(); armed = true; }
        else if (act == MotionEvent.ACTION_MOVE && armed && !refreshing
                && e.getY() - y0 > 80 * getResources().getDisplayMetrics().density) {
            View c = getChildAt(0);
            if (c != null && c.canScrollVertically(-1)) return false;
            armed = false;
            refreshing = true;
            if (listener != null) listener.onRefresh(this);
            return true;
        }
        return false;
    }
}
