/*
 * Lists the signed-in account's messages. initData sets the title from the "title" extra or a
 * default heading, wires the back button, and requests the messages with the stored token. On code
 * 0 the reply's data fills a two-line list: each entry's "title" value goes on the first line and
 * its "content" value on the second. Any other code, or a failure, shows a toast instead.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.constants.Constants;
import com.dravomex.wc.data.MessageBean;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.observers.DisposableObserver;

/**
 * The signed-in account's messages from the backend.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        // The title extra is optional; without it the default heading is shown.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null ? "我的消息" : title);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final ListView listView = findViewById(R.id.listview);
        addSubscription(apiStores().messages(Constants.getToken(mActivity)), new DisposableObserver<MessageBean>() {
            @Override
            public void onNext(MessageBean messageBean) {
                if (messageBean.getCode() == 0) {
                    // SimpleAdapter maps each entry's "title" key to text1 and its "content" key
                    // to text2. An entry that lacks a key shows that line empty.
                    listView.setAdapter(new SimpleAdapter(mActivity, messageBean.getData(),
                            android.R.layout.simple_list_item_2, new String[]{"title", "content"},
                            new int[]{android.R.id.text1, android.R.id.text2}));
                } else {
                    toastShow(messageBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                toastShow(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
