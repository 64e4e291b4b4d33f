// Stand-in for the BGABanner carousel library, written for this app, with only the members it calls:
// shows the given pages one at a time, advancing every 3 s; models are always null.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BGABanner extends FrameLayout {
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private final List<View> pages = new ArrayList<View>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private int cur;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((cur + 1) % pages.size());
            handler.postDelayed(this, 3000);
        }
    };

    public BGABanner(Context c) { super(c); }

    public BGABanner(Context c, AttributeSet a) { super(c, a); }

    // Pages are swapped only by visibility, with no pager, swiping or indicator dots, unlike
    // BGABanner.
    public void setData(List<View> views) {
        handler.removeCallbacks(next);
        removeAllViews();
        pages.clear();
        if (views != null) pages.addAll(views);
        for (View v : pages) addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(0);
        bindClicks();
        if (pages.size() > 1) handler.postDelayed(next, 3000);
    }

    // Pages are filled once, here, so an adapter set before setData fills nothing; BGABanner keeps
    // the adapter and calls it as its pager builds each page.
    public void setAdapter(Adapter adapter) {
        for (int i = 0; i < pages.size(); i++) adapter.fillBannerItem(this, pages.get(i), null, i);
    }

    public void setDelegate(Delegate d) { delegate = d; bindClicks(); }

    private void bindClicks() {
        for (int i = 0; i < pages.size(); i++) {
            final int p = i;
            pages.get(i).setOnClickListener(delegate == null ? null : new OnClickListener() {
                @Override
                public void onClick(View v) { delegate.onBannerItemClick(BGABanner.this, v, null, p); }
            });
        }
    }

    private void show(int i) {
        cur = i;
        for (int j = 0; j < pages.size(); j++) pages.get(j).setVisibility(j == i ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
