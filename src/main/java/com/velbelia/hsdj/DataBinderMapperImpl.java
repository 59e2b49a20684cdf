/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout.
 * It also translates between root-view tag strings, layout resource ids and binding variable
 * names. A static SparseIntArray first maps each of 31 resource ids to a small local number.
 * getDataBinder switches on that number, checks the root view's tag against the tag string that
 * layout expects, and builds the matching binding implementation. LayoutIdMap holds the reverse
 * direction, from tag string to resource id, for getLayoutId, and BrIdNames backs
 * convertBrIdToString; all tables are filled in static initializers and only read afterwards.
 */
package com.velbelia.hsdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.databinding.ActivityHistoryLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ActivityTaskLayoutBindingImpl;
import com.velbelia.hsdj.databinding.FragmentMyLayoutBindingImpl;
import com.velbelia.hsdj.databinding.FragmentTaskBindingImpl;
import com.velbelia.hsdj.databinding.FragmentTheaterBindingImpl;
import com.velbelia.hsdj.databinding.GetCashGoldLayoutBindingImpl;
import com.velbelia.hsdj.databinding.GetCashLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ItemChannelLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ItemFindViewBindingImpl;
import com.velbelia.hsdj.databinding.ItemFuliLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ItemHistoryBindingImpl;
import com.velbelia.hsdj.databinding.ItemHotTextBindingImpl;
import com.velbelia.hsdj.databinding.ItemSearchResultBindingImpl;
import com.velbelia.hsdj.databinding.ItemSignInLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ItemTheaterLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ItemTheaterTopHistoryLayoutBindingImpl;
import com.velbelia.hsdj.databinding.LuckyViewBindingImpl;
import com.velbelia.hsdj.databinding.PopCainixihuanLayoutBindingImpl;
import com.velbelia.hsdj.databinding.PopItem7dayBindingImpl;
import com.velbelia.hsdj.databinding.PopLuckyLayoutBindingImpl;
import com.velbelia.hsdj.databinding.PopReboLayoutBindingImpl;
import com.velbelia.hsdj.databinding.PopReboNewerLayoutBindingImpl;
import com.velbelia.hsdj.databinding.PopSignIn7dayLayoutBindingImpl;
import com.velbelia.hsdj.databinding.PopSignInGoGetLayoutBindingImpl;
import com.velbelia.hsdj.databinding.RewardCashToast2BindingImpl;
import com.velbelia.hsdj.databinding.RewardCashToastBindingImpl;
import com.velbelia.hsdj.databinding.SignTimeLayout2BindingImpl;
import com.velbelia.hsdj.databinding.SignTimeLayoutBindingImpl;
import com.velbelia.hsdj.databinding.TheaterTopHistoryLayoutBindingImpl;
import com.velbelia.hsdj.databinding.ToastLayoutBindingImpl;
import com.velbelia.hsdj.databinding.TurnViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: each override is a read of one of the static tables, so any number of
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 31 with no gaps or repeats. They must stay above zero because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout this
   * class does not handle. Adding a layout takes a new constant, a lookup entry, a switch case and
   * a LayoutIdMap entry that all agree.
   */
  private static final int LAYOUT_ACTIVITYHISTORYLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYTASKLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTTASK = 4;

  private static final int LAYOUT_FRAGMENTTHEATER = 5;

  private static final int LAYOUT_GETCASHGOLDLAYOUT = 6;

  private static final int LAYOUT_GETCASHLAYOUT = 7;

  private static final int LAYOUT_ITEMCHANNELLAYOUT = 8;

  private static final int LAYOUT_ITEMFINDVIEW = 9;

  private static final int LAYOUT_ITEMFULILAYOUT = 10;

  private static final int LAYOUT_ITEMHISTORY = 11;

  private static final int LAYOUT_ITEMHOTTEXT = 12;

  private static final int LAYOUT_ITEMSEARCHRESULT = 13;

  private static final int LAYOUT_ITEMSIGNINLAYOUT = 14;

  private static final int LAYOUT_ITEMTHEATERLAYOUT = 15;

  private static final int LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT = 16;

  private static final int LAYOUT_LUCKYVIEW = 17;

  private static final int LAYOUT_POPCAINIXIHUANLAYOUT = 18;

  private static final int LAYOUT_POPITEM7DAY = 19;

  private static final int LAYOUT_POPLUCKYLAYOUT = 20;

  private static final int LAYOUT_POPREBOLAYOUT = 21;

  private static final int LAYOUT_POPREBONEWERLAYOUT = 22;

  private static final int LAYOUT_POPSIGNIN7DAYLAYOUT = 23;

  private static final int LAYOUT_POPSIGNINGOGETLAYOUT = 24;

  private static final int LAYOUT_REWARDCASHTOAST = 25;

  private static final int LAYOUT_REWARDCASHTOAST2 = 26;

  private static final int LAYOUT_SIGNTIMELAYOUT = 27;

  private static final int LAYOUT_SIGNTIMELAYOUT2 = 28;

  private static final int LAYOUT_THEATERTOPHISTORYLAYOUT = 29;

  private static final int LAYOUT_TOASTLAYOUT = 30;

  /**
   * The highest constant, 31, equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * LayoutIdMap.layoutIds.
   */
  private static final int LAYOUT_TURNVIEW = 31;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 31 matches the 31 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one resource id with its own constant. If two resource ids shared a constant,
    // or one were left out, getDataBinder would reach the wrong case or return null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.activity_history_layout, LAYOUT_ACTIVITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.activity_task_layout, LAYOUT_ACTIVITYTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.get_cash_gold_layout, LAYOUT_GETCASHGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.get_cash_layout, LAYOUT_GETCASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_channel_layout, LAYOUT_ITEMCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_find_view, LAYOUT_ITEMFINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_fuli_layout, LAYOUT_ITEMFULILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_hot_text, LAYOUT_ITEMHOTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_sign_in_layout, LAYOUT_ITEMSIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_theater_layout, LAYOUT_ITEMTHEATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.item_theater_top_history_layout, LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.lucky_view, LAYOUT_LUCKYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_cainixihuan_layout, LAYOUT_POPCAINIXIHUANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_item_7day, LAYOUT_POPITEM7DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_lucky_layout, LAYOUT_POPLUCKYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_rebo_layout, LAYOUT_POPREBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_rebo_newer_layout, LAYOUT_POPREBONEWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_sign_in_7day_layout, LAYOUT_POPSIGNIN7DAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.pop_sign_in_go_get_layout, LAYOUT_POPSIGNINGOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.reward_cash_toast, LAYOUT_REWARDCASHTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.reward_cash_toast2, LAYOUT_REWARDCASHTOAST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.sign_time_layout, LAYOUT_SIGNTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.sign_time_layout2, LAYOUT_SIGNTIMELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.theater_top_history_layout, LAYOUT_THEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbelia.hsdj.R.layout.turn_view, LAYOUT_TURNVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0, skips the whole block and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in the table, so an untagged view with an unknown
      // layoutId yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException, before any
        // case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on its string constant rather than on the tag. A tag that is not a
      // String therefore fails the comparison and reaches that case's IllegalArgumentException
      // instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORYLAYOUT: {
          // This expected string must equal the key for the same layout in LayoutIdMap, because
          // getLayoutId turns that tag back into this layout's resource id.
          if ("layout/activity_history_layout_0".equals(tag)) {
            return new ActivityHistoryLayoutBindingImpl(component, view);
          }
          // The message carries the received tag, which shows whether the view came from a
          // different layout or a different variant of this one.
          throw new IllegalArgumentException("The tag for activity_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLAYOUT: {
          if ("layout/activity_task_layout_0".equals(tag)) {
            return new ActivityTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLAYOUT: {
          if ("layout/fragment_my_layout_0".equals(tag)) {
            return new FragmentMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATER: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_GETCASHGOLDLAYOUT: {
          if ("layout/get_cash_gold_layout_0".equals(tag)) {
            return new GetCashGoldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_cash_gold_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GETCASHLAYOUT: {
          if ("layout/get_cash_layout_0".equals(tag)) {
            return new GetCashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_cash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLAYOUT: {
          if ("layout/item_channel_layout_0".equals(tag)) {
            return new ItemChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDVIEW: {
          if ("layout/item_find_view_0".equals(tag)) {
            return new ItemFindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULILAYOUT: {
          if ("layout/item_fuli_layout_0".equals(tag)) {
            return new ItemFuliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuli_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTTEXT: {
          if ("layout/item_hot_text_0".equals(tag)) {
            return new ItemHotTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINLAYOUT: {
          if ("layout/item_sign_in_layout_0".equals(tag)) {
            return new ItemSignInLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERLAYOUT: {
          if ("layout/item_theater_layout_0".equals(tag)) {
            return new ItemTheaterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_layout is invalid. Received: " + tag);
        }
        // item_theater_top_history_layout and theater_top_history_layout (constant 29) are
        // separate layouts with distinct tags and binding classes. A view inflated from one is
        // rejected when passed with the other's resource id.
        case  LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT: {
          if ("layout/item_theater_top_history_layout_0".equals(tag)) {
            return new ItemTheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_top_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYVIEW: {
          if ("layout/lucky_view_0".equals(tag)) {
            return new LuckyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCAINIXIHUANLAYOUT: {
          if ("layout/pop_cainixihuan_layout_0".equals(tag)) {
            return new PopCainixihuanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cainixihuan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEM7DAY: {
          if ("layout/pop_item_7day_0".equals(tag)) {
            return new PopItem7dayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_7day is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLUCKYLAYOUT: {
          if ("layout/pop_lucky_layout_0".equals(tag)) {
            return new PopLuckyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_lucky_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREBOLAYOUT: {
          if ("layout/pop_rebo_layout_0".equals(tag)) {
            return new PopReboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rebo_layout is invalid. Received: " + tag);
        }
        // pop_rebo_newer_layout has its own constant, 22, and its own tag; a root tagged for
        // pop_rebo_layout is rejected here.
        case  LAYOUT_POPREBONEWERLAYOUT: {
          if ("layout/pop_rebo_newer_layout_0".equals(tag)) {
            return new PopReboNewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rebo_newer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSIGNIN7DAYLAYOUT: {
          if ("layout/pop_sign_in_7day_layout_0".equals(tag)) {
            return new PopSignIn7dayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_in_7day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSIGNINGOGETLAYOUT: {
          if ("layout/pop_sign_in_go_get_layout_0".equals(tag)) {
            return new PopSignInGoGetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_in_go_get_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDCASHTOAST: {
          if ("layout/reward_cash_toast_0".equals(tag)) {
            return new RewardCashToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_cash_toast is invalid. Received: " + tag);
        }
        // reward_cash_toast2 has its own constant, 26, and its own tag. A root tagged
        // "layout/reward_cash_toast_0" is rejected in this case with an IllegalArgumentException.
        case  LAYOUT_REWARDCASHTOAST2: {
          if ("layout/reward_cash_toast2_0".equals(tag)) {
            return new RewardCashToast2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_cash_toast2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNTIMELAYOUT: {
          if ("layout/sign_time_layout_0".equals(tag)) {
            return new SignTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_time_layout is invalid. Received: " + tag);
        }
        // Like the toast pair above, sign_time_layout2 (28) and sign_time_layout (27) do not
        // accept each other's tags.
        case  LAYOUT_SIGNTIMELAYOUT2: {
          if ("layout/sign_time_layout2_0".equals(tag)) {
            return new SignTimeLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_time_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERTOPHISTORYLAYOUT: {
          if ("layout/theater_top_history_layout_0".equals(tag)) {
            return new TheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_top_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNVIEW: {
          if ("layout/turn_view_0".equals(tag)) {
            return new TurnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for turn_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. The switch has a case
    // for every value from 1 to 31, and each case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The Integer is unboxed only after the null check; unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout with an untagged first view throws a
      // RuntimeException, while an unknown layout never reads the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any layoutId that passes the tag check control falls through to
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brStrings.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable id to name table with three entries, 0 to 2, and a matching initial capacity
   * of 3.
   */
  public static class BrIdNames {
    /**
     * Public and static, so every caller of convertBrIdToString reads this one shared array.
     */
    public static final SparseArray<String> brStrings = new SparseArray<String>(3);
    static {
      brStrings.put(0, "_all");
      brStrings.put(1, "fragment");
      brStrings.put(2, "pop");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact tag string one case expects,
   * and each value is the resource id that leads back to that case through
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(31);
    static {
      // Example round trip: this tag gives R.layout.activity_history_layout, which the lookup
      // table turns into constant 1, whose case accepts the same tag and builds
      // ActivityHistoryLayoutBindingImpl.
      layoutIds.put("layout/activity_history_layout_0", com.velbelia.hsdj.R.layout.activity_history_layout);
      layoutIds.put("layout/activity_task_layout_0", com.velbelia.hsdj.R.layout.activity_task_layout);
      layoutIds.put("layout/fragment_my_layout_0", com.velbelia.hsdj.R.layout.fragment_my_layout);
      layoutIds.put("layout/fragment_task_0", com.velbelia.hsdj.R.layout.fragment_task);
      layoutIds.put("layout/fragment_theater_0", com.velbelia.hsdj.R.layout.fragment_theater);
      layoutIds.put("layout/get_cash_gold_layout_0", com.velbelia.hsdj.R.layout.get_cash_gold_layout);
      layoutIds.put("layout/get_cash_layout_0", com.velbelia.hsdj.R.layout.get_cash_layout);
      layoutIds.put("layout/item_channel_layout_0", com.velbelia.hsdj.R.layout.item_channel_layout);
      layoutIds.put("layout/item_find_view_0", com.velbelia.hsdj.R.layout.item_find_view);
      layoutIds.put("layout/item_fuli_layout_0", com.velbelia.hsdj.R.layout.item_fuli_layout);
      layoutIds.put("layout/item_history_0", com.velbelia.hsdj.R.layout.item_history);
      layoutIds.put("layout/item_hot_text_0", com.velbelia.hsdj.R.layout.item_hot_text);
      layoutIds.put("layout/item_search_result_0", com.velbelia.hsdj.R.layout.item_search_result);
      layoutIds.put("layout/item_sign_in_layout_0", com.velbelia.hsdj.R.layout.item_sign_in_layout);
      layoutIds.put("layout/item_theater_layout_0", com.velbelia.hsdj.R.layout.item_theater_layout);
      // Kept distinct from the theater_top_history_layout entry below; keys differ only by the
      // item_ prefix, and each maps to its own resource id.
      layoutIds.put("layout/item_theater_top_history_layout_0", com.velbelia.hsdj.R.layout.item_theater_top_history_layout);
      layoutIds.put("layout/lucky_view_0", com.velbelia.hsdj.R.layout.lucky_view);
      layoutIds.put("layout/pop_cainixihuan_layout_0", com.velbelia.hsdj.R.layout.pop_cainixihuan_layout);
      layoutIds.put("layout/pop_item_7day_0", com.velbelia.hsdj.R.layout.pop_item_7day);
      layoutIds.put("layout/pop_lucky_layout_0", com.velbelia.hsdj.R.layout.pop_lucky_layout);
      layoutIds.put("layout/pop_rebo_layout_0", com.velbelia.hsdj.R.layout.pop_rebo_layout);
      layoutIds.put("layout/pop_rebo_newer_layout_0", com.velbelia.hsdj.R.layout.pop_rebo_newer_layout);
      layoutIds.put("layout/pop_sign_in_7day_layout_0", com.velbelia.hsdj.R.layout.pop_sign_in_7day_layout);
      layoutIds.put("layout/pop_sign_in_go_get_layout_0", com.velbelia.hsdj.R.layout.pop_sign_in_go_get_layout);
      layoutIds.put("layout/reward_cash_toast_0", com.velbelia.hsdj.R.layout.reward_cash_toast);
      // The reward_cash_toast2 key ends in "2_0", which keeps it from colliding with the
      // reward_cash_toast key above in this HashMap.
      layoutIds.put("layout/reward_cash_toast2_0", com.velbelia.hsdj.R.layout.reward_cash_toast2);
      layoutIds.put("layout/sign_time_layout_0", com.velbelia.hsdj.R.layout.sign_time_layout);
      layoutIds.put("layout/sign_time_layout2_0", com.velbelia.hsdj.R.layout.sign_time_layout2);
      layoutIds.put("layout/theater_top_history_layout_0", com.velbelia.hsdj.R.layout.theater_top_history_layout);
      layoutIds.put("layout/toast_layout_0", com.velbelia.hsdj.R.layout.toast_layout);
      // Last of 31 puts; the key count must keep matching INTERNAL_LAYOUT_ID_LOOKUP, or
      // getLayoutId and getDataBinder would disagree about which layouts exist.
      layoutIds.put("layout/turn_view_0", com.velbelia.hsdj.R.layout.turn_view);
    }
  }
}
