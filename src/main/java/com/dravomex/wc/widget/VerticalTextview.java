/*
 * Ticker view built on TextSwitcher. setText(size, padding, colour) installs the view as the
 * factory whose makeView builds the switcher's TextViews, and setAnimTime gives the slide-up
 * animations. startAutoScroll posts a runnable on the main looper that shows the next text and
 * reposts itself every textStillTime. The factory has to be set before startAutoScroll, since
 * TextSwitcher needs its child views before it can show text. Detaching from the window removes
 * the pending runnable, and startAutoScroll can restart it.
 */
package com.dravomex.wc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker: shows each text of its list in turn, sliding up, and starts over after the
 * last.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> textList = new ArrayList<>();
    /**
     * Index of the text now shown. -1 means none yet, so the first tick moves to 0.
     */
    private int currentId = -1;
    private float textSize;
    private int padding;
    private int textColor;
    /**
     * Milliseconds each text stays before the next one. It is read on each tick, so a change takes
     * effect after the current wait.
     */
    private long textStillTime = 3000;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                // The index wraps round: with three texts it goes 0, 1, 2, 0.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // The runnable reposts itself even when the list is empty, so texts set later begin to
            // show without another start.
            handler.postDelayed(this, textStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
        // Reset so that the next tick shows the new list's first text.
        currentId = -1;
    }

    /**
     * Sets the text size in sp, the padding in px and the colour; call it once, before scrolling.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // setFactory makes the switcher's two child views at once, which is why the size, padding
        // and colour must be stored before this call.
        setFactory(this);
    }

    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(animDuration);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        // Removing first keeps repeated calls from running two loops, which would change texts
        // twice as often.
        handler.removeCallbacks(scroll);
        handler.post(scroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(scroll);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        // setTextSize with one argument takes the size in sp.
        textView.setTextSize(textSize);
        return textView;
    }
}
