/*
 * Bottom confirmation popup built from pop_setup. The constructor inflates the layout, sets the
 * text, wires both buttons and shows the popup at once, so it is on screen before any listener is
 * set. The listener therefore has to be set right after construction, before the user can tap
 * confirm. The type picks which callback confirm fires; any other type only closes the popup.
 */
package com.dravomex.wc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravomex.wc.R;

/**
 * Shows itself at the bottom of the screen with the text and confirm/cancel. Confirm calls
 * onCache for type 1 and onLogout for type 3; both buttons close it.
 */
public class SetUpPopwindow extends PopupWindow {
    private onClickListener onClickListener;

    public SetUpPopwindow(Context context, String content, final int type) {
        // The final true makes the popup focusable, so it takes touches and the back key.
        super(LayoutInflater.from(context).inflate(R.layout.pop_setup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so the callback can open other
                // screens or dialogs without this popup on top.
                dismiss();
                if (type == 1) {
                    onClickListener.onCache();
                } else if (type == 3) {
                    onClickListener.onLogout();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 0x00000000 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popwin_anim_style);
        // The context must be an Activity, because the cast uses its decor view to anchor the
        // popup to the bottom of the window.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setonClickListener(SetUpPopwindow.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onCache();

        void onLogout();
    }
}
