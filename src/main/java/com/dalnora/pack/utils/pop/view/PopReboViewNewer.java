/*
 * Shows the new-user guide version of the drama recommendation popup. It has the same title, red
 * packet text, viewer label and cover as PopReboView, plus a pulsing hand guide and its own close
 * button. It logs guide events: u_show_new_guid with index 3 when the content is set up,
 * u_show_new_guid_rebo_click together with pop_rebo_show_play when the cover is tapped, and
 * u_show_new_guid_rebo_close on dismiss. initPopupContent also sets AccountManager's extraCount to
 * 1 after the content is built.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.PopReboNewerLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;

import report.ReportHelper;

import tracker.EventTracker;

import common.ImageLoader;

import richtext.ConfigHelper;

import account.AccountManager;

public class PopReboViewNewer extends BottomPopupView {
    private PopReboNewerLayoutBinding mBinding;
    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;
    private long mTime;
    public OnReboNewerListener onViewInterface;

    //提供给新用户引导用，
    public interface OnReboNewerListener {

    }

    public PopReboViewNewer(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO
            ,  OnReboNewerListener onInviteListener) {
        super(context);
        this.hotSkitDTO=hotSkitDTO;
    }

    public void initData() {
        mBinding.textTitle.setText(hotSkitDTO.getTitle());
        ReportHelper reportHelper = new ReportHelper();
        ConfigHelper configHelper = new ConfigHelper();
            // For example, red_count 3 gives "还有3个红包待领取"; this is replaced at the end of initData
            // when the unlock flag is "s1".
            mBinding.textRedPac.setText("还有" + hotSkitDTO.getRed_count() + "个红包待领取");
        if (!TextUtils.isEmpty(hotSkitDTO.getPeople_num())) {
            // A null or empty people_num hides the label; otherwise, for example, "12" shows
            // "12w人看过".
            mBinding.textReboLabel.setText(hotSkitDTO.getPeople_num() + "w人看过");
        } else {
            mBinding.textReboLabel.setVisibility(View.GONE);
        }
        // Starts the pulse on the hand guide as soon as the card is filled, to draw the user to
        // the cover.
        AnimationHelper.startPulseAnimation(mBinding.handGuide, false);


        ImageLoader.loadImage(mBinding.buttonClose.getContext(), hotSkitDTO.getCover_image(),
                mBinding.imageShow1, -1, -1);
        mBinding.imageShow1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A cover tap sends two events in order, the guide click with no attributes and
                // then the play event with tv_id and tv_name, before the player opens.
                EventTracker.track("u_show_new_guid_rebo_click", null);

                HashMap<String, String> eventAttach = new HashMap<>();
                eventAttach.put("tv_id", hotSkitDTO.getTv_id());
                eventAttach.put("tv_name", hotSkitDTO.getTitle());
                EventTracker.track("pop_rebo_show_play", eventAttach);
                extracted(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
            }
        });
        mBinding.buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // onDismiss sends u_show_new_guid_rebo_close.
                PopReboViewNewer.this.dismiss();
            }
        });
        try {
            HashMap<String, String> prop = new HashMap<>();
            // The guide step index is sent as the string "3", not as a number.
            prop.put("index", "3");
            EventTracker.track("u_show_new_guid", prop);
        } catch (Exception e) {
        }

        // This check runs after the red packet text is set, so the "s1" text replaces the count.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            mBinding.textRedPac.setText("看剧领取大红包");
        }
    }


    private void extracted(String id, String channel, String innerDataStr) {
        Context context = mBinding.textTitle.getContext();
        PlayVideoActivity.startAction(context, id);
        // Dismissing after the activity starts also fires the guide close event from onDismiss.
        dismiss();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
        // Runs after initData each time the content is initialized, so extraCount is 1 whenever
        // this guide popup has been built.
        AccountManager.getInstance().extraCount=1;

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        try {
            HashMap<String, String> prop = new HashMap<>();
            // The close event carries no attributes, and any tracking failure is ignored so that
            // dismiss still completes.
            EventTracker.track("u_show_new_guid_rebo_close", null);
        } catch (Exception e) {
        }
    }


    public void setOnViewlistener(OnReboNewerListener inviteListener) {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_newer_layout;
    }

    public void checkDismiss() {
        this.dismiss();
    }
}
