package com.dravomex.wc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/*
 * 自定义ListView 高度不会改变。会把内容完全展开。
 */
public class HighlyListView extends ListView {

    public HighlyListView(Context context) {
        super(context);
    }

    public HighlyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // largest AT_MOST height so every item is measured and the list is fully expanded
        // Shifted right by two because a measure spec keeps its mode in the top two bits, so a larger
        // size would corrupt the AT_MOST mode.
        int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
