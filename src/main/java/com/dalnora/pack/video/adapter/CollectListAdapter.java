package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected dramas; a tap opens the drama player.
 */
public class CollectListAdapter extends RecyclerView.Adapter<HotListAdapter.ItemHolder> {
    private final Context mContext;
    private final List<VideoPlayData> mList = new ArrayList<>();

    public CollectListAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<VideoPlayData> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotListAdapter.ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotListAdapter.ItemHolder holder, int position) {
        VideoPlayData data = mList.get(position);
        holder.bind(mContext, data, data.getTotal() + "集全", false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
