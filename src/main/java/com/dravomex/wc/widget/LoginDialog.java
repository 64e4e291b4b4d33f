/*
 * Shows a consent dialog whose notice text embeds two tappable links, each opening X5WebActivity
 * with a "title" and "url" extra. The agree view calls onSaveClick and then dismisses the dialog.
 * The decline view only calls onDismiss and leaves closing to the listener. Both handlers call the
 * listener directly, so setonClickListener must be called before either view is tapped, or a
 * NullPointerException follows.
 */
package com.dravomex.wc.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravomex.wc.R;
import com.dravomex.wc.ui.X5WebActivity;

public class LoginDialog extends Dialog {
    private final View mView;
    /**
     * Stays null until setonClickListener is called.
     */
    private onClickListener onClickListener;

    public LoginDialog(Activity context) {
        super(context, R.style.listDialog);
        mView = LayoutInflater.from(getContext()).inflate(R.layout.login_dialog, null);
        TextView tv = mView.findViewById(R.id.tv);
        TextView tvNo = mView.findViewById(R.id.tv_no);
        TextView tvContent = mView.findViewById(R.id.tv_content);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onSaveClick();
                dismiss();
            }
        });
        // Does not call dismiss(), so the dialog stays open unless the listener closes it.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onDismiss();
            }
        });

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append("服务协议与隐私政策感谢您信任并用本 APP,我们依据最新法律要求更新了隐私保 护政策和注册协议,特地向您提供本显示。 本APP一直采用行业领先的安全防护措施来 保护您的信息安全。我们会根据您使用的 服务的具体功能需要,来规范手机使用信 息(可能涉及账户、交易、设备等相关信 息)。我们承诺不会向其他机构提供您的信 息,除非得到您的授权。请阅读完整的");

        SpannableString spfw = new SpannableString("《服务协议》");
        // The span runs from 0 to 6, which covers all six characters of 《服务协议》, so the whole
        // bracketed title is tappable.
        spfw.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, X5WebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "http://privacy.example/app/fuwu.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff4c52"));
                ds.setUnderlineText(false);
            }

        }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spfw);

        SpannableString spyin = new SpannableString("《隐私政策》");
        // Same 0 to 6 range as above, covering all of 《隐私政策》.
        spyin.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, X5WebActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "http://privacy.example/app/index.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff4c52"));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spyin);

        spannableStringBuilder.append(",了解我们为保护您 的信息作出的具体措施和承诺。");
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // neither link would open.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the background that would otherwise flash behind a
        // pressed link.
        tvContent.setHighlightColor(Color.parseColor("#00000000"));
        tvContent.setText(spannableStringBuilder);


        super.setContentView(mView);
    }

    public void setonClickListener(LoginDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onSaveClick();
        void onDismiss();
    }
}
