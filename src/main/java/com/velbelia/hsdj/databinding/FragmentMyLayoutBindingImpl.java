/*
 * Holds the views of a layout with a ConstraintLayout root and routes taps on nine of its
 * containers to methods of a MyFragment supplied through setFragment or setVariable. The
 * constructor resolves 39 view slots with mapBindings, passes them to the base class, builds nine
 * numbered click callbacks and ends with invalidateAll. invalidateAll sets flag 0x2 and requests a
 * rebind, and executeBindings attaches the callbacks only while that flag is set. Each callback
 * hands its number to _internalCallbackOnClick, which reads mFragment at tap time, so a fragment
 * set after binding is still reached. mDirtyFlags, read and written inside synchronized(this), is
 * the state these paths share.
 */
package com.velbelia.hsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.mobad.R;

import com.velbelia.hsdj.generated.callback.OnClickListener;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; slots 10 to 38 are views found by
     * id, while slots 0 to 9 hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the constructor reads for that view, or the
        // casts there get the wrong view or fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_rl, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.img_user_avatar, 12);
        sViewsWithIds.put(R.id.txt_user_nick_name, 13);
        sViewsWithIds.put(R.id.txt_level, 14);
        sViewsWithIds.put(R.id.txt_user_id, 15);
        sViewsWithIds.put(R.id.my_scroll_view, 16);
        sViewsWithIds.put(R.id.button_go_draw, 17);
        sViewsWithIds.put(R.id.text_draw_title, 18);
        sViewsWithIds.put(R.id.text_draw_moeny, 19);
        sViewsWithIds.put(R.id.view_yuan, 20);
        sViewsWithIds.put(R.id.button_go_draw2, 21);
        sViewsWithIds.put(R.id.text_draw_title2, 22);
        sViewsWithIds.put(R.id.text_draw_moeny2, 23);
        sViewsWithIds.put(R.id.view_yuan2, 24);
        sViewsWithIds.put(R.id.title_r1, 25);
        sViewsWithIds.put(R.id.layout_content, 26);
        sViewsWithIds.put(R.id.text_title, 27);
        sViewsWithIds.put(R.id.text_b1, 28);
        sViewsWithIds.put(R.id.text_p1, 29);
        sViewsWithIds.put(R.id.layout_danmu, 30);
        sViewsWithIds.put(R.id.text_danmu, 31);
        sViewsWithIds.put(R.id.switch_tanmu, 32);
        sViewsWithIds.put(R.id.layout_tuijian, 33);
        sViewsWithIds.put(R.id.text_tuijian, 34);
        sViewsWithIds.put(R.id.switch_tuijian, 35);
        sViewsWithIds.put(R.id.text_u1, 36);
        sViewsWithIds.put(R.id.text_u2, 37);
        sViewsWithIds.put(R.id.text_u3, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nine click callbacks, created once in the constructor and attached to the containers in
     * executeBindings; each carries the sourceId later switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry used with an already inflated root; it resolves the views and delegates to the
     * private constructor.
     */
    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the total slot count, one more than the highest slot index 38 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved slot array; each cast below must match the view type at that slot in
     * the layout, or a ClassCastException is thrown.
     */
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, consistent with onFieldChange always
        // returning false; the views follow in the order the base constructor declares its
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing the tags of the nine tagged containers removes the markers used to locate them,
        // so only the binding's own tags stay on the views.
        this.layoutBangzhu.setTag(null);
        this.layoutGuanyu.setTag(null);
        this.layoutHbye.setTag(null);
        this.layoutQsn.setTag(null);
        this.layoutTuichu.setTag(null);
        this.layoutXieyi.setTag(null);
        this.layoutXjye.setTag(null);
        this.layoutYinsi.setTag(null);
        this.layoutZhuxiao.setTag(null);
        // Slot 0 is always the layout root, kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // The number passed to each callback is the case label it reaches in
        // _internalCallbackOnClick, e.g. mCallback2 leads to case 2.
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last so the first rebind happens only after every callback field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 alone, the flag executeBindings
                // tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the fragment bit 0x1 that executeBindings never tests, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment; any other id is reported as not handled by returning
        // false.
        if (1 == variableId) {
            // The cast throws ClassCastException when the value for id 1 is not a MyFragment.
            setFragment((com.dalnora.pack.fragment.my.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before raising flag 0x1 so a rebind triggered by the flag sees the new
     * value; the click listeners already attached read mFragment on each tap and need no
     * reattaching.
     */
    public void setFragment(@Nullable com.dalnora.pack.fragment.my.MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1, the same id setVariable accepts, that the fragment
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving after this
        // point raises a fresh flag and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the pass after invalidateAll sets the listeners; a pass caused by setFragment alone
        // carries 0x1 and does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each container with a callback number: layoutXjye 1, layoutHbye 2,
            // layoutBangzhu 3, layoutQsn 4, layoutXieyi 5, layoutYinsi 6, layoutZhuxiao 7,
            // layoutTuichu 8, layoutGuanyu 9.
            this.layoutBangzhu.setOnClickListener(mCallback3);
            this.layoutGuanyu.setOnClickListener(mCallback9);
            this.layoutHbye.setOnClickListener(mCallback2);
            this.layoutQsn.setOnClickListener(mCallback4);
            this.layoutTuichu.setOnClickListener(mCallback8);
            this.layoutXieyi.setOnClickListener(mCallback5);
            this.layoutXjye.setOnClickListener(mCallback1);
            this.layoutYinsi.setOnClickListener(mCallback6);
            this.layoutZhuxiao.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on layoutHbye fires mCallback2, so sourceId is 2 and checkTihongbao runs
        // on the current fragment; a number with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_4 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_4 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_1 = mFragment;



                // Both locals hold the single value of mFragment read above, so the call runs only
                // when a fragment is set; with no fragment the tap is ignored.
                fragmentJavaLangObjectNull_1 = (fragment_1) != (null);
                if (fragmentJavaLangObjectNull_1) {


                    fragmentJavaLangObjectNull_4 = (fragment_4) != (null);
                    if (fragmentJavaLangObjectNull_4) {
                        fragment_4.checkTixianj();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_2 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_5 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_5 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_2 = mFragment;



                fragmentJavaLangObjectNull_2 = (fragment_2) != (null);
                if (fragmentJavaLangObjectNull_2) {


                    fragmentJavaLangObjectNull_5 = (fragment_5) != (null);
                    if (fragmentJavaLangObjectNull_5) {
                        fragment_5.checkTihongbao();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_3 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_3 = mFragment;



                // Same pattern with one local: no fragment means the tap does nothing.
                fragmentJavaLangObjectNull_3 = (fragment_3) != (null);
                if (fragmentJavaLangObjectNull_3) {


                    fragment_3.checkBangZhu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_7 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_8 = mFragment;


                // Case 4 is the only one that calls a start method rather than a check method.
                fragmentJavaLangObjectNull_7 = (fragment_8) != (null);
                if (fragmentJavaLangObjectNull_7) {


                    fragment_8.startQsn();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_9 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_10 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_10 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_9 = mFragment;



                fragmentJavaLangObjectNull_9 = (fragment_9) != (null);
                if (fragmentJavaLangObjectNull_9) {


                    fragmentJavaLangObjectNull_10 = (fragment_10) != (null);
                    if (fragmentJavaLangObjectNull_10) {
                        fragment_10.checkXieYi();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_11 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_14 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_14 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_11 = mFragment;



                fragmentJavaLangObjectNull_11 = (fragment_11) != (null);
                if (fragmentJavaLangObjectNull_11) {


                    fragmentJavaLangObjectNull_14 = (fragment_14) != (null);
                    if (fragmentJavaLangObjectNull_14) {
                        fragment_14.checkYinSi();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_15 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_16 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_16 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_15 = mFragment;



                fragmentJavaLangObjectNull_15 = (fragment_15) != (null);
                if (fragmentJavaLangObjectNull_15) {


                    fragmentJavaLangObjectNull_16 = (fragment_16) != (null);
                    if (fragmentJavaLangObjectNull_16) {
                        fragment_16.checkZhuXiao();
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_17 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_18 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_18 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_17 = mFragment;



                fragmentJavaLangObjectNull_17 = (fragment_17) != (null);
                if (fragmentJavaLangObjectNull_17) {


                    fragmentJavaLangObjectNull_18 = (fragment_18) != (null);
                    if (fragmentJavaLangObjectNull_18) {
                        fragment_18.checkTuiChu();
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull_19 = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull_20 = false;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_20 = mFragment;
                // fragment
                com.dalnora.pack.fragment.my.MyFragment fragment_19 = mFragment;



                // The last callback number; it comes from the layoutGuanyu listener attached in
                // executeBindings.
                fragmentJavaLangObjectNull_19 = (fragment_19) != (null);
                if (fragmentJavaLangObjectNull_19) {


                    fragmentJavaLangObjectNull_20 = (fragment_20) != (null);
                    if (fragmentJavaLangObjectNull_20) {
                        fragment_20.checkGuanYu();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
