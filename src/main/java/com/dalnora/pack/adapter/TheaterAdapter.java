/*
 * Binds featured drama entries into rows that show a cover image, title, episode progress and a
 * red-packet count banner. The banner is hidden when AppConfig.redPacketSwitch is 1 or when the
 * account's unlock flag equals "s1", and shown otherwise. The adapter also keeps the cover view of
 * row 0 for getView, and getDramaId and getDrama read the first entry of the list.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.ItemTheaterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import common.ImageLoader;
import config.AppConfig;

public class TheaterAdapter extends DataBoundAdapter<ItemTheaterLayoutBinding> {

    public List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList = new ArrayList<>();

    public View view;

    public TheaterAdapter(List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList) {
        super(R.layout.item_theater_layout);
        this.mList = mList;
    }
    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterLayoutBinding> holder, int position) {
        ImageLoader.loadImage(holder.binding.imageTehater.getContext(), mList.get(position).getCover_image(), holder.binding.imageTehater, -1, -1);
        holder.binding.getRoot().setOnClickListener(view -> iClickService.onItemClick(mList.get(position)));
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // With total 80 and play_count 12 this reads "80集全 | 观看至12集".
        holder.binding.textTotal.setText(mList.get(position).getTotal() + "集全 | " + "观看至" + mList.get(position).getPlay_count() + "集");

        holder.binding.redCountTv.setText("还有"+mList.get(position).getRed_count()+"个红包待领取");
        // Both branches set visibility because holders are recycled; the "s1" check further down
        // runs afterwards and can only hide the banner.
        if (AppConfig.redPacketSwitch == 1){
            holder.binding.redRl.setVisibility(View.GONE);
        }else {
            holder.binding.redRl.setVisibility(View.VISIBLE);
        }
        // Only position 0 stores its cover view. Until that row is bound, or once its view is
        // bound to another position, getView returns null.
        if (position == 0){
            view = holder.binding.imageTehater;
        } else if (view == holder.binding.imageTehater){
            view = null;
        }
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())){
            holder.binding.redRl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public View getView(){
        return view;
    }
    /**
     * Returns an empty string rather than null when the list has no entries, so callers can
     * compare it without a null check.
     */
    public String getDramaId(){
        if (mList.size()>0){
            return mList.get(0).getTv_id();
        }else {
            return "";
        }
    }

    /**
     * Returns null when the list is empty, so callers must check before reading fields.
     */
    public TheaterBean.DataDTO.ChoiceSkitsDTO getDrama(){
        if (mList.size()>0){
            return mList.get(0);
        }else {
            return null;
        }
    }
    public interface TheaterItemClickListener {
        void onItemClick(TheaterBean.DataDTO.ChoiceSkitsDTO choiceSkitsDTO);
    }

    TheaterItemClickListener iClickService;

    public void setOnClickListener(TheaterItemClickListener service) {
        this.iClickService = service;
    }
}
