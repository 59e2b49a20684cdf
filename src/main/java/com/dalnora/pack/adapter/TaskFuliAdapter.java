/*
 * Shows task rows with a description, reward amount, a now/need count, a progress bar and an
 * action button. The button's label, background and text colour follow the task status. Tapping
 * the button hands that row's task to a registered listener. The adapter keeps the caller's list
 * rather than copying it, so the caller's updates show once the adapter is refreshed.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.ItemFuliLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskFuliAdapter extends DataBoundAdapter<ItemFuliLayoutBinding> {


    /**
     * Replaced by the constructor argument, so it can be null if null is passed; getItemCount then
     * reports zero rows.
     */
    public List<SignBean.DataDTO.TaskListDTO> mList = new ArrayList<>();
    TaskFuliClickListener iClickService;
    public View view;


    public interface TaskFuliClickListener {
        void onTaskClick(SignBean.DataDTO.TaskListDTO entity);

    }

    public void setOnClickListener(TaskFuliClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public TaskFuliAdapter(List<SignBean.DataDTO.TaskListDTO> mList) {
        super(R.layout.item_fuli_layout);
        this.mList = mList;
    }


    @Override
    public void bindItem(DataBoundViewHolder<ItemFuliLayoutBinding> holder, final int position) {
        holder.binding.textTitle.setText(mList.get(position).getDesc());
        holder.binding.textRedDes2.setText(mList.get(position).getShow_reward()+"元");
        // For example, now 2 and need 5 show "(2/5)".
        holder.binding.textTitle2.setText("("+mList.get(position).getNow_count()+"/"+mList.get(position).getNeed_count()+")");
        try {
            // The process value is scaled by 100 and truncated, so 0.456 sets progress 45. Any
            // failure here is ignored and leaves the bar's previous progress.
            holder.binding.taskProgress.setProgress((int) (mList.get(position).getProcess() * 100.0));
        }catch (Exception e){

        }
        // Only statuses 0, 1 and 2 restyle the button. Any other value leaves its text, background
        // and colour as the recycled holder had them.
        switch (mList.get(position).getStatus()){
            case 0: //未完成状态
                holder.binding.btnLinqu.setText("去完成");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.bg_task_button));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#151515"));
                break;
            case 1: //可领取状态
                holder.binding.btnLinqu.setText("领取");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.bg_task_button_linqu));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2: //已经完成领取状态
                holder.binding.btnLinqu.setText("已领取");
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.bg_task_button_no_linqu));
                break;
        }


        // The listener is looked up when the button is tapped, so setOnClickListener must be
        // called before the user taps.
        holder.binding.btnLinqu.setOnClickListener(v -> {
            iClickService.onTaskClick(mList.get(position));
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


}
