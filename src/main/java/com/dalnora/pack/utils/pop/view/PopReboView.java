/*
 * Shows a bottom popup that recommends one drama from a DayRecommendBeans: its title, the
 * remaining red packet count, the viewer count and the cover image. Tapping the cover logs
 * pop_rebo_show_play with tv_id and tv_name, opens PlayVideoActivity for that tv_id and dismisses.
 * pop_rebo_show is logged when the content is set up, and onDismiss logs pop_rebo_show_close on
 * every dismiss, including the one after a cover tap.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.PopReboLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;

import report.ReportHelper;

import tracker.EventTracker;

import common.ImageLoader;

import account.AccountManager;

public class PopReboView extends BottomPopupView {
    private PopReboLayoutBinding mBinding;
    /**
     * Must be non-null, because initData and the click handler read it directly.
     */
    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;
    private long mTime;
    public OnReboListener onViewInterface;

    public interface OnReboListener {

    }
    public PopReboView(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO,
                       OnReboListener onInviteListener) {
        super(context);
        this.hotSkitDTO=hotSkitDTO;

    }

    public void initData() {
        mBinding.textTitle.setText(hotSkitDTO.getTitle());
        ReportHelper reportHelper = new ReportHelper();
        // For example, red_count 3 gives "还有3个红包待领取"; this is overwritten below when the unlock
        // flag is "s1".
        mBinding.textRedPac.setText("还有" + hotSkitDTO.getRed_count() + "个红包待领取");
        // For example, people_num "12" shows "12w人看过"; a null or empty value hides the label
        // instead.
        if (!TextUtils.isEmpty(hotSkitDTO.getPeople_num())) {
            mBinding.textReboLabel.setText(hotSkitDTO.getPeople_num() + "w人看过");
        } else {
            mBinding.textReboLabel.setVisibility(View.GONE);
        }
        // Calling equals on the literal means a null flag just skips the override.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            mBinding.textRedPac.setText("看剧领取大红包");
        }


        // The context comes from the bound view, so image loading does not depend on the
        // constructor's context.
        ImageLoader.loadImage(mBinding.buttonClose.getContext(), hotSkitDTO.getCover_image(),
                mBinding.imageShow1, -1, -1);
        mBinding.imageShow1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HashMap<String, String> eventAttach = new HashMap<>();
                eventAttach.put("tv_id", hotSkitDTO.getTv_id());
                eventAttach.put("tv_name", hotSkitDTO.getTitle());
                EventTracker.track("pop_rebo_show_play", eventAttach);
                // extracted opens the player with tv_id and then dismisses, so the play event is
                // logged before the close event.
                extracted(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
            }
        });

        // Tracking is wrapped in a try so that a failure cannot interrupt showing the popup.
        try {
            HashMap<String, String> eventAttach = new HashMap<>();
            eventAttach.put("tv_id", hotSkitDTO.getTv_id());
            eventAttach.put("tv_name", hotSkitDTO.getTitle());
            EventTracker.track("pop_rebo_show", eventAttach);
        } catch (Exception e) {
        }
    }




    private void extracted(String id, String channel, String innerDataStr) {
        Context context = mBinding.textTitle.getContext();
        PlayVideoActivity.startAction(context, id);
        // Dismissing after starting the activity closes the popup behind the new screen and
        // triggers the close event in onDismiss.
        dismiss();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The close event is sent with an empty attribute map, so it does not say which drama was
        // shown.
        try {
            HashMap<String, String> eventAttach = new HashMap<>();
            EventTracker.track("pop_rebo_show_close", eventAttach);
        } catch (Exception e) {
        }
    }


    public void setOnViewlistener(OnReboListener inviteListener) {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_layout;
    }

    public void checkDismiss() {
        this.dismiss();
    }
}
