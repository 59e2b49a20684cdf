/*
 * Builds the theater tab from three separate requests: the channel list, one page of dramas for
 * the chosen channel, and the latest 10 rows of watch history. A channel reply picks a channel,
 * and selectChannel resets page to 0 and fetches its dramas; load-more raises page while it is
 * below the totalPage of the last drama reply. Pull to refresh reruns history and channels, and
 * onResume reruns history. Every reply checks binding, which onDestroyView nulls, so a reply that
 * lands after the view is gone changes nothing.
 */
package com.dalnora.pack.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.adapter.ChannelAdapter;
import com.dalnora.pack.adapter.TheaterAdapter;
import com.dalnora.pack.adapter.TheaterHistoryAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.SearchActivity;
import com.google.gson.Gson;
import com.velbelia.hsdj.databinding.FragmentTheaterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.Logger;
import config.AppConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The theater tab: a search entry, the strip of recently watched dramas, the channel strip and the
 * dramas of the chosen channel (pull to refresh, page on by scrolling to the end).
 */
public class TheaterFragment extends BaseFragment {
    private static final String TAG = "TheaterFragment";
    private FragmentTheaterBinding binding;
    /**
     * These lists are shared with the adapters; they are edited in place and the adapter notified,
     * never replaced.
     */
    private final List<ChannelBean.DataDTO.DataChannel> channels = new ArrayList<>();
    private final List<TheaterBean.DataDTO.ChoiceSkitsDTO> skits = new ArrayList<>();
    private final List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> history = new ArrayList<>();
    private ChannelAdapter channelAdapter;
    private TheaterAdapter theaterAdapter;
    private TheaterHistoryAdapter historyAdapter;
    /**
     * Empty until a channel is chosen; a later channel reply keeps the channel whose type still
     * matches it.
     */
    private String channelType = "";
    /**
     * Zero-based index of the drama page last requested.
     */
    private int page;
    /**
     * Taken from the last drama reply; it is 0 until one arrives, so load-more before then ends at
     * once with no more data.
     */
    private int totalPage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTheaterBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle);
        binding.titleView.setFromPage("b_click_theater");

        channelAdapter = new ChannelAdapter(channels);
        channelAdapter.setOnClickListenerL(this::selectChannel);
        binding.recyclerChannel.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerChannel.setAdapter(channelAdapter);

        theaterAdapter = new TheaterAdapter(skits);
        theaterAdapter.setOnClickListener(item -> PlayVideoActivity.startAction(getContext(), item.getTv_id()));
        binding.recyclerMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerMain.setAdapter(theaterAdapter);

        historyAdapter = new TheaterHistoryAdapter(history);
        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.HistoryItemClickListener() {
            @Override
            public void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item) {
                PlayVideoActivity.startAction(getContext(), item.getTv_id());
            }

            @Override
            public void onMoreClick() {
                HistoryActivity.startAction(getContext());
            }
        });
        RecyclerView historyList = binding.includeTop.recyclerHistory;
        historyList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        historyList.setAdapter(historyAdapter);
        // Hidden until a history reply brings at least one row.
        binding.includeTopLl.setVisibility(View.GONE);

        binding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestHistory();
                // Refresh reloads the channels, not the dramas directly: the channel reply
                // reselects a channel, which resets to page 0 and refetches, and the drama reply
                // stops the spinner.
                requestChannels();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with totalPage 3 it asks for page 2 from page 1; at page 2 the
                // check fails and load-more ends marked as having no more data.
                if (page + 1 < totalPage) {
                    page++;
                    requestSkits();
                } else {
                    // No delay, success, and no more data, so the footer stops offering to load.
                    binding.layoutSmart.finishLoadMore(0, true, true);
                }
            }
        });
        requestChannels();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // a drama watched since the last visit moves to the front of the strip
        requestHistory();
    }

    /** Search button (bound in the layout). */
    public void checkSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    private void selectChannel(int position) {
        // Exactly one channel ends up selected; position must be an index inside the list.
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).setSelect(i == position);
        }
        channelAdapter.notifyDataSetChanged();
        channelType = channels.get(position).getChannel_type();
        // A channel switch restarts at page 0, so the drama reply clears the old grid before
        // adding.
        page = 0;
        requestSkits();
    }

    /**
     * Serializes the params to JSON and encrypts the text with AesUtils only when the config flag
     * is on; the result is sent as the business_data field.
     */
    private static String body(Map<String, Object> params) {
        String body = new Gson().toJson(params);
        return AppConfig.encryptEnabled ? AesUtils.encrypt(body) : body;
    }

    private void requestChannels() {
        // The channel request sends no params.
        RetrofitHttpManager.post("http://api.example/video/channels").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "requestChannels onError e=" + e.getMessage());
                if (binding != null) {
                    // A failed channel load still stops a refresh spinner started by pull to
                    // refresh.
                    binding.layoutSmart.finishRefresh();
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ChannelBean bean = GsonUtils.getGson().fromJson(result, ChannelBean.class);
                // Any code but 1, or a missing list, leaves the current channels as they were.
                if (binding == null || bean.getCode() != 1 || bean.getData() == null || bean.getData().getChannels() == null) {
                    return;
                }
                channels.clear();
                channels.addAll(bean.getData().getChannels());
                if (!channels.isEmpty()) {
                    int selected = 0;
                    for (int i = 0; i < channels.size(); i++) {
                        // The last channel whose type equals channelType wins; if none matches,
                        // the first channel is chosen.
                        if (channels.get(i).getChannel_type().equals(channelType)) {
                            selected = i;
                        }
                    }
                    // selectChannel fetches dramas from page 0 again even when the same channel
                    // stays selected, which is how a refresh reloads the grid.
                    selectChannel(selected);
                } else {
                    // With no channels no drama request follows, so the spinner must be stopped
                    // here.
                    channelAdapter.notifyDataSetChanged();
                    binding.layoutSmart.finishRefresh();
                }
            }
        });
    }

    private void requestSkits() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel_type", channelType);
        params.put("page", page);
        // The page is captured at send time, so the reply is handled by the page it asked for
        // rather than the field's value when it returns.
        int requested = page;
        RetrofitHttpManager.post("http://api.example/video/channel_skits").params("business_data", body(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG, "requestSkits onError e=" + e.getMessage());
                        if (binding != null) {
                            binding.layoutSmart.finishRefresh();
                            binding.layoutSmart.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        TheaterBean bean = GsonUtils.getGson().fromJson(result, TheaterBean.class);
                        if (binding == null) {
                            return;
                        }
                        // Both spinners stop whichever gesture started the request, and they stop
                        // before the code is checked, so a failed reply does not leave one
                        // running.
                        binding.layoutSmart.finishRefresh();
                        binding.layoutSmart.finishLoadMore();
                        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().getChoice_skits() == null) {
                            return;
                        }
                        // Page 0 replaces the grid and later pages append; after pages 0 and 1 of
                        // 12 dramas each, the grid holds 24.
                        if (requested == 0) {
                            skits.clear();
                        }
                        skits.addAll(bean.getData().getChoice_skits());
                        // total_page is taken from every reply, so the load-more limit follows the
                        // last page fetched.
                        totalPage = bean.getData().getTotal_page();
                        theaterAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void requestHistory() {
        Map<String, Object> params = new HashMap<>();
        // Only the first 10 rows are asked for; more history is reached through the strip's more
        // click, which opens HistoryActivity.
        params.put("page", 0);
        params.put("page_num", 10);
        RetrofitHttpManager.post("http://api.example/video/history_skits").params("business_data", body(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG, "requestHistory onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        TheaterTopHistoryBean bean = GsonUtils.getGson().fromJson(result, TheaterTopHistoryBean.class);
                        if (binding == null || bean.getCode() != 1 || bean.getData() == null) {
                            return;
                        }
                        // A code-1 reply with no rows empties the strip and hides it.
                        history.clear();
                        if (bean.getData().getHistory_skits() != null) {
                            history.addAll(bean.getData().getHistory_skits());
                        }
                        historyAdapter.notifyDataSetChanged();
                        binding.includeTopLl.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that replies arriving after the view is destroyed find no binding and return.
        binding = null;
    }

    @Override
    public String getPageId() {
        return "p_theater";
    }
}
