/*
 * Shows a two-column grid of chosen skits for one tab and loads further pages when the user
 * scrolls to the end. onCreateView inflates the binding, sets up the grid and adapter, then
 * requests the current page. The scroll listener raises page and requests again while page is
 * below totalPage, the total taken from the last successful reply. page and totalPage are shared
 * between the scroll listener and the request callbacks, and getChoiceData lowers page again when
 * there is no network or the request fails. Each successful reply hands its list to the adapter
 * through setChoiceDataList.
 */
package com.dalnora.pack.fragment.thrater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.video.adapter.ChoiceItemLisrAdapter;
import com.dalnora.pack.video.entity.ChoiceData;
import com.google.gson.Gson;
import com.velbelia.hsdj.databinding.FragmentTabBinding;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import common.Logger;
import util.PrefsHelper;

import app.net.NetworkUtils;

import config.AppConfig;

public class TabFragment extends BaseFragment {

    private static final String TAG = "TabFragment";


    /**
     * Stores label in the arguments Bundle, where it survives fragment recreation; onStart reads
     * it back from there.
     */
    public static TabFragment newInstance(String label) {

        Bundle args = new Bundle();
        args.putString("label", label);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentTabBinding binding;
    private ChoiceItemLisrAdapter choiceItemLisrAdapter;
    /**
     * Zero-based page of the most recent request; the scroll listener raises it and getChoiceData
     * lowers it again when a request does not go out or fails.
     */
    private int page = 0;
    /**
     * Total page count from the last reply with code 1; the scroll listener compares page against
     * it before loading more.
     */
    private int totalPage = 0;


    private void setReccyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.videoList.setLayoutManager(layoutManager);
        // With no item animator, changed rows are redrawn without RecyclerView's default change
        // animation.
        binding.videoList.setItemAnimator(null);
        choiceItemLisrAdapter = new ChoiceItemLisrAdapter(getContext());
        binding.videoList.setAdapter(choiceItemLisrAdapter);
        // On the first entry ever, the preference flips to false and the adapter is told not to
        // autoplay; later entries leave autoplay at the adapter's own setting.
        if (PrefsHelper.getBoolean("is_first_enter_video", true)) {
            PrefsHelper.putBoolean("is_first_enter_video", false);
            choiceItemLisrAdapter.setAutoPlay(false);
            choiceItemLisrAdapter.notifyDataSetChanged();
        }

        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager, so
                // findLastVisibleItemPosition works on the grid too.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // The next page loads only when the last item is visible and scrolling has
                // stopped. With page 2 and totalPage 5, page 3 is requested; once page equals
                // totalPage, the end toast shows instead. totalPage is 0 until a reply arrives; a
                // first page that was not loaded leaves page at -1, so it is requested again.
                if ((lastVisibleItemPosition == layoutManager.getItemCount() - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.d(TAG, "loadData lastVisibleItemPosition " + BaseApplication.getContext());
                    if (page < totalPage) {
                        // page is raised before the request and lowered again if the request is
                        // skipped or fails.
                        page++;
                        getChoiceData();
                    } else {
                        Toast.makeText(getContext(), "已滑动至底部了，我们会持续更新", Toast.LENGTH_SHORT).show();
                    }


                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void getChoiceData()
    {
        Logger.d(TAG, "loadData getContext()= " + BaseApplication.getContext());
        // With no network the request is skipped and the increment is undone, so the next scroll
        // to the end retries the same page.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getContext())) {
            page--;
            return;
        }

        Map<String,Object> params = new HashMap<>();

        params.put("page",page);

        // the request body is sent AES-encrypted when encryption is enabled
        String body =  new Gson().toJson(params) ;
        if(AppConfig.encryptEnabled){
            body = AesUtils.encrypt(new Gson().toJson(params));
        }
        RetrofitHttpManager.post("http://api.example/video/choice_skits").params("business_data",body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // Only a reply with code 1 updates the adapter and totalPage. Other
                            // codes change neither, and a parse failure is only logged.
                            if (jsonObject.optInt("code") == 1) {
                                ChoiceData choiceData = GsonUtils.getGson().fromJson(body, ChoiceData.class);
                                choiceItemLisrAdapter.setChoiceDataList(choiceData.getData().getChoice_skits());
                                totalPage =  choiceData.getData().getTotal_page();
                            }
                        } catch (Exception e) {
                            Logger.d(TAG, "rException = " + e);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Undoing the increment made by the scroll listener lets the next scroll
                        // to the end request the same page again.
                        page--;
                        Logger.d(TAG, "loadData onError= " + e.getMessage());
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        bundle.getString("label");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTabBinding.inflate(getLayoutInflater());
        setReccyclerView();
        // Requests page as it currently stands: 0 when the fragment is first created, or the last
        // page reached if the view is rebuilt while the fragment lives.
        getChoiceData();
        return binding.getRoot();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
