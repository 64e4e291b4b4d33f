/*
 * Tests the quick finance form, where the typed phone number decides which page opens, and the
 * loan application screen with its contacts step and loan record. Form tests type into fields and
 * check the latest toast or the next started intent. Application tests sign in first and then read
 * what the backend stored, keyed by the phone number that signIn's token maps to.
 */
package com.dravomex.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravomex.wc.host.Launch;
import com.dravomex.wc.ui.ContacPersonActivity;
import com.dravomex.wc.ui.FinanceNowActivity;
import com.dravomex.wc.ui.MainActivity;
import com.dravomex.wc.ui.SafetyActivity;
import com.dravomex.wc.ui.SafetyMessageAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Quick finance form and loan application. */
public class LoanTest extends AppTest {

    /**
     * Opens a fresh form, ticks the agreement box, types phone and presses OK, leaving only the
     * phone check and what follows it to be tested.
     */
    private FinanceNowActivity submit(String phone) {
        FinanceNowActivity finance = open(FinanceNowActivity.class);
        ((CheckBox) finance.findViewById(R.id.check)).setChecked(true);
        type(finance, R.id.et_phone, phone);
        click(finance, R.id.button_ok);
        return finance;
    }

    @Test
    public void quickFinanceChecksAgreementAndPhoneThenOpensThePageForThePhone() {
        // No box is ticked here, so the agreement toast comes before any phone check.
        FinanceNowActivity finance = open(FinanceNowActivity.class);
        type(finance, R.id.et_phone, "13000000000");
        click(finance, R.id.button_ok);
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast());
        // Ten digits with spaces around them fail, while the same padding around eleven digits
        // passes, so the form trims before counting.
        submit(" 1300000000 ");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        FinanceNowActivity information = submit(" 13000000000 ");
        assertEquals("http://app.example/dkInformation.html", started(information).getStringExtra("url"));
        assertTrue(information.isFinishing());
        // The trimmed phone is saved under msjr_phone in the wc preferences. This phone leads to
        // the information page, while any other goes to an outside url.
        assertEquals("13000000000", app.getSharedPreferences("wc", 0).getString("msjr_phone", ""));
        FinanceNowActivity other = submit("13912345678");
        assertTrue(started(other).getStringExtra("url").startsWith("https://loan.example/vspread/"));
    }

    @Test
    public void quickFinanceEyeRegistrationAndAgreementLinks() {
        FinanceNowActivity finance = open(FinanceNowActivity.class);
        EditText password = finance.findViewById(R.id.et_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap on the eye toggles between hidden and plain text, so two taps restore hiding.
        click(finance, R.id.iv_password);
        assertTrue(!(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        click(finance, R.id.iv_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(finance, R.id.tv_forget);
        assertEquals("找回密码", started(finance).getStringExtra("title"));
        // Registering from the form hands the phone and password back to it, filling both fields.
        assertEquals("注册", text(registerThrough(finance, R.id.tv_registered, "13600000001", "abc"), R.id.tv_title));
        assertEquals("13600000001", text(finance, R.id.et_phone));
        assertEquals("abc", text(finance, R.id.et_password));

        click(finance, R.id.tv_user_xieyi);
        assertEquals("注册协议", started(finance).getStringExtra("title"));
        click(finance, R.id.tv_user_xieyi2);
        assertEquals("隐私权政策", started(finance).getStringExtra("title"));
    }

    @Test
    public void applicationShowsTheRecordsHeaderAndTheContactsStepCompletes() {
        // The token from signIn maps to the phone number that the backend uses as the key for its
        // contact store.
        String phone = backend.tokens.get(signIn());
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_loan);
        SafetyActivity safety = Launch.next(main);
        // Waits for the loan figures to load before reading the header labels.
        assertTrue(Launch.idleUntil(() -> text(safety, R.id.tv_max).equals("0.05%")));
        assertEquals("日利率 借款期限 最高额度", text(safety, R.id.tv1) + " " + text(safety, R.id.tv2) + " " + text(safety, R.id.tv3));
        assertEquals("30天 5000元", text(safety, R.id.tv_dayLoanRate) + " " + text(safety, R.id.tv4));
        assertEquals("平安普惠", text(safety, R.id.tv_t));

        click(safety, R.id.rl_contact);
        // The start request is kept so the contacts screen's result can be handed back to the same
        // application screen below.
        Intent request = shadowOf(safety).peekNextStartedActivity();
        ContacPersonActivity contacts = Launch.next(safety);
        type(contacts, R.id.et_name, "张三");
        type(contacts, R.id.et_phone, "13800000001");
        type(contacts, R.id.et_name2, "李四");
        type(contacts, R.id.et_phone2, "13800000002");
        click(contacts, R.id.button_ok);
        assertTrue(Launch.idleUntil(contacts::isFinishing));
        assertEquals("李四", backend.contacts.get(phone).get("name2").getAsString());
        returnResult(safety, request, contacts);
        ImageView done = safety.findViewById(R.id.iv_contact);
        // Once that result arrives, the contacts row shows the done icon.
        assertEquals(R.mipmap.ic_done, shadowOf(done.getDrawable()).getCreatedFromResId());
        click(safety, R.id.rl_back);
        assertTrue(safety.isFinishing());
    }

    @Test
    public void contactsNeedBothNamesAndElevenCharacterPhonesBeforeSending() {
        String phone = backend.tokens.get(signIn());
        ContacPersonActivity contacts = open(ContacPersonActivity.class);
        // With only the first name filled in, the name check fails first.
        type(contacts, R.id.et_name, "张三");
        click(contacts, R.id.button_ok);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        type(contacts, R.id.et_name2, "李四");
        type(contacts, R.id.et_phone, "13800000001");
        // The second phone has ten digits, so the phone check fails even though both names are
        // present.
        type(contacts, R.id.et_phone2, "1380000000");
        click(contacts, R.id.button_ok);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The short wait gives any request time to arrive, yet the backend must still hold no
        // contacts for this phone.
        Launch.idle(200);
        assertTrue(!backend.contacts.containsKey(phone));
        click(contacts, R.id.rl_back);
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void loanRecordShowsWhatTheBackendComputedAndItsButtonsClose() {
        // The figures are chosen so the expected text can be traced. Interest is 1234.5 × 0.035% ×
        // 7 = 3.024525, shown as 3.02, and the amount due, 1234.5 plus that interest, rounds to
        // 1237.52. The paid-out amount prints to two places as 1234.50, while the header keeps
        // 1234.5.
        backend.data.getAsJsonObject("loan").addProperty("amount", 1234.5);
        backend.data.getAsJsonObject("loan").addProperty("dailyRate", 0.035);
        backend.data.getAsJsonObject("loan").addProperty("term", 7);
        SafetyActivity safety = open(SafetyActivity.class);
        click(safety, R.id.button_ok);
        SafetyMessageAct record = Launch.next(safety);
        assertTrue(Launch.idleUntil(() -> text(record, R.id.tv_lixi).equals("利息：3.02元")));
        assertEquals("到期应还：1237.52元", text(record, R.id.tv_daoqi));
        assertEquals("到账金额：1234.50元", text(record, R.id.tv_jine));
        assertEquals("放款期限：7天", text(record, R.id.tv_qixian));
        assertEquals("银行账号：**** **** **** 1234", text(record, R.id.tv_zhanghao));
        assertEquals("0.035% 7天 1234.5元", text(record, R.id.tv_max) + " "
                + text(record, R.id.tv_dayLoanRate) + " " + text(record, R.id.tv4));
        assertEquals("平安普惠", text(record, R.id.tv_title));
        click(record, R.id.button_ok);
        assertTrue(record.isFinishing());
        synchronized (backend) { // the backend answers once the screen is closed
            Robolectric.buildActivity(SafetyMessageAct.class).setup().pause().stop().destroy();
        }
        // A new record screen opened afterwards must still load and show the same interest.
        SafetyMessageAct again = open(SafetyMessageAct.class);
        assertTrue(Launch.idleUntil(() -> text(again, R.id.tv_lixi).equals("利息：3.02元")));
        click(again, R.id.rl_back);
        assertTrue(again.isFinishing());
    }
}
