/*
 * Binds timed sign-in reward entries into rows that show a title, a time range, a tilted reward
 * amount and a claim label whose text, background and color follow the entry's status. The
 * constructor's list is used directly and sized in getItemCount, so the caller owns it and must
 * notify the adapter after changing it. A row tap passes that row's entry to the listener given to
 * setOnClickListener, which must be set before any row is tapped.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.ItemSignInLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskSignAdapter extends DataBoundAdapter<ItemSignInLayoutBinding> {

    public List<SignBean.DataDTO.LimitRewardInfoDTO> mList = new ArrayList<>();

    public View view;

    /**
     * The argument replaces the field's initial empty list, and a null argument makes getItemCount
     * return 0.
     */
    public TaskSignAdapter(List<SignBean.DataDTO.LimitRewardInfoDTO> mList) {
        super(R.layout.item_sign_in_layout);
        this.mList = mList;
    }
    @Override
    public void bindItem(DataBoundViewHolder<ItemSignInLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // The two times are joined as given with a dash, so begin "08:00" and end "10:00" show as
        // "08:00-10:00"; no formatting is applied.
        holder.binding.textTime.setText(mList.get(position).getBegin_time() + "-" + mList.get(position).getEnd_time());
        holder.binding.textMoeny.setDegrees(-15);
        holder.binding.textMoeny.setText(mList.get(position).getShow_reward() + "元");
        // Each case sets text, background and color together, so a recycled row drops the look of
        // its previous status; an unknown status falls to default and keeps all three from
        // whatever the row showed before.
        switch (mList.get(position).getStatus()) {
            case 1://status 1已领取 2未到时间 3可领取 4已过期
                holder.binding.textMoeny1.setText("已领取");
                holder.binding.textMoeny1.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.shape_44_333333));
                holder.binding.textMoeny1.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2://status 1已领取 2未到时间 3可领取 4已过期
                holder.binding.textMoeny1.setText("未到时间");
                holder.binding.textMoeny1.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.shape_44_fff3f6));
                holder.binding.textMoeny1.setTextColor(Color.parseColor("#EA4932"));
                break;
            case 3://status 1已领取 2未到时间 3可领取 4已过期
                holder.binding.textMoeny1.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.shape_44_gradient_c));
                holder.binding.textMoeny1.setText( "领取");
                holder.binding.textMoeny1.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 4://status 1已领取 2未到时间 3可领取 4已过期
                holder.binding.textMoeny1.setText("已超时");
                holder.binding.textMoeny1.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.shape_44_333333));
                holder.binding.textMoeny1.setTextColor(Color.parseColor("#6A6A6A"));
                break;
            default:
                break;
        }
        // The listener is set again on every bind and passes the entry at the position captured
        // when the row was bound.
        holder.binding.getRoot().setOnClickListener(view -> iClickService.onItemClick(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
    public interface SignItemClickListener {
        void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO limitRewardInfoDTO);
    }

    SignItemClickListener iClickService;

    public void setOnClickListener(SignItemClickListener service) {
        this.iClickService = service;
    }
}
