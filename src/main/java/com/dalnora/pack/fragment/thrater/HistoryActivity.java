/*
 * Lists the user's viewing history in pages of 20, with pull-to-refresh and load-more, and opens
 * the player for a tapped entry. onCreate styles the status bar, binds the layout and runs init,
 * which builds the list and adapter before the first request. requestHistory keeps pageNum as the
 * next page to ask for. A refresh resets it to 0 and clears the list once a successful reply
 * arrives, and each reply that carries a list appends it and advances the counter. Whether more
 * data remains is judged from the size of each reply.
 */
package com.dalnora.pack.fragment.thrater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.adapter.HistoryAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.video.PlayVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbelia.hsdj.databinding.ActivityHistoryLayoutBinding;
import com.velbelia.hsdj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import common.Logger;
import common.ToastHelper;

import immersion.ImmersionBarHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import config.AppConfig;

public class HistoryActivity extends AppBaseActivity {
        /**
         * Holds the activity itself so the anonymous callbacks can pass it as a context without
         * writing HistoryActivity.this.
         */
        private  HistoryActivity mActivity = this;
    private ActivityHistoryLayoutBinding mBinding;
    private HistoryAdapter adapter;
    /**
     * Created in initRecycler and given to HistoryAdapter; requestHistory appends to it and calls
     * notifyDataSetChanged after each change.
     */
    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList;
    /**
     * Zero-based index of the next page to request; only a successful reply that carries a list
     * raises it.
     */
    private int pageNum = 0;
    private void requestHistory(Boolean refresh) {

        // A refresh starts again from page 0, but the old rows stay on screen until a successful
        // reply clears them.
        if (refresh) {
            pageNum = 0;
        }
        Map<String,Object> params = new HashMap<>();

        params.put("page",pageNum);
        // page_num is the page size; the noMore test below relies on the same 20.
        params.put("page_num",20);

        // the request body is sent AES-encrypted when encryption is enabled
        String body =  new Gson().toJson(params) ;
        if(AppConfig.encryptEnabled){
            body = AesUtils.encrypt(new Gson().toJson(params));
        }
 
        RetrofitHttpManager.post("http://api.example/video/history_skits").params("business_data",body).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed request shows the error text and stops both indicators. pageNum is
                // unchanged, so the next load-more asks for the same page again.
                super.onError(e);
                ToastHelper.show(mActivity, e.getMessage(), Toast.LENGTH_SHORT);
                mBinding.layoutSmart.finishRefresh();
                mBinding.layoutSmart.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Logger.log("requestHistory=onSuccess" + s);
                if (s != null) {
                    TheaterTopHistoryBean historyBean = GsonUtils.fromJson(s, new TypeToken<TheaterTopHistoryBean>() {
                    }.getType());
                    // Only code 1 counts as success; for any other code the server's message is
                    // shown and the list is left as it is.
                    if (historyBean.getCode() == 1) {

                        // Clearing after a successful reply, rather than before the request, keeps
                        // the old rows visible if a refresh fails.
                        if (refresh) {
                            mHistoryList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (historyBean.getData() != null) {

                            if (historyBean.getData().getHistory_skits() != null) {
                                mHistoryList.addAll(historyBean.getData().getHistory_skits());
                                adapter.notifyDataSetChanged();
                                pageNum++;
                            } else {
                                ToastHelper.show(mActivity, "没有数据了", Toast.LENGTH_SHORT);
                            }
                            // For example, a reply of 20 items leaves load-more enabled, while 13
                            // items or a missing list marks no more data. In the call below, 100
                            // delays the finish by that many milliseconds and true marks the load
                            // as successful.
                            boolean noMore = historyBean.getData().getHistory_skits() == null
                                    || historyBean.getData().getHistory_skits().size() < 20;
                            mBinding.layoutSmart.finishLoadMore(100,true,noMore);
                        }



                    } else {
                        ToastHelper.show(mActivity, historyBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                    // Both indicators are stopped after any reply that parsed, as after an error,
                    // whichever gesture started the request.
                    mBinding.layoutSmart.finishRefresh();
                    mBinding.layoutSmart.finishLoadMore();
                }
            }
        });
    }

    public static void startAction(Context context) {

        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    public void init() {

        // Pushes the title bar down by the status bar height so it is not drawn beneath it;
        // tapping the title closes the activity.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        mBinding.layoutTitle.setOnClickListener(v -> {
            finish();
        });
        // initRecycler must run before requestHistory, because the reply handlers write to
        // mHistoryList and adapter.
        initRecycler();
        requestHistory(true);
    }

    public void initRecycler() {
        mHistoryList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mBinding.recyclerMain.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(mHistoryList);
        mBinding.recyclerMain.setAdapter(adapter);
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {

                requestHistory(true);
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                requestHistory(false);
            }
        });
        // A tapped entry opens PlayVideoActivity through extracted, using that entry's tv id.
        adapter.setOnClickListener(new HistoryAdapter.HistoryClickListener() {
            @Override
            public void onHistoryClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO historyEntity) {

                extracted(historyEntity.getTv_id(), historyEntity.getChannel_type(), historyEntity.getInnerDataStr());
            }
        });
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before setContentView, and init runs afterwards because it
        // reads mBinding.
        ImmersionBarHelper.with(this).
                        statusBarColor(R.color.black).
                        statusBarDarkFont(true).
                        init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_layout);
        init();
    }


    private void extracted(String tvId, String channelType, String innerDataStr) {


        PlayVideoActivity.startAction(mActivity,tvId);

    }


    @Override
    public String getPageId() {
        return "p_history";
    }
}
