/*
 * Maps a layout resource id and an inflated view to the matching generated ViewDataBinding class,
 * and answers the reverse lookup and id-to-name queries that the data binding library's
 * DataBinderMapper contract defines. A static table first turns each of 37 layout resource ids
 * into a dense id from 1 to 37. That dense id selects a switch case in getDataBinder and a triple
 * of TAG_STRINGS in getLayoutId. Every string the class compares or throws is built at call time
 * by decodeString from the shared stringData table and stringKey, which initStringData sets before
 * any decode. Layouts this mapper does not know yield null or 0, and collectDependencies returns
 * one further mapper from the library's base adapters.
 */
package com.pelrevio.pelrevio;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrevio.pelrevio.databinding.ActivityLoginBindingImpl;
import com.pelrevio.pelrevio.databinding.ActivityMainBindingImpl;
import com.pelrevio.pelrevio.databinding.ActivityPreLoginBindingImpl;
import com.pelrevio.pelrevio.databinding.ActivitySignUpBindingImpl;
import com.pelrevio.pelrevio.databinding.ActivitySignUpTypeSelectionBindingImpl;
import com.pelrevio.pelrevio.databinding.ActivitySignUpUnderageBindingImpl;
import com.pelrevio.pelrevio.databinding.ActivityUnlockBindingImpl;
import com.pelrevio.pelrevio.databinding.CardResumeViewBindingImpl;
import com.pelrevio.pelrevio.databinding.ContentLoginBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentAddAddressBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentAddCreditCardBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentAddVoucherBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentBikeSystemListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentBuyPlanConfirmationBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentFeatPlanCategoryTitleListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentFeatPlanListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentPlanCategoryTitleListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentPlanDetailsBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentPlanListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentPlansBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentProfileBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentPurchasedPlanListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentSignUpFirstStepBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentSignUpSecondStepBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentStationDetailsBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentStationsListBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentStationsListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentSystemContactsBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentSystemContactsListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentSystemListBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentTermsOfUseBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentTripListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentTripsListBindingImpl;
import com.pelrevio.pelrevio.databinding.FragmentUserCreditCardListItemBindingImpl;
import com.pelrevio.pelrevio.databinding.LoadingStateBindingImpl;
import com.pelrevio.pelrevio.databinding.StationPlansHeaderBackgroundBindingImpl;
import com.pelrevio.pelrevio.databinding.VoucherResumeViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Keeps all lookup state in static fields, so every instance shares one layout map and one string
 * table. No method changes that state after the static initializer has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Multiplier mixed into each decoded character: character i is XORed with the low 16 bits of i
   * times this value. The first character of any string (i = 0) therefore gets no contribution
   * from it.
   */
  private static long stringKey;
  /**
   * Character table that decodeString reads by offset and length. Each string's range is fixed by
   * the offsets written at the call sites and in TAG_STRINGS, so the table and those offsets have
   * to change together.
   */
  private static char[] stringData;
  /**
   * Maps a layout resource id to a dense id from 1 to 37. get returns 0 for a key that was never
   * put, and the callers read 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutIdMap;

  static {
    // Runs before the map is built, so the string table and key are set during class
    // initialization, before any method can call decodeString.
    initStringData();
    // Capacity 37 matches the entries put below, so the array need not grow. The dense values must
    // stay in step with the switch cases in getDataBinder and the triple order in TAG_STRINGS,
    // since value n selects case n and triple n - 1.
    layoutIdMap = new SparseIntArray(37);
    layoutIdMap.put(R.layout.activity_login, 1);
    layoutIdMap.put(R.layout.activity_main, 2);
    layoutIdMap.put(R.layout.activity_pre_login, 3);
    layoutIdMap.put(R.layout.activity_sign_up, 4);
    layoutIdMap.put(R.layout.activity_sign_up_type_selection, 5);
    layoutIdMap.put(R.layout.activity_sign_up_underage, 6);
    layoutIdMap.put(R.layout.activity_unlock, 7);
    layoutIdMap.put(R.layout.card_resume_view, 8);
    layoutIdMap.put(R.layout.content_login, 9);
    layoutIdMap.put(R.layout.fragment_add_address, 10);
    layoutIdMap.put(R.layout.fragment_add_credit_card, 11);
    layoutIdMap.put(R.layout.fragment_add_voucher, 12);
    layoutIdMap.put(R.layout.fragment_bike_system_list_item, 13);
    layoutIdMap.put(R.layout.fragment_buy_plan_confirmation, 14);
    layoutIdMap.put(R.layout.fragment_feat_plan_category_title_list_item, 15);
    layoutIdMap.put(R.layout.fragment_feat_plan_list_item, 16);
    layoutIdMap.put(R.layout.fragment_plan_category_title_list_item, 17);
    layoutIdMap.put(R.layout.fragment_plan_details, 18);
    layoutIdMap.put(R.layout.fragment_plan_list_item, 19);
    layoutIdMap.put(R.layout.fragment_plans, 20);
    layoutIdMap.put(R.layout.fragment_profile, 21);
    layoutIdMap.put(R.layout.fragment_purchased_plan_list_item, 22);
    layoutIdMap.put(R.layout.fragment_sign_up_first_step, 23);
    layoutIdMap.put(R.layout.fragment_sign_up_second_step, 24);
    layoutIdMap.put(R.layout.fragment_station_details, 25);
    layoutIdMap.put(R.layout.fragment_stations_list, 26);
    layoutIdMap.put(R.layout.fragment_stations_list_item, 27);
    layoutIdMap.put(R.layout.fragment_system_contacts, 28);
    layoutIdMap.put(R.layout.fragment_system_contacts_list_item, 29);
    layoutIdMap.put(R.layout.fragment_system_list, 30);
    layoutIdMap.put(R.layout.fragment_terms_of_use, 31);
    layoutIdMap.put(R.layout.fragment_trip_list_item, 32);
    layoutIdMap.put(R.layout.fragment_trips_list, 33);
    layoutIdMap.put(R.layout.fragment_user_credit_card_list_item, 34);
    layoutIdMap.put(R.layout.loading_state, 35);
    layoutIdMap.put(R.layout.station_plans_header_background, 36);
    layoutIdMap.put(R.layout.voucher_resume_view, 37);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 1, so case 1 runs. A layout id that was never put
    // returns 0 and skips straight to the final return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated for a known layout must carry a tag, because the comparison below needs
      // one. Without a tag, a RuntimeException with a fixed decoded message is thrown before the
      // switch.
      if(tag == null) {
        throw new RuntimeException(decodeString(0, 20, '\0').intern());
      }
      // Each case decodes one expected string and compares it with the tag by equals, so the tag
      // must be a String with exactly those characters. On a match the case builds the binding
      // class for that layout. Otherwise it throws IllegalArgumentException, whose message is a
      // second decoded string followed by the tag. The offset, length and key of the first
      // decodeString call in case n equal triple n - 1 of TAG_STRINGS.
      switch(localizedLayoutId) {
        case  1: {
          // intern returns a pooled instance, so repeated calls for this case share one String
          // object. The comparison still uses equals, not identity.
          if (decodeString(20, 23, '\u1740').intern().equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(43, 49, '\u0dc8').intern() + tag);
        }
        case  2: {
          if (decodeString(92, 22, '\uebc2').intern().equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(114, 48, '\uc720').intern() + tag);
        }
        case  3: {
          if (decodeString(162, 27, '\0').intern().equals(tag)) {
            return new ActivityPreLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(189, 53, '\u5773').intern() + tag);
        }
        case  4: {
          if (decodeString(242, 25, '\u0503').intern().equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(267, 51, '\0').intern() + tag);
        }
        case  5: {
          if (decodeString(318, 40, '\0').intern().equals(tag)) {
            return new ActivitySignUpTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(358, 66, '\0').intern() + tag);
        }
        case  6: {
          if (decodeString(424, 34, '\0').intern().equals(tag)) {
            return new ActivitySignUpUnderageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(458, 60, '\u8d24').intern() + tag);
        }
        case  7: {
          if (decodeString(518, 24, '\ude30').intern().equals(tag)) {
            return new ActivityUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(542, 50, '\uee6a').intern() + tag);
        }
        case  8: {
          if (decodeString(592, 25, '\u66bb').intern().equals(tag)) {
            return new CardResumeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(617, 51, '\u5167').intern() + tag);
        }
        case  9: {
          if (decodeString(668, 22, '\uc03e').intern().equals(tag)) {
            return new ContentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(690, 48, '\0').intern() + tag);
        }
        case  10: {
          if (decodeString(738, 29, '\u5d77').intern().equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(767, 55, '\0').intern() + tag);
        }
        case  11: {
          if (decodeString(822, 33, '\0').intern().equals(tag)) {
            return new FragmentAddCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(855, 59, '\0').intern() + tag);
        }
        case  12: {
          if (decodeString(914, 29, '\0').intern().equals(tag)) {
            return new FragmentAddVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(943, 55, '\u7372').intern() + tag);
        }
        case  13: {
          if (decodeString(998, 39, '\0').intern().equals(tag)) {
            return new FragmentBikeSystemListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1037, 65, '\ucde9').intern() + tag);
        }
        case  14: {
          if (decodeString(1102, 39, '\0').intern().equals(tag)) {
            return new FragmentBuyPlanConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1141, 65, '\0').intern() + tag);
        }
        case  15: {
          if (decodeString(1206, 52, '\0').intern().equals(tag)) {
            return new FragmentFeatPlanCategoryTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1258, 78, '\0').intern() + tag);
        }
        case  16: {
          if (decodeString(1336, 37, '\uc8b8').intern().equals(tag)) {
            return new FragmentFeatPlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1373, 63, '\u40bc').intern() + tag);
        }
        case  17: {
          if (decodeString(1436, 47, '\0').intern().equals(tag)) {
            return new FragmentPlanCategoryTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1483, 73, '\0').intern() + tag);
        }
        case  18: {
          if (decodeString(1556, 30, '\0').intern().equals(tag)) {
            return new FragmentPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1586, 56, '\0').intern() + tag);
        }
        case  19: {
          if (decodeString(1642, 32, '\u242a').intern().equals(tag)) {
            return new FragmentPlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1674, 58, '\0').intern() + tag);
        }
        case  20: {
          if (decodeString(1732, 23, '\0').intern().equals(tag)) {
            return new FragmentPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1755, 49, '\u1675').intern() + tag);
        }
        case  21: {
          if (decodeString(1804, 25, '\0').intern().equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1829, 51, '\u0815').intern() + tag);
        }
        case  22: {
          if (decodeString(1880, 42, '\0').intern().equals(tag)) {
            return new FragmentPurchasedPlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(1922, 68, '\ua90d').intern() + tag);
        }
        case  23: {
          if (decodeString(1990, 36, '\u498e').intern().equals(tag)) {
            return new FragmentSignUpFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2026, 62, '\0').intern() + tag);
        }
        case  24: {
          if (decodeString(2088, 37, '\u47a7').intern().equals(tag)) {
            return new FragmentSignUpSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2125, 63, '\0').intern() + tag);
        }
        case  25: {
          if (decodeString(2188, 33, '\0').intern().equals(tag)) {
            return new FragmentStationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2221, 59, '\0').intern() + tag);
        }
        case  26: {
          if (decodeString(2280, 31, '\u356a').intern().equals(tag)) {
            return new FragmentStationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2311, 57, '\0').intern() + tag);
        }
        case  27: {
          if (decodeString(2368, 36, '\0').intern().equals(tag)) {
            return new FragmentStationsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2404, 62, '\uf0de').intern() + tag);
        }
        case  28: {
          if (decodeString(2466, 33, '\0').intern().equals(tag)) {
            return new FragmentSystemContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2499, 59, '\0').intern() + tag);
        }
        case  29: {
          if (decodeString(2558, 43, '\u334d').intern().equals(tag)) {
            return new FragmentSystemContactsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2601, 69, '\0').intern() + tag);
        }
        case  30: {
          if (decodeString(2670, 29, '\u68c6').intern().equals(tag)) {
            return new FragmentSystemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2699, 55, '\0').intern() + tag);
        }
        case  31: {
          if (decodeString(2754, 30, '\u1bdc').intern().equals(tag)) {
            return new FragmentTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2784, 56, '\0').intern() + tag);
        }
        case  32: {
          if (decodeString(2840, 32, '\ua980').intern().equals(tag)) {
            return new FragmentTripListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2872, 58, '\0').intern() + tag);
        }
        case  33: {
          if (decodeString(2930, 28, '\u71e2').intern().equals(tag)) {
            return new FragmentTripsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(2958, 54, '\u6e9f').intern() + tag);
        }
        case  34: {
          if (decodeString(3012, 44, '\0').intern().equals(tag)) {
            return new FragmentUserCreditCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(3056, 70, '\u5070').intern() + tag);
        }
        case  35: {
          if (decodeString(3126, 22, '\0').intern().equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(3148, 48, '\0').intern() + tag);
        }
        case  36: {
          if (decodeString(3196, 40, '\0').intern().equals(tag)) {
            return new StationPlansHeaderBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(3236, 66, '\0').intern() + tag);
        }
        case  37: {
          if (decodeString(3302, 28, '\u40b3').intern().equals(tag)) {
            return new VoucherResumeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decodeString(3330, 54, '\0').intern() + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, because every case from 1 to 37 either
    // returns or throws. Null signals that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to inspect, so null is returned before the map is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // the same RuntimeException, with the same decoded message, as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(decodeString(0, 20, '\0').intern());
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot match any entry, so 0, the value meaning no layout, is returned without
    // decoding anything.
    if (tag == null) {
      return 0;
    }
    // Linear scan over all entries that decodes one string per entry until a match. SparseIntArray
    // keeps its keys sorted, so the order follows the layout resource ids, not the dense ids.
    for (int i = 0; i < layoutIdMap.size(); i++) {
      // Each dense id owns three consecutive ints in TAG_STRINGS. Example: dense id 2 gives at =
      // (2 - 1) * 3 = 3, and TAG_STRINGS[3..5] are 92, 22, 0xebc2. These are the same arguments
      // that case 2 of getDataBinder passes for its comparison string.
      int at = (layoutIdMap.valueAt(i) - 1) * 3;
      // The int key is narrowed to char, so only its low 16 bits reach decodeString. Every key in
      // the table fits in 16 bits, so nothing is lost.
      if (decodeString(TAG_STRINGS[at], TAG_STRINGS[at + 1], (char) TAG_STRINGS[at + 2]).intern().equals(tag)) {
        // Returns the map's key, the layout resource id, not the dense id. This makes the method
        // the inverse of the lookup at the top of getDataBinder.
        return layoutIdMap.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 10 return null instead of throwing. Id 4 also returns null, because its
    // slot in BR_NAMES is null.
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }

  // Offset, length and key of the tag string that getDataBinder compares, per localized layout id.
  private static final int[] TAG_STRINGS = {
      20, 23, 0x1740, 92, 22, 0xebc2, 162, 27, 0x0, 242, 25, 0x503,
      318, 40, 0x0, 424, 34, 0x0, 518, 24, 0xde30, 592, 25, 0x66bb,
      668, 22, 0xc03e, 738, 29, 0x5d77, 822, 33, 0x0, 914, 29, 0x0,
      998, 39, 0x0, 1102, 39, 0x0, 1206, 52, 0x0, 1336, 37, 0xc8b8,
      1436, 47, 0x0, 1556, 30, 0x0, 1642, 32, 0x242a, 1732, 23, 0x0,
      1804, 25, 0x0, 1880, 42, 0x0, 1990, 36, 0x498e, 2088, 37, 0x47a7,
      2188, 33, 0x0, 2280, 31, 0x356a, 2368, 36, 0x0, 2466, 33, 0x0,
      2558, 43, 0x334d, 2670, 29, 0x68c6, 2754, 30, 0x1bdc, 2840, 32, 0xa980,
      2930, 28, 0x71e2, 3012, 44, 0x0, 3126, 22, 0x0, 3196, 40, 0x0,
      3302, 28, 0x40b3
  };

  // Variable names by the BR ids that the bindings' setVariable methods take.
  private static final String[] BR_NAMES = {"_all", "bikeSystem", "trip", "state", null, "profile",
      "station", "termsAccepted", "title", "plan", "card"};

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper instance is created on every call rather than cached.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Decodes an obfuscated string from the packed character table.
  private static String decodeString(int offset, int length, char key) {
    // One char is allocated per output character. A length of 0 yields an empty String without
    // reading the table.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // i * stringKey is a long, so the XOR is done in 64 bits and the cast to char keeps the low
      // 16 bits. For i = 0 the product is 0, so the result is the stored char XOR key. At later
      // positions the result depends on both the index and stringKey, so the same stored char
      // decodes differently at different positions.
      chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
    }
    // Builds a fresh String on each call. Callers intern it before comparing or throwing.
    return new String(chars);
  }

  /**
   * Assigns both inputs that decodeString reads. It replaces the table and key together, so every
   * offset and length used elsewhere refers to the table installed here.
   */
  static void initStringData() {
    stringData = new char[]{};
    stringKey = 7045731665172437752L;
  }
}
