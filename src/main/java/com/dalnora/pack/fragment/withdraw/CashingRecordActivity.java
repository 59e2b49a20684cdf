/*
 * Lists the user's withdrawal records of one type. onCreate hands the records field to a
 * RecordAdapter, so the activity and the adapter share one list, and then calls requestRecords,
 * which posts the type to the records endpoint. On a reply with code 1 the list is refilled from
 * data.records, the adapter redraws, and an empty-state view shows only when nothing came back.
 * Errors and other replies are only logged, and the list stays as it was.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.withdraw.adapter.RecordAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbelia.hsdj.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.Logger;
import config.AppConfig;

/**
 * The user's withdrawal records of one kind: "extract_cash" (red packets) or "extract_gold"
 * (cash).
 */
public class CashingRecordActivity extends AppBaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * The adapter holds this same list by reference, so it is only changed in place (clear, then
     * addAll) and never reassigned.
     */
    private final List<RecordEntity> records = new ArrayList<>();
    private RecordAdapter adapter;

    public static final class Companion {
        /**
         * The type goes into the "type" extra, which onCreate passes unchanged to requestRecords.
         */
        public void startActivity(Context context, String type) {
            Intent intent = new Intent(context, CashingRecordActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashing_record);
        findViewById(R.id.record_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.record_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, records);
        list.setAdapter(adapter);
        requestRecords(getIntent().getStringExtra("type"));
    }

    /**
     * The body is the JSON object {"type": type}, AES-encrypted when AppConfig.encryptEnabled is
     * set, and is sent as the business_data form field.
     */
    private void requestRecords(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        String body = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            body = AesUtils.encrypt(body);
        }
        RetrofitHttpManager.post("http://api.example/behaviors/extract_records").params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d("CashingRecordActivity", "requestRecords onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            // Any code other than 1 counts as no data and leaves the list and the
                            // empty view untouched; this includes a missing code, for which optInt
                            // gives 0.
                            if (json.optInt("code") != 1) {
                                return;
                            }
                            // Re-serialising the array lets Gson map each element onto
                            // RecordEntity by key name; a missing data or records key throws and
                            // lands in the catch below.
                            String array = json.getJSONObject("data").getJSONArray("records").toString();
                            // Clearing first makes each reply replace the list, so a repeated
                            // request does not duplicate rows.
                            records.clear();
                            records.addAll(new Gson().<List<RecordEntity>>fromJson(array, new TypeToken<List<RecordEntity>>() {
                            }.getType()));
                            adapter.notifyDataSetChanged();
                            // The empty view is toggled only after a successful parse; a failed
                            // request keeps the visibility it had in the layout.
                            findViewById(R.id.record_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            // Parse failures are only logged.
                            Logger.e("CashingRecordActivity", e);
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        return "p_cashing_record";
    }
}
