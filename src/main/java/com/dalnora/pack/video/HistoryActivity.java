/*
 * Shows a screen with a horizontal strip of videos and a three-column grid of collected videos,
 * and reloads both from the server in onCreate and again on every onResume. The strip first asks
 * for watch history; when that list is empty, it retitles the strip and fills it from a second
 * request read as HotData. The collect request sends its parameters as one business_data field,
 * encrypted when AppConfig enables it. The back button only closes the screen, while the
 * background image and the title close it and post a MessageEvent to EventBus naming another page.
 */
package com.dalnora.pack.video;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.adapter.CollectListAdapter;
import com.dalnora.pack.video.adapter.HotListAdapter;
import com.dalnora.pack.video.entity.CollectData;
import com.dalnora.pack.video.entity.HistoryData;
import com.dalnora.pack.video.entity.HotData;
import com.google.gson.Gson;
import com.kwad.sdk.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import common.AppContext;
import common.ChannelUtils;
import common.Logger;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

public class HistoryActivity extends AppBaseActivity {

    /**
     * Tag for every log line written by this screen's request callbacks.
     */
    private static final String TAG = "HistoryActivityTAG";
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        hot_list = findViewById(R.id.hot_list);
        hot_title = findViewById(R.id.hot_title);
        // This must run after hot_list is looked up, because it configures that view.
        // setCollectRecyclerView likewise needs collect_list first.
        setVideoRecyclerView();
        collect_list = findViewById(R.id.collect_list);
        empty_rl = findViewById(R.id.empty_rl);

        setCollectRecyclerView();
        my_collect_video_rl = findViewById(R.id.my_collect_video_rl);

        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without posting any event, unlike the two handlers below.
                finish();
            }
        });
        findViewById(R.id.bg_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the event below is still posted; it carries
                // 2 and the money page key.
                finish();
                EventBus.getDefault().post(new MessageEvent(2, "key_money_page"));
            }
        });
        findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Same pattern as the background image, with the withdraw page key.
                EventBus.getDefault().post(new MessageEvent(2, "key_withdraw_page"));
            }
        });
        // The withdraw entry is hidden for title style 1, except on the vivo channel
        if (AppConfig.titleStyle == 1 && !ChannelUtils.getChannel(AppContext.getContext()).equals("vivo")) {
            findViewById(R.id.title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.title).setVisibility(View.VISIBLE);
        }
        // Both requests run asynchronously and update views from their callbacks, so the lists,
        // adapters and empty view must already be set up above.
        getHistoryData();
        getCollectData();
    }

    @Override
    public String getPageId() {
        return "p_video_collect";
    }

    @Override
    public void onResume() {
        // Android calls onResume right after onCreate, so on first display each request is sent
        // twice. Later calls refresh both lists whenever the user returns to the screen.
        super.onResume();
        getHistoryData();
        getCollectData();
    }

    private void getCollectData() {
        Map<String, Object> params = new HashMap<>();
        // Always requests page 0; no other page is fetched here.
        params.put("page", 0);
        // The request payload is AES-encrypted when encryption is enabled
        String encipherMapParams;
        if (AppConfig.encryptEnabled) {
            encipherMapParams = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            encipherMapParams = new Gson().toJson(params);
        }
        // The JSON, encrypted or not, goes in as the single business_data form parameter.
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/collect_skits")
                .params("business_data", encipherMapParams);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.log(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optInt yields 0 for a missing code, so any reply whose code is not 1 leaves
                    // the grid and empty view as they were. A body that is not JSON throws and is
                    // only logged.
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        CollectData collectData = GsonUtils.getGson().fromJson(t, CollectData.class);
                        // A null or empty collect list swaps the grid for empty_rl. A non-empty
                        // list shows the grid and hands the list to the adapter.
                        if (collectData != null && collectData.getData() != null &&
                                collectData.getData().getCollect_skits() != null &&
                                collectData.getData().getCollect_skits().size() > 0) {
                            collect_list.setVisibility(View.VISIBLE);
                            empty_rl.setVisibility(View.GONE);
                            collectListAdapter.setDataList(collectData.getData().getCollect_skits());
                        } else {
                            collect_list.setVisibility(View.GONE);
                            empty_rl.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception exception) {
                    Logger.log(TAG, "rException = " + exception);
                }
            }
        });
    }

    private void getHistoryData() {
        // Sends no parameters, unlike getCollectData.
        RetrofitHttpManager.post("http://api.example/video/history_skits").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.log(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        HistoryData historyData = GsonUtils.getGson().fromJson(t, HistoryData.class);
                        if (historyData != null && historyData.getData() != null &&
                                historyData.getData().getHistory_skits() != null &&
                                historyData.getData().getHistory_skits().size() > 0) {
                            // When the adapter is null, neither the title nor the list changes.
                            if (hotListAdapter != null) {
                                hot_title.setText("观看历史");
                                // The second argument is false for history; getHotData passes true
                                // to the same adapter.
                                hotListAdapter.setDataList(historyData.getData().getHistory_skits(), false);
                            }
                        } else {
                            // An empty or missing history list sets this title first and then
                            // starts the hot request, which refills hot_list only if its code is
                            // 1.
                            hot_title.setText("热门推荐");
                            getHotData();
                        }
                    }
                } catch (Exception exception) {
                    Logger.log(TAG, "rException = " + exception);
                }
            }
        });
    }

    private void getHotData() {
        RetrofitHttpManager.post("http://api.example/video/history_skits").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.log(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // hotData and its data object are not null-checked, so a reply without
                        // data throws here and ends in the log below, leaving the strip as it was.
                        HotData hotData = GsonUtils.getGson().fromJson(t, HotData.class);
                        if (hotListAdapter != null) {
                            hotListAdapter.setDataList(hotData.getData().getHot_skit(), true);
                        }
                    }
                } catch (Exception exception) {
                    Logger.log(TAG, "rException = " + exception);
                }
            }
        });
    }

    private HotListAdapter hotListAdapter;
    private RecyclerView hot_list;
    private TextView hot_title;

    private void setVideoRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        hot_list.setLayoutManager(linearLayoutManager);
        // With no item animator, replacing the adapter's data redraws items without change
        // animations.
        hot_list.setItemAnimator(null);
        hotListAdapter = new HotListAdapter(this);
        hot_list.setAdapter(hotListAdapter);
    }

    private CollectListAdapter collectListAdapter;
    private RecyclerView collect_list;
    private RelativeLayout empty_rl;

    private void setCollectRecyclerView() {
        // GridLayoutManager extends LinearLayoutManager, so it fits this variable. 3 is the span
        // count, giving three columns laid out vertically.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        collect_list.setLayoutManager(linearLayoutManager);
        collect_list.setItemAnimator(null);
        collectListAdapter = new CollectListAdapter(this);
        collect_list.setAdapter(collectListAdapter);
    }

    private RelativeLayout my_collect_video_rl;
}
