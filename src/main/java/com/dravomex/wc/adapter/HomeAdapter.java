/*
 * Feeds a ListView from the product list it is given. The count and the items come straight from
 * that list, with each row's id being its position. getView fills one row for each position: name,
 * amount, rate, and an icon loaded by Glide.
 */
package com.dravomex.wc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravomex.wc.R;
import com.dravomex.wc.data.HomeListBean.DataBean.HotProductListBean;

import java.util.List;

/**
 * One row a product: icon, name, amount range and daily rate.
 */
public class HomeAdapter extends BaseAdapter {
    private final Context context;
    private final List<HotProductListBean> list;

    public HomeAdapter(Context context, List<HotProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated from item_home only when the ListView has no old row to reuse. A
        // reused row keeps its old contents, so every field below is set again on each call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home, null);
        }
        HotProductListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText("额度" + bean.getLoanAmount());
        ((TextView) convertView.findViewById(R.id.tv_rate)).setText("日利率" + bean.getDayLoanRate() + "%");
        // Glide fetches the icon URL off the main thread and puts the picture into this row's
        // ImageView when it arrives.
        Glide.with(context).load(bean.getProductIconUrl()).into((ImageView) convertView.findViewById(R.id.iv_icon));
        return convertView;
    }
}
