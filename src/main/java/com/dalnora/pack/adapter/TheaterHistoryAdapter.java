/*
 * Binds watch-history drama entries into cards that show a cover, episode progress, title and a
 * red-packet banner. The banner follows the same redPacketSwitch and "s1" rules as the featured
 * list. Only the last card shows a "more" button. Card taps go to onItemClick and "more" taps go
 * to onMoreClick on the listener given to setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.ItemTheaterTopHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import common.ImageLoader;
import config.AppConfig;

public class TheaterHistoryAdapter extends DataBoundAdapter<ItemTheaterTopHistoryLayoutBinding> {
    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();

    public TheaterHistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList) {
        super(R.layout.item_theater_top_history_layout);
        this.mList = mList;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterTopHistoryLayoutBinding> holder, int position) {
        ImageLoader.loadImage(holder.binding.imageTehater.getContext(), mList.get(position).getCover_image(), holder.binding.imageTehater, -1, -1);
        holder.binding.textLooktonum.setText(mList.get(position).getTotal() + "集全  |  " + "观看至" + mList.get(position).getPlay_count() + "集");
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // Visibility is set in both branches because cards are recycled; the "s1" check below also
        // hides viewHongbao, which nothing here makes visible again.
        if (AppConfig.redPacketSwitch == 1){
            holder.binding.redCl.setVisibility(View.GONE);
        }else {
            holder.binding.redCl.setVisibility(View.VISIBLE);
        }
        holder.binding.textRedPac.setText("还有"+mList.get(position).getRed_count()+"个红包待领取");
        // Both listeners are reattached on every bind, and the listener must be set before a tap
        // or the call has no target.
        holder.binding.cardRoot.setOnClickListener(view -> iClickService.onItemClick(mList.get(position)));
        holder.binding.cardMore.setOnClickListener(view -> iClickService.onMoreClick());
        // With five entries only position 4 shows "more", and with one entry that single card
        // shows it; the else branch resets recycled cards.
        if (position == mList.size() - 1) {
            holder.binding.cardMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardMore.setVisibility(View.GONE);
        }
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())){
            holder.binding.redCl.setVisibility(View.GONE);
            holder.binding.viewHongbao.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface HistoryItemClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO homeRecommendBean);

        void onMoreClick();
    }

    HistoryItemClickListener iClickService;

    public void setOnClickListener(HistoryItemClickListener service) {
        this.iClickService = service;
    }
}
