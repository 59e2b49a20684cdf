/*
 * Binds a list of channel entries to rows that show each channel's name. Selected entries get dark
 * text and a highlight background, and the others get white text and no background. A row tap is
 * forwarded to a registered listener by position. The adapter stores the caller's list itself, so
 * changes the caller makes to it show once the adapter is refreshed.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;

import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.ItemChannelLayoutBinding;

import java.util.List;

public class ChannelAdapter extends DataBoundAdapter<ItemChannelLayoutBinding> {


    private List<ChannelBean.DataDTO.DataChannel> mList;
    ChannelClickListener iOnClickListener;


    /**
     * Callback that receives the adapter position of the tapped row; the caller maps that position
     * back to an entry.
     */
    public interface ChannelClickListener {
        void onClick(int position);
    }

    public void setOnClickListenerL(ChannelClickListener iClickOutListener) {
        this.iOnClickListener = iClickOutListener;
    }

    public ChannelAdapter(List<ChannelBean.DataDTO.DataChannel>mList) {
        super(R.layout.item_channel_layout);
        this.mList = mList;
    }


    @Override
    public void bindItem(DataBoundViewHolder<ItemChannelLayoutBinding> holder, final int position) {
        holder.binding.textTitle.setText(mList.get(position).getName());
        // Both branches set the colour, size and background, because a recycled row may still
        // carry the other state's look.
        if (mList.get(position).isSelect()){
            holder.binding.textTitle.setTextColor(Color.parseColor("#151515"));
            holder.binding.textTitle.getResources().getDrawable(R.drawable.ic_pick_txt);
            holder.binding.textTitle.setTextSize(16f);
            holder.binding.textTitle.setBackgroundResource(R.drawable.bg_select_channel);
        }else {
            holder.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
            holder.binding.textTitle.setTextSize(16f);
            holder.binding.textTitle.setBackgroundResource(0);
        }
        // The listener field is read when the tap happens, so it must be set before any row is
        // tapped; the position is the one captured at bind time.
        holder.binding.layoutRoot.setOnClickListener(v -> iOnClickListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }


}
