// Stand-in for the ImmersionBar status-bar library, written for this app, with only the members it calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity a;
    private int color;
    private boolean transparent, fits, dark;

    private ImmersionBar(Activity a) { this.a = a; }

    public static ImmersionBar with(Activity a) { return new ImmersionBar(a); }

    public static ImmersionBar with(Fragment f) { return new ImmersionBar(f.getActivity()); }

    public ImmersionBar reset() { color = 0; transparent = fits = dark = false; return this; }

    public ImmersionBar transparentStatusBar() { transparent = true; return this; }

    public ImmersionBar fitsSystemWindows(boolean b) { fits = b; return this; }

    public ImmersionBar statusBarColor(int res) { color = res; transparent = false; return this; }

    /** alpha is ignored: the light-status-bar flag gives dark icons directly. */
    public ImmersionBar statusBarDarkFont(boolean d, float alpha) { dark = d; return this; }

    /**
     * Only window colour and system-UI flags are set; ImmersionBar also covers Android 4.4 with a
     * status-bar view of its own, which this stub never adds.
     */
    public void init() {
        if (a == null) return;
        Window w = a.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent) w.setStatusBarColor(Color.TRANSPARENT);
        else if (color != 0) w.setStatusBarColor(a.getResources().getColor(color, a.getTheme()));
        View d = w.getDecorView();
        int full = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int f = d.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | full);
        if (dark) f |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (transparent) f |= full;
        d.setSystemUiVisibility(f);
        ViewGroup c = a.findViewById(android.R.id.content);
        if (fits && c != null && c.getChildCount() > 0) {
            c.getChildAt(0).setFitsSystemWindows(true);
            c.getChildAt(0).requestApplyInsets();
        }
    }
}
