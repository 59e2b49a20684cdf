/*
 * Draws the withdraw tiers as plain text cells built in code, with no layout file. Each bind
 * formats the tier's cash for the adapter's fixed showType. It then paints a rounded background
 * whose fill, stroke and text colour depend on whether the position equals selectedIdx. A click
 * only reports the position to the listener; the highlight moves only through setSelectedIdx,
 * which redraws every cell.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The grid of withdraw tiers: a red-packet tier shows its ratio ("1%"), a cash tier its amount
 * ("0.3元"). The chosen cell is outlined in red.
 */
public class CashingInfoAdapter extends RecyclerView.Adapter<CashingInfoAdapter.Holder> {
    private final Context context;
    private final ArrayList<ExtraCashEntity.DataDTO.InfoDTO> list;
    private final int showType;
    /**
     * Starts at 0, so the first tier shows as chosen until it is set; a value outside the list
     * highlights no cell.
     */
    private int selectedIdx;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CashingInfoAdapter(Context context, ArrayList<ExtraCashEntity.DataDTO.InfoDTO> list, int showType) {
        this.context = context;
        // Kept by reference, so the owner can change the list and then notify the adapter.
        this.list = list;
        this.showType = showType;
    }

    public void setSelectedIdx(int selectedIdx) {
        this.selectedIdx = selectedIdx;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Converts 56dp to pixels for the screen density; at density 3 this gives 168px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        double cash = list.get(position).getCash();
        // BigDecimal.valueOf works from the double's shortest text, and stripTrailingZeros then
        // trims it: a ratio of 0.01 becomes 1.0 after × 100 and shows as "1%", and a cash of 0.30
        // shows as "0.3元".
        String value = BigDecimal.valueOf(showType == WithDrawFragment.CURRENT_TYPE_RED ? cash * 100 : cash).stripTrailingZeros().toPlainString();
        holder.text.setText(showType == WithDrawFragment.CURRENT_TYPE_RED ? value + "%" : value + "元");
        boolean selected = position == selectedIdx;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12);
        background.setColor(selected ? Color.parseColor("#FFF3F0") : Color.WHITE);
        background.setStroke(3, selected ? Color.parseColor("#F55943") : Color.parseColor("#E5E5E5"));
        holder.text.setBackground(background);
        holder.text.setTextColor(selected ? Color.parseColor("#F55943") : Color.parseColor("#333333"));
        holder.text.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, because the position from bind time
                // goes stale once rows move; it can be NO_POSITION (-1) while the adapter is
                // changing.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
