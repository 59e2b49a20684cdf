/*
 * Runs the drama search screen: it loads the hot list on creation and replaces the list with
 * keyword results on demand. Both go through request, which serializes the parameters to JSON,
 * AES-encrypts them when AppConfig.encryptEnabled is set and posts them as business_data. A reply
 * with code 1 and a non-empty data.res_data array replaces the adapter's rows and the heading
 * together. An empty array, an error code or a failure leaves the previous rows and heading in
 * place. Tapping a row opens PlayVideoActivity with the row's tv_id.
 */
package com.dalnora.pack.video;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.video.adapter.SearchResultListAdapter;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbelia.hsdj.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.Logger;
import common.ToastHelper;
import config.AppConfig;

/**
 * Drama search: shows the hot dramas first, then what a keyword finds. A row opens the player.
 */
public class SearchActivity extends AppBaseActivity {
    private static final String TAG = "SearchActivity";
    private SearchResultListAdapter adapter;
    private EditText input;
    private TextView label;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        input = findViewById(R.id.search_input);
        label = findViewById(R.id.search_label);
        findViewById(R.id.search_back).setOnClickListener(v -> finish());
        findViewById(R.id.search_go).setOnClickListener(v -> search());
        // Returning true consumes the keyboard's search action; other actions return false and
        // keep their default handling.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultListAdapter(this);
        adapter.setOnItemClickListener((view, data) -> PlayVideoActivity.startAction(this, data.getTv_id()));
        list.setAdapter(adapter);
        // The hot list needs no parameters, so an empty map is sent, serialized as {}.
        request("http://api.example/video/search_hot", new HashMap<>(), "热门推荐");
    }

    private void search() {
        String keyword = input.getText().toString().trim();
        // Blank or whitespace-only input is ignored and no request is sent.
        if (keyword.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        request("http://api.example/video/search", params, "搜索结果");
    }

    private void request(String url, Map<String, Object> params, String title) {
        String body = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            body = AesUtils.encrypt(body);
        }
        RetrofitHttpManager.post(url).params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Failures are only logged: no toast, and the shown list stays.
                Logger.d(TAG, "request onError e=" + e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") != 1) {
                        ToastHelper.show(json.optString("message"));
                        return;
                    }
                    String array = json.getJSONObject("data").getJSONArray("res_data").toString();
                    // Gson parses each element of res_data into a VideoPlayData; a missing data or
                    // res_data throws and is caught below.
                    List<VideoPlayData> found = new Gson().fromJson(array, new TypeToken<List<VideoPlayData>>() {
                    }.getType());
                    // An empty result shows a not-found toast and keeps the current heading and
                    // rows rather than clearing them.
                    if (found.isEmpty()) {
                        ToastHelper.show("没有找到相关短剧");
                        return;
                    }
                    // The heading changes only here, right before the rows, so it names the rows
                    // now shown.
                    label.setText(title);
                    adapter.setDataList(found);
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "p_search";
    }
}
