/*
 * Fragment base that owns a presenter. onCreateView inflates and binds the layout, stores the
 * activity, creates the presenter, and then calls initdata, so subclasses can use mView, mActivity
 * and mvpPresenter inside it.
 */
package com.dravomex.wc.other;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class MvpFragment<P extends BasePresenter> extends Fragment {
    protected P mvpPresenter;
    protected Activity mActivity;
    protected View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutID(), container, false);
        ButterKnife.bind(this, mView);
        mActivity = getActivity();
        mvpPresenter = createPresenter();
        initdata();
        return mView;
    }

    protected abstract int getLayoutID();

    protected abstract void initdata();

    protected abstract P createPresenter();

    public void toastShow(String msg) {
        // Relies on mActivity, which is set only in onCreateView.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
