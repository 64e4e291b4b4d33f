/*
 * Screen that shows a single record fetched from the server. It has a header with an image, a
 * title and three figures, and a form of labelled lines. initData styles the status bar and calls
 * getSyn once. getSyn performs a blocking OkHttp GET on a new thread, parses the JSON into a
 * SafetyBean with Gson, then posts one runnable to the main thread that fills the views
 * ButterKnife bound. Both clickable views simply close the screen. If the request fails, the views
 * keep whatever the layout shows.
 */
package com.dravomex.wc.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.dravomex.wc.data.SafetyBean;
import com.dravomex.wc.retrofit.ApiStores;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SafetyMessageAct extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_dayLoanRate)
    TextView tvDayLoanRate;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R.id.tv_yinhang)
    TextView tvYinhang;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_qixian)
    TextView tvQixian;
    @BindView(R.id.tv_lixi)
    TextView tvLixi;
    @BindView(R.id.tv_daoqi)
    TextView tvDaoqi;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_t)
    TextView tv_t;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_message;
    }

    @Override
    protected void initData() {

        // fitsSystemWindows(true) pads the content so it is not drawn under the status bar, which
        // is coloured with the screen's title colour.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();

        // The endpoint path is appended to the base URL from ApiStores. It is requested once, each
        // time initData runs.
        getSyn(ApiStores.baseUrl() + "api/daikuan/dai-kuan/ping-an");

    }

    @OnClick({R.id.rl_back, R.id.button_ok})
    public void onViewClicked(View view) {
        // Back and OK act the same way: the screen closes without any other action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.button_ok:
                finish();
                break;
        }
    }


    public void getSyn(final String url) {
        // execute() blocks until the server answers, and Android forbids network calls on the main
        // thread, so the whole request runs on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();//创建OkHttpClient对象。

                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();//创建Request 对象。

                Response response = null;
                try {
                    // If the call cannot complete, execute throws IOException, which the catch
                    // below handles.
                    response = client.newCall(request).execute();//得到Response 对象
                    if (response.isSuccessful()) {
                        // string() reads the entire body into memory and closes the body, so this
                        // branch needs no separate close.
                        String json = response.body().string();

                        // The body holds bank account data, so only its size is logged
                        Log.e("TAG", "run: " + json.length());
                        final SafetyBean safetyBean = new Gson().fromJson(json, SafetyBean.class);
                        // Views may only be changed on the main thread, so the parsed record is
                        // handed over in a runnable. The record is final so the runnable can
                        // capture it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable can arrive after Back or OK has finished the
                                // activity. Returning here keeps Glide and the views from being
                                // used on a destroyed activity, which Glide.with rejects.
                                if (isDestroyed()) {
                                    return; // closed before the record arrived
                                }
                                // Every line below expects the parsed record to carry data with
                                // both a head and a form object.
                                Glide.with(mActivity).load(safetyBean.getData().getHead().getImage_url()).into(ivIcon);
                                tv_title.setText(safetyBean.getData().getHead().getTitle());
                                // The same head title is written to both title views.
                                tv_t.setText(safetyBean.getData().getHead().getTitle());

                                // Each form line is a fixed label followed by its value. If a
                                // field is missing from the JSON, Gson leaves it null and the
                                // concatenation shows the text "null".
                                tvShenqing.setText("申请时间：" + safetyBean.getData().getForm().getShen_qing_shi_jian());
                                tvShenhe.setText("审核时间：" + safetyBean.getData().getForm().getShen_he_shi_jian());

                                tvYinhang.setText("银行名称：" + safetyBean.getData().getForm().getYin_hang_ming_cheng());
                                tvZhanghao.setText("银行账号：" + safetyBean.getData().getForm().getYin_hang_zhang_hao());


                                tvJine.setText("到账金额：" + safetyBean.getData().getForm().getDao_zhang_jin_e());
                                tvQixian.setText("放款期限：" + safetyBean.getData().getForm().getFang_kuan_qi_xian());
                                tvLixi.setText("利息：" + safetyBean.getData().getForm().getLi_xi());
                                tvDaoqi.setText("到期应还：" + safetyBean.getData().getForm().getDao_qi_ying_huan());

                                // Head values go into the three figure views by these pairings,
                                // exactly as written.
                                tvMax.setText(safetyBean.getData().getHead().getRi_li_lv());
                                tvDayLoanRate.setText(safetyBean.getData().getHead().getQi_xian());
                                tv4.setText(safetyBean.getData().getHead().getE_du());


                            }
                        });
                    } else {
                        // A non-2xx response body is never read, so it is closed here to release
                        // the connection.
                        response.close();
                    }

                } catch (IOException e) {
                    // Only I/O failures are caught, and they are printed to the log. The user gets
                    // no message.
                    e.printStackTrace();
                }
            }
        }).start();
    }


}
