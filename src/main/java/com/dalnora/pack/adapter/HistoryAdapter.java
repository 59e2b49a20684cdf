/*
 * Renders watch-history entries as rows with a cover image, title, episode progress, description,
 * a relative day label and a pending red-packet count. Row taps are reported with the tapped
 * entry. The day label shows only on the first row of each run of adjacent entries that share the
 * same play time. Two global settings, read on every bind, decide whether the red-packet area is
 * visible.
 */
package com.dalnora.pack.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.utils.DateTimeUtils;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import config.AppConfig;
import common.ImageLoader;

public class HistoryAdapter extends DataBoundAdapter<ItemHistoryBinding> {


    public List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();
    HistoryClickListener iClickService;


    public interface HistoryClickListener {
        void onHistoryClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO entity);


    }

    public void setOnClickListener(HistoryClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public HistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList) {
        super(R.layout.item_history);
        this.mList = mList;
    }


    @Override
    public void bindItem(DataBoundViewHolder<ItemHistoryBinding> holder, final int position) {

        // Any exception while filling the row is swallowed, so a failure partway through leaves
        // the later fields showing whatever a recycled holder held before.
        try {
            ImageLoader.loadImage(holder.binding.videoImg.getContext(),mList.get(position).getCover_image(),holder.binding.videoImg,8);
            // The listener is looked up at tap time, so it must be registered before the user taps
            // a row.
            holder.binding.getRoot().setOnClickListener(v -> {
                iClickService.onHistoryClick(mList.get(position));

            });
            holder.binding.videoTitle.setText(mList.get(position).getTitle());
            // For example, total 80 and play count 12 give "80集全 | 观看至12集".
            holder.binding.videoTips.setText(mList.get(position).getTotal() +
                    "集全 " + "| 观看至" + mList.get(position).getPlay_count()+"集");
            holder.binding.videoDes.setText(""+mList.get(position).getDesc());
            // A day count of 0 shows "今天" (today), and any other count N shows N followed by "天前"
            // (days ago), so 3 gives "3天前".
            if (DateTimeUtils.getDaysSince(mList.get(position).getPlay_time())== 0) {
                holder.binding.textTime.setText("今天");
            } else {
                holder.binding.textTime.setText(DateTimeUtils.getDaysSince(mList.get(position).getPlay_time())+"天前");
            }
            holder.binding.redCountTv.setText("还有"+mList.get(position).getRed_count()+"个红包待领取");
        } catch (Exception e){
        }

        try {
            // The first row always shows its label. A later row hides it (INVISIBLE, so its space
            // is kept) when the previous entry's play-time string equals its own, so two entries
            // with the same stored time show the label only on the upper row.
            if (position == 0) {
                holder.binding.textTime.setVisibility(View.VISIBLE);
            } else if (position > 0 && position < mList.size()) {
                if (TextUtils.equals(mList.get(position - 1).getPlay_time(), mList.get(position).getPlay_time())) {
                    holder.binding.textTime.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.textTime.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){

        }
        // A redPacketStyle of 1 hides the red-packet area. The unlock flag "s1" then hides it
        // whatever the style, so the area shows only when neither condition holds.
        if (AppConfig.redPacketStyle==1){
            holder.binding.redRl.setVisibility(View.GONE);
        }else {
            holder.binding.redRl.setVisibility(View.VISIBLE);
        }
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())){
            holder.binding.redRl.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


}
