/*
 * Draws a sign-in strip of day cards. Each card's look depends on its position, the count
 * sign_in_days and the flag is_sign_in, all set at construction. bindItem first applies a base
 * look: position 6 gets its own images and background, and the other positions get a numbered day
 * image. It then picks one of three branches by is_sign_in and sign_in_days. setClaimedStyle draws
 * claimed cards, after7 and nextSign restyle the first or upcoming cards, and a final step hides
 * non-positive amounts. Each branch overwrites only some views, so the order of these calls
 * decides what a card finally shows.
 */
package com.dalnora.pack.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.PopItem7dayBinding;

import java.util.ArrayList;
import java.util.List;

public class Task7dayAdapter extends DataBoundAdapter<PopItem7dayBinding> {
    public List<SignBean.DataDTO.SignInListDTO> mList = new ArrayList<>();
    Task7dayClickListener iClickService;
    public View view;
    /**
     * Sets how many leading cards count as reached. If signed today, cards 0 to sign_in_days-1 are
     * done and the last of them is today's card. If not signed yet, card sign_in_days is today's
     * card.
     */
    public int sign_in_days;
    /**
     * Selects which of the three branches in bindItem styles the cards.
     */
    public boolean is_sign_in;

    /**
     * The state is captured once. A changed sign-in state needs a new adapter, or writes to the
     * public fields followed by a refresh.
     */
    public Task7dayAdapter(List<SignBean.DataDTO.SignInListDTO> mList, int day, boolean is_sign_in) {
        super(R.layout.pop_item_7day);
        this.mList = mList;
        this.sign_in_days = day;
        this.is_sign_in = is_sign_in;
    }

    public interface Task7dayClickListener {

    }

    public void setOnClickListener(Task7dayClickListener iClickService) {

    }

    @Override
    public void bindItem(DataBoundViewHolder<PopItem7dayBinding> holder, final int position) {
        // The title number comes from the entry's own sign_in_days value, not from its position.
        holder.binding.textTitle.setText("第" + mList.get(position).getSign_in_days() + "天");
        holder.binding.textMoeny2.setVisibility(View.GONE);
        Resources resources = holder.binding.textMoeny.getContext().getResources();
        // Position 6 is the seventh card. It shows imageRed7 and the seven_day image in place of
        // the title and the usual red image.
        if (position == 6) {
            holder.binding.imageRed7.setVisibility(View.VISIBLE);
            holder.binding.textTitle.setVisibility(View.GONE);
            holder.binding.imageDay.setBackgroundResource(R.drawable.seven_day);
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_2));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_normal));
            holder.binding.imageRed.setVisibility(View.INVISIBLE);
        } else {
            // Positions 0 to 5 each get a numbered day image.
            setImgDay(position, holder);
            holder.binding.imageRed.setVisibility(View.VISIBLE);
            holder.binding.imageRed7.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams layoutParams;
        // When signed today with sign_in_days 0, every card is drawn as claimed. after7 then turns
        // card 0 into the "明天领取" card showing its amount.
        if (is_sign_in && sign_in_days == 0) {
            setClaimedStyle(holder, resources);
            after7(position, holder, resources, R.drawable.icon_7day_red_next);
            if (position == 6) {//因为是第七天 位置有变化
                // Card seven keeps the claimed text but switches to the day-7 red image and adds a
                // 4 dp top and 100 dp right margin on the amount text.
                holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_day7);
                holder.binding.textMoeny.setText("已领取");
                holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_done));
                holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_done));
                holder.binding.textTitle.setVisibility(View.GONE);
                holder.binding.imageDay.setVisibility(View.VISIBLE);
                holder.binding.textMoeny.setVisibility(View.VISIBLE);
                layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textMoeny.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(4.0F), SizeUtils.dp2px(100.0F), 0);
                holder.binding.textMoeny.setLayoutParams(layoutParams);
            }
        } else if (is_sign_in) {
            // When signed today with N = sign_in_days not 0, cards 0 to N-2 are claimed and card
            // N-1 becomes today's claimed card, so N = 3 gives claimed cards 0 and 1 and today's
            // card 2. after7 changes nothing here, since its condition needs sign_in_days 0 or
            // is_sign_in false.
            if (position < sign_in_days - 1) {
                setClaimedStyle(holder, resources);
                after7(position, holder, resources, R.drawable.icon_7day_red_done);
            } else {
                if (sign_in_days - 1 == position) { // 等于最后一个今日领取
                    setClaimedStyle(holder, resources);
                    holder.binding.textTitle.setText("今日领取");
                    holder.binding.textTitle.setVisibility(View.VISIBLE);
                    holder.binding.imageDay.setVisibility(View.GONE);
                } else if (sign_in_days <= 6) {
                    if (mList.get(sign_in_days).getSign_in_days() == position + 1) {//显示明天
                        holder.binding.textTitle.setText("明天领取");
                        holder.binding.imageDay.setVisibility(View.GONE);
                        holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_next);
                        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_later));
                        holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                        holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_2));
                        holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_tomorrow));
                        // When tomorrow is day 7, the title is shown with a 3 dp top and 75 dp
                        // right margin.
                        if (mList.get(sign_in_days).getSign_in_days() == 7) {
                            holder.binding.textTitle.setVisibility(View.VISIBLE);
                            holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_tomorrow));
                            layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
                            layoutParams.setMargins(0, SizeUtils.dp2px(3.0F), SizeUtils.dp2px(75.0F), 0);
                            holder.binding.textTitle.setLayoutParams(layoutParams);
                        }
                    } else {
                        // Other later cards get the plain upcoming look on bg_7day_3, plus the
                        // day-7 red image if the card's own day is 7.
                        holder.binding.imageDay.setVisibility(View.VISIBLE);
                        holder.binding.textTitle.setVisibility(View.GONE);
                        holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_next);
                        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_later));
                        holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                        holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_3));
                        holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_normal));
                        if (mList.get(position).getSign_in_days() == 7) {
                            holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_day7);
                        }
                    }

                }
            }
        } else {//如果是当天还没签到
            // When not signed today with N = sign_in_days, cards 0 to N-1 are claimed and card N
            // is today's card, so N = 2 gives claimed cards 0 and 1 and today's card 2. after7
            // acts here only when N is 6, and only on card 0.
            if (position < sign_in_days) {
                setClaimedStyle(holder, resources);
                after7(position, holder, resources, R.drawable.icon_7day_red_next);
            } else {
                // Today's card shows its amount in the today colours. If today's entry is day 7 it
                // uses bg_7day_4 and a 75 dp right title margin, otherwise bg_7day_1.
                if (sign_in_days == position) {
                    holder.binding.textTitle.setText("今日领取");
                    holder.binding.imageDay.setVisibility(View.GONE);
                    holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_today);
                    holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_today));
                    holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
                    holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_today));
                    holder.binding.textTitle.setVisibility(View.VISIBLE);
                    if (mList.get(sign_in_days).getSign_in_days() == 7) {//因为是第七天 位置有变化
                        holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_today));
                        layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
                        layoutParams.setMargins(0, SizeUtils.dp2px(4.0F), SizeUtils.dp2px(75.0F), 0);
                        holder.binding.textTitle.setLayoutParams(layoutParams);
                        holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_4));
                    } else {
                        holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_1));
                    }
                } else {
                    // Card seven, when it lies beyond today, keeps its base look. It gets a white
                    // "明天领取" title only when today's entry is day 6.
                    if (position == 6) { //最后一天特殊情况
                        if (mList.get(sign_in_days).getSign_in_days() == 6) {
                            holder.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                            holder.binding.textTitle.setText("明天领取");
                            holder.binding.imageDay.setVisibility(View.GONE);
                        }
                    } else {
                        // Cards between today and the seventh card are styled by nextSign.
                        nextSign(holder, position, resources);
                    }

                }
            }
        }
        // This step runs last so it sees the text every branch set. A non-positive amount hides
        // both amount views unless the text reads "已领取". Errors from the entry are ignored.
        try {
            if (mList.get(position).getAmount() <= 0) {
                if (!"已领取".equals(holder.binding.textMoeny.getText())) {
                    holder.binding.textMoeny.setVisibility(View.GONE);
                    holder.binding.textMoeny2.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps positions 0 to 5 to numbered day images. Any other position is left unchanged, so card
     * seven keeps the seven_day image set earlier.
     */
    private void setImgDay(int position, DataBoundViewHolder<PopItem7dayBinding> holder) {
        switch (position) {
            case 0:
                holder.binding.imageDay.setImageResource(R.drawable.one_day);
                break;
            case 1:
                holder.binding.imageDay.setImageResource(R.drawable.two_day);
                break;
            case 2:
                holder.binding.imageDay.setImageResource(R.drawable.three_day);
                break;
            case 3:
                holder.binding.imageDay.setImageResource(R.drawable.four_day);
                break;
            case 4:
                holder.binding.imageDay.setImageResource(R.drawable.five_day);
                break;
            case 5:
                holder.binding.imageDay.setImageResource(R.drawable.six_day);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Gives the shared claimed look. Callers apply it first and then override single views, for
     * example to show "今日领取" on today's card.
     */
    private static void setClaimedStyle(DataBoundViewHolder<PopItem7dayBinding> holder, Resources resources) {
        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_done));
        holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_done);
        holder.binding.textMoeny.setText("已领取");
        holder.binding.imageDay.setVisibility(View.VISIBLE);
        holder.binding.textTitle.setVisibility(View.GONE);
        holder.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_7day_3));
        holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_done));

    }


    /**
     * Restyles card 0 as the next card to claim, with its amount, the next colours, the given red
     * image and "明天领取". It does this only when signed today with sign_in_days 0, or when not
     * signed with sign_in_days 6. For any other card or state it does nothing.
     */
    private void after7(int position, DataBoundViewHolder<PopItem7dayBinding> holder, Resources resources, int drawable) {
        if (((is_sign_in && sign_in_days == 0) ||
                ((sign_in_days == 6 && !is_sign_in)))
                && position == 0) {
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_next));
            holder.binding.imageRed.setImageResource(drawable);
            holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            holder.binding.imageDay.setVisibility(View.GONE);
            holder.binding.textTitle.setVisibility(View.VISIBLE);
            holder.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_7day_3));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_tomorrow));
            holder.binding.textTitle.setText("明天领取");
        }

    }


    /**
     * Reads the entry at sign_in_days + 1, so the list must hold at least sign_in_days + 2
     * entries. A card whose position + 1 equals that entry's day gets the "明天领取" look; other cards
     * get the plain upcoming look, and both use bg_7day_2. For example, with sign_in_days 2 and
     * entry 3 holding day 4, card 3 is tomorrow.
     */
    private void nextSign(DataBoundViewHolder<PopItem7dayBinding> holder, int position, Resources resources) {
        if (mList.get(sign_in_days + 1).getSign_in_days() == position + 1) {//显示明天
            holder.binding.textTitle.setText("明天领取");
            holder.binding.imageDay.setVisibility(View.GONE);
            holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_next);
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_next));
            holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_2));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_tomorrow));
        } else {
            holder.binding.imageDay.setVisibility(View.VISIBLE);
            holder.binding.textTitle.setVisibility(View.GONE);
            holder.binding.imageRed.setImageResource(R.drawable.icon_7day_red_next);
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.sign7_money_next));
            holder.binding.textMoeny.setText(mList.get(position).getAmount() + "元");
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_2));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.sign7_title_normal));
        }
    }

}
