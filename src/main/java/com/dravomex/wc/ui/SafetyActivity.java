/*
 * Loan application screen that fills its header from the ping-an record and routes its rows'
 * clicks. initData requests the record and copies the head's image, title and three figures into
 * the bound views. onViewClicked handles the back row, the contact row and the confirm button. The
 * contact row is opened for result with code 1001, and a RESULT_OK reply marks it done with a tick
 * image.
 */
package com.dravomex.wc.ui;

import android.content.Intent;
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
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.observers.DisposableObserver;

/**
 * The loan application: the ping-an record's header, the contact step and the button that shows
 * the record.
 */
public class SafetyActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_t)
    TextView tv_t;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_dayLoanRate)
    TextView tvDayLoanRate;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.iv_information)
    ImageView ivInformation;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.button_ok)
    Button buttonOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        // Every value shown comes from the head of the reply's data. A failed request reaches
        // onError instead.
        addSubscription(apiStores().pingAn(), new DisposableObserver<SafetyBean>() {
            @Override
            public void onNext(SafetyBean safetyBean) {
                SafetyBean.HeadBean head = safetyBean.getData().getHead();
                // Glide loads the image off the main thread, sets it into ivIcon when it arrives,
                // and ties the load to this activity's lifecycle.
                Glide.with(mActivity).load(head.getImage_url()).into(ivIcon);
                tv_title.setText(head.getTitle());
                // The same head title fills both tv_title and tv_t.
                tv_t.setText(head.getTitle());
                // The same pairing as SafetyMessageAct, in step with the labels tv1 to tv3.
                tvMax.setText(head.getRi_li_lv());
                tvDayLoanRate.setText(head.getQi_xian());
                tv4.setText(head.getE_du());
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

    /**
     * The information, ID card and phone rows have no screen yet, so they have no case.
     */
    @OnClick({R.id.rl_back, R.id.rl_information, R.id.rl_idcard, R.id.rl_phone, R.id.rl_contact, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_contact:
                // Request code 1001 is matched in onActivityResult to mark this row done.
                startActivityForResult(new Intent(mActivity, ContacPersonActivity.class), 1001);
                break;
            case R.id.button_ok:
                // The confirm button starts the record screen without waiting for a result.
                startActivity(new Intent(mActivity, SafetyMessageAct.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes the icon, so backing out of the contact screen leaves the row
        // unmarked. The returned intent is not read.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ivContact.setImageResource(R.mipmap.ic_done);
        }
    }
}
