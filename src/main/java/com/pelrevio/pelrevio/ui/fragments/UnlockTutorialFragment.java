package com.pelrevio.pelrevio.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pbsc.cyclefinder.pelrevio.R;

public final class UnlockTutorialFragment extends Fragment
{
   private static char[] stringTable;
   private static long stringKey;
   public static final Factory factory;
   private TutorialPagerAdapter pagerAdapter;
   private TutorialListener listener;
   private String type;
   private HashMap _$_findViewCache;

   static
   {
      initStringTable();
      factory = new Factory(null);
   }

   public UnlockTutorialFragment()
   {
   }

   private final void advancePage()
   {
      ViewPager viewPager = (ViewPager)this.findView(com.pelrevio.pelrevio.R.id.container);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewPager, decodeString(43, '\u0000', 9).intern());
      int nextItem = viewPager.getCurrentItem() + 1;
      if(this.pagerAdapter != null && nextItem < pagerAdapter.getCount())
      {
         ViewPager currentPager = (ViewPager)this.findView(com.pelrevio.pelrevio.R.id.container);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(currentPager, decodeString(43, '\u0000', 9).intern());
         currentPager.setCurrentItem(nextItem);
      }
      else if(this.listener == null)
      {
      }
      else
      {
         listener.onTutorialFinished();
      }
   }

   private final void applyTheme()
   {
      String currentType = this.type;
      if(currentType == null)
      {
         return;
      }
      else
      {
         switch (currentType.hashCode()){
            case -110970914:
            {
               if (currentType.equals(decodeString(70, '\u0000', 7).intern())) {
                  ((ImageView) this.findView(com.pelrevio.pelrevio.R.id.nextPageImageView)).setImageResource(R.drawable.arrow_foward_bike_vv);
                  PageIndicatorView indicatorView = (PageIndicatorView) this.findView(com.pelrevio.pelrevio.R.id.pageIndicatorView);
                  kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(indicatorView, decodeString(77, '\udf43', 17).intern());
                  PageIndicatorView contextView = (PageIndicatorView) this.findView(com.pelrevio.pelrevio.R.id.pageIndicatorView);
                  kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(contextView, decodeString(77, '\udf43', 17).intern());
                  Context context = contextView.getContext();
                  kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, decodeString(94, '\u1dfb', 25).intern());
                  indicatorView.setSelectedColor(context.getResources().getColor(R.color.primaryBikesColor));
                  return;
               }
               return;
            }
            case 1160566445:
            {
               if (currentType.equals(decodeString(52, '\u15bb', 18).intern())) {
                  ((ImageView) this.findView(com.pelrevio.pelrevio.R.id.nextPageImageView)).setImageResource(R.drawable.arrow_foward_scooter);
                  PageIndicatorView indicatorView = (PageIndicatorView) this.findView(com.pelrevio.pelrevio.R.id.pageIndicatorView);
                  kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(indicatorView, decodeString(77, '\udf43', 17).intern());
                  PageIndicatorView contextView = (PageIndicatorView) this.findView(com.pelrevio.pelrevio.R.id.pageIndicatorView);
                  kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(contextView, decodeString(77, '\udf43', 17).intern());
                  Context context = contextView.getContext();
                  kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, decodeString(94, '\u1dfb', 25).intern());
                  indicatorView.setSelectedColor(context.getResources().getColor(R.color.primaryScootersColor));
                  return;
               }
               return;
            }
         }
      }
   }

   private final void addBikePages(List<Fragment> pages)
   {
      FragmentActivity activity = this.getActivity();
      if(activity != null)
      {
         boolean ecobici = activity.getResources().getBoolean(R.bool.isEcobici);
         if(!ecobici)
         {
         }
         else
         {
            if(!activity.getResources().getBoolean(R.bool.isBeta))
            {
            }

            String actionValue = "" + decodeString(119, '\u0000', 26).intern();
            pages.add(TutorialPageFragment.FACTORY.newInstanceWithLink(R.drawable.ic_unlock_tutorial_time, R.string.time_of_use, R.string.time_of_use_details, R.string.see_rules, actionValue));
         }
      }

      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_unlock_tutorial_1, R.string.check_the_bike, R.string.check_the_bike_details));
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_unlock_tutorial_2, R.string.input_code, R.string.input_code_details));
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_unlock_tutorial_3, R.string.pull_bike, R.string.pull_bike_details));
   }

   private final void addScooterPages(List<Fragment> pages)
   {
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_scooter_unlock_tutorial_1, R.string.check_the_scooter, R.string.check_the_scooter_details));
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_scooter_unlock_tutorial_2, R.string.input_code_scooter, R.string.input_code_scooter_details));
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_scooter_unlock_tutorial_3, R.string.start_using_scooter, R.string.start_using_scooter_details));
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_scooter_unlock_tutorial_4, R.string.be_safe_scooter, R.string.be_safe_scooter_details));
      pages.add(TutorialPageFragment.FACTORY.newInstance(R.drawable.ic_scooter_unlock_tutorial_5, R.string.parking_scooter, R.string.parking_scooter_details));
   }

   private final List<Fragment> buildPages()
   {
      List<Fragment> pages = new ArrayList<>();
      String currentType = this.type;
      if(currentType != null
            && currentType.hashCode() == 1160566445
            && currentType.equals(decodeString(52, '\u15bb', 18).intern()))
      {
         addScooterPages(pages);
         return pages;
      }

      addBikePages(pages);
      return pages;
   }

   public static final void onNextClicked(UnlockTutorialFragment fragment)
   {
      fragment.advancePage();
   }

   @Override
   public void onAttach(Context context)
   {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, decodeString(145, '\u0000', 7).intern());
      super.onAttach(context);
      if(context instanceof TutorialListener)
      {
         this.listener = (TutorialListener) context;
      }
      else
      {
         throw (new RuntimeException(context.toString() + decodeString(152, '\u0000', 59).intern()));
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.type = arguments.getString(decodeString(0, '\u93de', 11).intern());
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, decodeString(11, '\u6fb8', 8).intern());
      View view = inflater.inflate(R.layout.fragment_unlock_tutorial, container, false);
      return view;
   }

   @Override
   public void onDestroyView()
   {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onDetach()
   {
      super.onDetach();
      this.listener = (TutorialListener) null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, decodeString(19, '\u1292', 4).intern());
      super.onViewCreated(view, savedInstanceState);
      FragmentManager fragmentManager = this.getChildFragmentManager();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fragmentManager, decodeString(23, '\ue2ce', 20).intern());
      List<Fragment> pages = this.buildPages();
      this.pagerAdapter = new TutorialPagerAdapter(fragmentManager, pages);

      ViewPager viewPager = (ViewPager) this.findView(com.pelrevio.pelrevio.R.id.container);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewPager, decodeString(43, '\u0000', 9).intern());
      viewPager.setAdapter(this.pagerAdapter);
      ImageView imageView = (ImageView) this.findView(com.pelrevio.pelrevio.R.id.nextPageImageView);
      imageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            onNextClicked(UnlockTutorialFragment.this);
         }
      });
      this.applyTheme();
   }

   // Decodes an obfuscated string from the shared character table.
   private static String decodeString(int offset, char key, int length) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
         chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
      }
      return new String(chars);
   }

   static void initStringTable() {
      stringTable = new char[]{};
      stringKey = -8351411680861249507L;
   }

   // Looks up a view of the fragment's layout by id and caches it.
   public View findView(int id) {
      if (_$_findViewCache == null) {
         _$_findViewCache = new HashMap();
      }
      View view = (View) _$_findViewCache.get(id);
      if (view == null) {
         View root = getView();
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         _$_findViewCache.put(id, view);
      }
      return view;
   }

   public void clearViewCache() {
      if (_$_findViewCache != null) {
         _$_findViewCache.clear();
      }
   }

   public static final class TutorialPagerAdapter extends FragmentPagerAdapter {
      private static short[] shortTable;
      private static int lengthOffset = 75;
      private static int indexOffset = 263683902;
      private static int charOffset = 1946010296;
      private static byte[] byteTable = {};
      private final List<Fragment> pages;

      public TutorialPagerAdapter(FragmentManager manager, List<? extends Fragment> pages) {
         super(manager);
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(manager, decode((byte) 73, (short) 42, -73, -263683902, -1946010194).intern());
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pages, decode((byte) -82, (short) 118, -70, -263683901, -1946010194).intern());
         this.pages = (List<Fragment>) pages;
      }

      @Override
      public Fragment getItem(int position) {
         return pages.get(position);
      }

      @Override
      public int getCount() {
         return pages.size();
      }

      // Decodes an obfuscated string; each char is derived from the previous one.
      private static String decode(byte mask, short shift, int lengthDelta, int indexDelta, int charDelta) {
         StringBuilder builder = new StringBuilder();
         int length = lengthOffset + lengthDelta;
         boolean lengthStored = length == -1;
         if (lengthStored) {
            if (byteTable != null) {
               length = (byte) (byteTable[indexOffset + indexDelta] + lengthOffset);
            } else {
               length = (short) (shortTable[indexOffset + indexDelta] + lengthOffset);
            }
         }
         if (length > 0) {
            int index = indexDelta + length - 2 + indexOffset + (lengthStored ? 1 : 0);
            char c = (char) (charOffset + charDelta);
            builder.append(c);
            for (int i = 1; i < length; i++) {
               if (byteTable != null) {
                  c = (char) (((byte) (byteTable[index] + shift) ^ mask) + c);
               } else {
                  c = (char) (((short) (shortTable[index] + shift) ^ mask) + c);
               }
               index--;
               builder.append(c);
            }
         }
         return builder.toString();
      }
   }

   public interface TutorialListener {
      void onTutorialFinished();
   }

   public static final class Factory {
      private static int[] cipherKeys = {};

      private Factory() {
      }

      public Factory(Object marker) {
         this();
      }

      public final UnlockTutorialFragment newInstance(String type) {
         UnlockTutorialFragment fragment = new UnlockTutorialFragment();
         Bundle bundle = new Bundle();
         bundle.putString(decodeKey(11, new int[]{}).intern(), type);
         fragment.setArguments(bundle);
         return fragment;
      }

      // Decrypts an obfuscated string two ints (four chars) at a time.
      private static String decodeKey(int length, int[] data) {
         char[] block = new char[4];
         char[] out = new char[data.length << 1];
         int[] keys = cipherKeys.clone();
         for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            com.strings.cipher.BlockCipher.decryptBlock(block, keys, false);
            out[i << 1] = block[0];
            out[(i << 1) + 1] = block[1];
            out[(i << 1) + 2] = block[2];
            out[(i << 1) + 3] = block[3];
         }
         return new String(out, 0, length);
      }
   }
}
