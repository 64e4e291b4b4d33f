/*
 * Drives the signed-in main screen under Robolectric against the test backend, checking the home
 * page, its banner and hot list, the category list, the web page screen and both message lists.
 * Most tests start from home, which stores a UI type, signs in and waits for the home data to
 * arrive. setProducts edits the backend's product flags before a screen asks for them, so each
 * test shapes the data it expects. Links are checked against the intent started by the click just
 * before the check.
 */
package com.dravomex.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextSwitcher;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravomex.wc.data.HomeListBean;
import com.dravomex.wc.fragment.HomePageFragment;
import com.dravomex.wc.host.Launch;
import com.dravomex.wc.ui.FinanceNowActivity;
import com.dravomex.wc.ui.MainActivity;
import com.dravomex.wc.ui.MessageActivity;
import com.dravomex.wc.ui.SetUpActivity;
import com.dravomex.wc.ui.X5WebActivity;
import com.dravomex.wc.ui.reviewUi.MyNewsActivity;
import com.dravomex.wc.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home page, category list, web page, messages. */
public class HomeTest extends AppTest {

    /**
     * Opens the main screen for UI type ui after signing in. It then waits until the hot list has
     * an adapter and both label texts have arrived, so callers can read the home page without a
     * wait of their own. The assertTrue fails the test if that wait gives up.
     */
    private MainActivity home(String ui) {
        SharedPreferencesUtils.setUi(app, ui);
        signIn();
        MainActivity main = open(MainActivity.class);
        ListView list = main.findViewById(R.id.recyclerview);
        assertTrue(Launch.idleUntil(() -> list.getAdapter() != null
                && text(main, R.id.tv_cate4).equals("大额分期") && text(main, R.id.tv_mflq2).equals("免费领取")));
        return main;
    }

    /**
     * Checks that the last click launched the web page screen with exactly this title and url in
     * its extras, so each call belongs to one click.
     */
    private void assertOpensPage(MainActivity main, String title, String url) {
        Intent page = started(main);
        assertEquals(X5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(url, page.getStringExtra("url"));
    }

    /**
     * Sets the boolean flag on each backend product whose productId is among ids, or on every
     * product when no ids are given. For example, setProducts("hot", true, "102") marks only
     * product 102 as hot. It must run before the screen fetches, because only later requests see
     * the change.
     */
    private void setProducts(String flag, boolean value, String... ids) {
        for (JsonElement product : backend.data.getAsJsonArray("products")) {
            if (ids.length == 0 || java.util.Arrays.asList(ids).contains(product.getAsJsonObject().get("productId").getAsString())) {
                product.getAsJsonObject().addProperty(flag, value);
            }
        }
    }

    @Test
    public void uiTypeOneShowsTheScrollViewAnyOtherTheRefreshLayoutAndBothTickersRun() {
        // Type "1" shows the scroll-view layout and hides the refresh layout; any other type, here
        // "2", shows the reverse.
        MainActivity review = home("1");
        assertTrue(review.findViewById(R.id.srcollview_ss3).isShown());
        assertFalse(review.findViewById(R.id.smartrefreshlayout).isShown());
        MainActivity main = home("2");
        assertFalse(main.findViewById(R.id.srcollview_ss3).isShown());
        assertTrue(main.findViewById(R.id.smartrefreshlayout).isShown());
        TextSwitcher[] tickers = {main.findViewById(R.id.verticaltextview), main.findViewById(R.id.verticaltextview2)};
        for (TextSwitcher ticker : tickers) {
            assertEquals("180****0521下款23000元", text(ticker.getCurrentView()));
        }
        // Three seconds of idle time lets each ticker advance from the first record to the second.
        Launch.idle(3000);
        for (TextSwitcher ticker : tickers) {
            // Robolectric's ViewAnimator keeps its own displayed index, so look at both views.
            assertEquals("156****5678下款14000元", text(ticker.getChildAt(0)) + text(ticker.getChildAt(1)));
        }
    }

    @Test
    public void bannerHasAPagePerRecommendationShowingItsFiguresAndATapOpensIt() {
        MainActivity main = home("2");
        BGABanner banner = main.findViewById(R.id.bga);
        // Three recommended products give three pages, and amounts are shown with a thousands
        // separator.
        assertEquals(3, banner.getChildCount());
        View page = banner.getChildAt(0);
        assertEquals("闪电借", text(page.findViewById(R.id.tv_lend)));
        assertEquals("50,000", text(page.findViewById(R.id.tv_money)));
        assertEquals("日利率0.05%", text(page.findViewById(R.id.tv_dayLoanRate)));
        assertEquals("100,000", text(banner.getChildAt(1).findViewById(R.id.tv_money)));
        // Tapping the third page must start the web page for product 106, with its id also passed
        // in the id extra.
        click(banner.getChildAt(2));
        Intent product = shadowOf(main).peekNextStartedActivity();
        assertEquals("106", product.getStringExtra("id"));
        assertOpensPage(main, "易分期", "http://app.example/p/106.html");
    }

    @Test
    public void noRecommendationHidesTheBanner() {
        // With the recommend flag cleared on every product, the banner has nothing to show and is
        // set to GONE.
        setProducts("recommend", false);
        MainActivity main = home("2");
        assertTrue(Launch.idleUntil(() -> main.findViewById(R.id.bga).getVisibility() == View.GONE));
    }

    @Test
    public void hotListAndCategoryLabelsComeFromTheBackendAndARowOpensItsProduct() {
        MainActivity main = home("2");
        ListView list = main.findViewById(R.id.recyclerview);
        // Four hot products make four rows, and clicking position 1 opens the second row's
        // product, 103.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("小额贷款", text(main, R.id.tv_cate1));
        list.performItemClick(null, 1, 1);
        assertOpensPage(main, "信用花", "http://app.example/p/103.html");
    }

    @Test
    public void anAnswerWithAnotherCodeShowsItsMessageAndKeepsTheList() {
        MainActivity main = home("2");
        ListAdapter before = ((ListView) main.findViewById(R.id.recyclerview)).getAdapter();
        // Feeds the fragment's success callback an answer with code 1. The test checks that its
        // message is toasted and that the same adapter instance stays on the list instead of being
        // replaced.
        HomePageFragment fragment = (HomePageFragment) main.getFragmentManager().findFragmentById(R.id.fl_content);
        fragment.getDataSuccess(new Gson().fromJson("{\"code\":1,\"message\":\"服务繁忙\"}", HomeListBean.class));
        awaitToast("服务繁忙");
        assertSame(before, ((ListView) main.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void homeLinksOpenFinanceMessagesAndTheSettingsPages() {
        MainActivity main = home("1");
        // On the type-one layout, both the loan link and the borrow button open the quick finance
        // form.
        click(main, R.id.tv_loan1);
        assertStarted(main, FinanceNowActivity.class);
        click(main, R.id.tv_go_jiekuan);
        assertStarted(main, FinanceNowActivity.class);
        click(main, R.id.iv_message3);
        assertEquals("我的消息", shadowOf(main).peekNextStartedActivity().getStringExtra("title"));
        assertStarted(main, MyNewsActivity.class);
        // Four different controls all open the same partner page, and each is checked after its
        // own click.
        for (int id : new int[]{R.id.iv_kf3, R.id.tv_xianshi, R.id.tv_yuoxian, R.id.iv_review3_ban}) {
            click(main, id);
            assertOpensPage(main, "平安普惠", "http://app.example/pingan.html");
        }
        click(main, R.id.tv_mflq2);
        assertOpensPage(main, "免费领取", "http://app.example/gift.html");
    }

    @Test
    public void pullingDownReloadsBannersAndHotListEachTime() {
        MainActivity main = home("2");
        ListView list = main.findViewById(R.id.recyclerview);
        View refresh = main.findViewById(R.id.smartrefreshlayout);
        // Each pass marks one more product hot and drops product 101 from the banner. It then
        // drags the refresh layout down 590 pixels, from y 10 to y 600, to start a reload. The hot
        // list must grow by exactly one, 4 to 5 and then 5 to 6, so a reload must happen on every
        // pull and not only the first.
        for (String id : new String[]{"102", "104"}) {
            // The count is taken before the flag change, so the wait below compares against the
            // list as it was.
            int hot = list.getAdapter().getCount();
            setProducts("hot", true, id);
            setProducts("recommend", false, "101");
            long now = SystemClock.uptimeMillis();
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 600, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 600, 0));
            assertTrue(Launch.idleUntil(() -> list.getAdapter().getCount() == hot + 1));
        }
        // With 101 no longer recommended, the banner's first page is now the product that followed
        // it.
        BGABanner banner = main.findViewById(R.id.bga);
        assertEquals("信用花", text(banner.getChildAt(0).findViewById(R.id.tv_lend)));
    }

    @Test
    public void categoryLabelsSwitchToTheCategoryListWhoseRowsOpenTheirProducts() {
        MainActivity main = home("2");
        // The third category label switches to the category list titled with that category, and
        // its single row opens product 105.
        click(main, R.id.home_3);
        ListView list = main.findViewById(R.id.listview);
        assertTrue(Launch.idleUntil(() -> text(main, R.id.tv_title).equals("极速下款") && list.getAdapter() != null));
        assertTrue(list.isShown());
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertOpensPage(main, "秒到账", "http://app.example/p/105.html");

        // Going home and tapping the more link reuses the same ListView, which now holds the two
        // rows of the first category.
        click(main, R.id.tv_home);
        click(main, R.id.tv_more);
        assertTrue(Launch.idleUntil(() -> text(main, R.id.tv_title).equals("小额贷款") && list.getAdapter().getCount() == 2));
    }

    @Test
    public void webPageShowsItsTitleLoadsItsUrlAndBackCloses() {
        // Built directly with title and url extras, so the screen is tested without going through
        // the home page.
        X5WebActivity web = Robolectric.buildActivity(X5WebActivity.class, new Intent(app, X5WebActivity.class)
                .putExtra("title", "闪电借").putExtra("url", "http://app.example/p/101.html")).setup().get();
        assertEquals("闪电借", text(web, R.id.tv_title));
        assertEquals("http://app.example/p/101.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        click(web, R.id.rl_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void bothMessageScreensListTheAccountsMessages() {
        MainActivity main = home("1");
        click(main, R.id.iv_message3);
        // The same screen class is reached from the home message icon and from the settings
        // message row. Both copies must load the account's two messages, the first being the
        // welcome entry.
        MessageActivity news = Launch.next(main);
        SetUpActivity setUp = open(SetUpActivity.class);
        click(setUp, R.id.tv_message);
        MessageActivity messages = Launch.next(setUp);
        for (MessageActivity screen : new MessageActivity[]{news, messages}) {
            ListView list = screen.findViewById(R.id.listview);
            assertTrue(Launch.idleUntil(() -> list.getAdapter() != null));
            assertEquals("我的消息", text(screen, R.id.tv_title));
            assertEquals(2, list.getAdapter().getCount());
            assertTrue(list.getAdapter().getItem(0).toString().contains("欢迎注册"));
        }
    }
}
