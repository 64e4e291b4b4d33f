package com.dravomex.wc.ui.reviewUi;

import com.dravomex.wc.ui.MessageActivity;

/**
 * The messages screen as the home page opens it, titled by its "title" extra.
 */
public class MyNewsActivity extends MessageActivity {
}
