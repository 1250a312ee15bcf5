package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDirections;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.pelrevio.pelrevio.data.TokenStore;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.PlanCategory;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentPlansBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.adapters.PlanListAdapter;
import com.pelrevio.pelrevio.ui.activities.UnlockActivity;
import com.pelrevio.pelrevio.ui.buyplan.BuyPlanNavigation;
import com.pelrevio.pelrevio.ui.utils.ImageLoader;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.PlansViewModel;
import com.text.cipher.CharCipher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class PlansFragment extends Fragment implements Injectable {
   static private long decodeKey;
   static private char[] decodeChars;
   static final KProperty[] delegates;
   private PlanListAdapter featuredAdapter;
   private List<UserCreditCard> userCreditCards;
   private PlanListAdapter plansAdapter;
   private PlansViewModel viewModel;
   private HashMap viewCache;
   @Inject
   public ViewModelProvider.Factory viewModelFactory;
   @Inject
   public AppExecutors sessionStore;
   private List<Address> addresses;
   private Station station;
   private final AutoClearedValue binding = AutoClearedValues.autoClear(this);

   static {
      initDecodeKeys();
      delegates = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(PlansFragment.class),
            decryptString(0, '\u0000', 7).intern(), decryptString(7, '\u0000', 66).intern()))};
   }

   public static final PlanListAdapter getPlansAdapter(PlansFragment fragment) {
      return fragment.plansAdapter;
   }

   public static final void setStation(PlansFragment fragment, Station station) {
      fragment.station = station;
   }

   public static final void setUserCreditCards(PlansFragment fragment, List list) {
      fragment.userCreditCards = list;
   }

   public static final PlanListAdapter getFeaturedAdapter(PlansFragment fragment) {
      return fragment.featuredAdapter;
   }

   public static final void checkoutPlan(PlansFragment fragment, Plan plan) {
      fragment.openCheckout(plan);
   }

   public static final List mapCategories(PlansFragment fragment, List list) {
      return fragment.flattenCategories(list);
   }

   public static final void onFreeRideClick(PlansFragment fragment) {
      fragment.routeFreeRide();
   }

   public static final void navigateToPlan(PlansFragment fragment, Plan plan) {
      fragment.openPlanDetails(plan);
   }

   public static final void updateFavoriteIconStatic(PlansFragment fragment, Station station) {
      fragment.updateFavoriteIcon(station);
   }

   public static final PlansViewModel getViewModel(PlansFragment fragment) {
      return fragment.viewModel;
   }

   public static final void navigateToAddAddress(PlansFragment fragment, Bundle bundle) {
      fragment.navigateToAddAddressBundle(bundle);
   }

   public static final void setAddresses(PlansFragment fragment, List list) {
      fragment.addresses = list;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      FragmentPlansBinding binding = DataBindingUtil.inflate(inflater,
            pbsc.cyclefinder.pelrevio.R.layout.fragment_plans, group, false);
      this.setBinding(binding);
      return binding.getRoot();
   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(PlansViewModel.class);
      this.navigateBackIfNeeded();
      this.loadStationFromArguments();
      this.observeSelectedPlan();
      this.observePlans();
      this.setupClickListeners();
      this.observeUserData();
      this.setupRecyclerViews();
      this.applyStationTheme();
   }

   private final void applyStationTheme() {
      String brand = null;
      Station station = this.station;
      if (station != null) {
         brand = station.getMainBrand();
      }

      if (brand != null) {
         switch (brand.hashCode()) {
            case -110970914:
               if (brand.equals(decryptString(183, '\u0000', 7).intern())) {
                  this.applyBikeTheme();
               }
               return;
            case 1160566445:
               if (brand.equals(decryptString(165, '\u0000', 18).intern())) {
                  this.applyScooterTheme();
               }
               return;
            default:
               return;
         }
      }
   }

   private final void applyBikeTheme() {
      ((CircleImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.profileCircleImageView))
            .setImageResource(pbsc.cyclefinder.pelrevio.R.drawable.ic_avatar_bike_vv_small_map_screen);
      ((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.backArrowImageView))
            .setImageResource(pbsc.cyclefinder.pelrevio.R.drawable.back_arrow_bike_vv);
      Button button = (Button) this.findCachedView(com.pelrevio.pelrevio.R.id.freeRideButton);
      button.setBackgroundTintList(ContextCompat.getColorStateList(this.requireContext(),
            pbsc.cyclefinder.pelrevio.R.color.primaryBikesColor));
      ((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.freeRideImageView))
            .setImageResource(pbsc.cyclefinder.pelrevio.R.drawable.first_ride_image_bike_vv);
      TextView welcomeView = (TextView) this.findCachedView(com.pelrevio.pelrevio.R.id.welcomeTextView);
      welcomeView.setVisibility(8);
   }

   private final void applyScooterTheme() {
      ((CircleImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.profileCircleImageView))
            .setImageResource(pbsc.cyclefinder.pelrevio.R.drawable.ic_avatar_scooter_small_map_screen);
      ((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.backArrowImageView))
            .setImageResource(pbsc.cyclefinder.pelrevio.R.drawable.back_arrow_scooter);
      Button button = (Button) this.findCachedView(com.pelrevio.pelrevio.R.id.freeRideButton);
      button.setBackgroundTintList(ContextCompat.getColorStateList(this.requireContext(),
            pbsc.cyclefinder.pelrevio.R.color.primaryScootersColor));
      ((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.freeRideImageView))
            .setImageResource(pbsc.cyclefinder.pelrevio.R.drawable.first_ride_image_scooter);
      TextView welcomeView = (TextView) this.findCachedView(com.pelrevio.pelrevio.R.id.welcomeTextView);
      welcomeView.setVisibility(0);
      TextView welcomeTextView = (TextView) this.findCachedView(com.pelrevio.pelrevio.R.id.welcomeTextView);
      welcomeTextView.setText((CharSequence) this.getString(pbsc.cyclefinder.pelrevio.R.string.brand_scooters));
   }

   private final void updateFavoriteIcon(Station station) {
      int drawable;
      if (Intrinsics.areEqual(station.getFavorite(), Boolean.valueOf(true))) {
         drawable = pbsc.cyclefinder.pelrevio.R.drawable.heart_favorite_filled;
      } else {
         drawable = pbsc.cyclefinder.pelrevio.R.drawable.heart_favorite_empty;
      }

      Glide.with(this.requireContext()).load(Integer.valueOf(drawable))
            .into((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.favoriteImageView));
   }

   private final void setupRecyclerViews() {
      RecyclerView plansList = (RecyclerView) this.findCachedView(com.pelrevio.pelrevio.R.id.plansList);
      Context context = this.requireContext();
      plansList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context));
      RecyclerView featuredPlansList = (RecyclerView) this.findCachedView(com.pelrevio.pelrevio.R.id.featuredPlansList);
      Context featuredContext = this.requireContext();
      featuredPlansList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(featuredContext));
      AppExecutors executors = this.sessionStore;
      Station station = this.station;
      String brand = station != null ? station.getMainBrand() : null;
      Function1<Plan, Unit> plansCheckout = new PlanCheckoutCallback(this);

      final class PlanSelectHandler extends Lambda implements Function1 {
         PlanSelectHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.selectPlan((Plan) value);
            return Unit.INSTANCE;
         }

         public final void selectPlan(Plan plan) {
            PlansFragment.navigateToPlan(PlansFragment.this, plan);
         }
      }

      Function1<Plan, Unit> plansDetails = new PlanSelectHandler();
      this.plansAdapter = new PlanListAdapter(executors, false, brand, plansCheckout, plansDetails);
      RecyclerView plansListView = (RecyclerView) this.findCachedView(com.pelrevio.pelrevio.R.id.plansList);
      plansListView.setAdapter((RecyclerView.Adapter) this.plansAdapter);
      AppExecutors featuredExecutors = this.sessionStore;
      Station featuredStation = this.station;
      String featuredBrand = featuredStation != null ? featuredStation.getMainBrand() : null;

      final class FeaturedPlanHandler extends Lambda implements Function1 {
         FeaturedPlanHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onFeaturedPlanSelected((Plan) value);
            return Unit.INSTANCE;
         }

         public final void onFeaturedPlanSelected(Plan plan) {
            PlansFragment.checkoutPlan(PlansFragment.this, plan);
         }
      }

      Function1<Plan, Unit> featuredCheckout = new FeaturedPlanHandler();

      final class PlanPurchaseHandler extends Lambda implements Function1 {
         PlanPurchaseHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onPlanSelected((Plan) value);
            return Unit.INSTANCE;
         }

         public final void onPlanSelected(Plan plan) {
            PlansFragment.navigateToPlan(PlansFragment.this, plan);
         }
      }

      Function1<Plan, Unit> featuredDetails = new PlanPurchaseHandler();
      this.featuredAdapter = new PlanListAdapter(featuredExecutors, true, featuredBrand, featuredCheckout, featuredDetails);
      RecyclerView featuredListView = (RecyclerView) this.findCachedView(com.pelrevio.pelrevio.R.id.featuredPlansList);
      featuredListView.setAdapter((RecyclerView.Adapter) this.featuredAdapter);
      this.addDividers();
   }

   private final void openPlanDetails(Plan plan) {
      NavController navController = this.getNavController();
      Station station = this.station;
      if (station == null) {
         Intrinsics.throwNpe();
      }

      navController.navigate((NavDirections) PlansFragmentDirections.actionToPlanDetailsFragment(station, plan));
   }

   private final void openCheckout(Plan plan) {
      BuyPlanNavigation.Companion navigation = BuyPlanNavigation.Companion;
      List<Address> addressList = this.addresses;
      List<UserCreditCard> cardList = this.userCreditCards;
      Station station = this.station;
      if (station == null) {
         Intrinsics.throwNpe();
      }

      NavController navController = this.getNavController();

      // Function reference to the add-address navigation, handed to the checkout flow.
      final class AddAddressReference extends FunctionReference implements Function1 {
         private static final long DECODE_KEY = -1061845038801272002L;

         AddAddressReference(PlansFragment fragment) {
            super(1, fragment);
         }

         @Override
         public Object invoke(Object value) {
            this.openAddAddress((Bundle) value);
            return Unit.INSTANCE;
         }

         public final void openAddAddress(Bundle bundle) {
            PlansFragment.navigateToAddAddress((PlansFragment) this.receiver, bundle);
         }

         private String decode(char[] encoded) {
            char[] chars = CharCipher.decode(DECODE_KEY, encoded);
            for (int index = 4; index < chars.length; index++) {
               chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (long) (index - 4) * DECODE_KEY);
            }
            return new String(chars, 4, chars.length - 4);
         }

         @Override
         public final String getName() {
            return this.decode(new char[]{}).intern();
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PlansFragment.class);
         }

         @Override
         public final String getSignature() {
            return this.decode(new char[]{}).intern();
         }
      }

      Function1<Bundle, Unit> addAddress = new AddAddressReference(this);
      navigation.navigateToBuyPlan(addressList, cardList, station, plan, navController, addAddress);
   }

   private final void navigateToAddAddressBundle(Bundle bundle) {
      this.getNavController().navigate(pbsc.cyclefinder.pelrevio.R.id.action_plans_fragment_to_addAddressFragment, bundle);
   }

   private final void navigateToAddCreditCard(Bundle bundle) {
      this.getNavController().navigate(pbsc.cyclefinder.pelrevio.R.id.action_global_add_credit_card_fragment, bundle);
   }

   private final void navigateBackIfNeeded() {
      if (!TokenStore.INSTANCE.hasToken()) {
         this.getNavController().navigateUp();
      }
   }

   private final void observePlans() {
      this.viewModel.getPlanCategoriesResult().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setPlanStatus((ValueHolder) value);
         }

         public final void setPlanStatus(ValueHolder<? extends List<PlanCategory>> holder) {
            PlansFragment.this.getBinding().setPlanStatus(holder);
         }
      });
      this.viewModel.getCachedPlanCategories().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setCategories((List) value);
         }

         public final void setCategories(List<PlanCategory> list) {
            PlanListAdapter adapter = PlansFragment.getPlansAdapter(PlansFragment.this);
            if (adapter != null) {
               adapter.submitList(PlansFragment.mapCategories(PlansFragment.this, list));
            }
         }
      });
      this.viewModel.getFreshPlanCategories().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setFreshCategories((List) value);
         }

         public final void setFreshCategories(List<PlanCategory> list) {
            PlanListAdapter adapter = PlansFragment.getFeaturedAdapter(PlansFragment.this);
            if (adapter != null) {
               adapter.submitList(PlansFragment.mapCategories(PlansFragment.this, list));
            }
         }
      });
   }

   private final void addDividers() {
      DividerItemDecoration decoration = new DividerItemDecoration(FacebookSdk.getApplicationContext(), 1);
      decoration.setDrawable(this.getResources().getDrawable(pbsc.cyclefinder.pelrevio.R.drawable.divider));
      this.getBinding().plansList.addItemDecoration((RecyclerView.ItemDecoration) decoration);
      this.getBinding().featuredPlansList.addItemDecoration((RecyclerView.ItemDecoration) decoration);
   }

   // Each category contributes its name as a header item followed by its plans.
   private final List<Object> flattenCategories(List<PlanCategory> list) {
      List<Object> items = new ArrayList<>();
      if (list != null) {
         Iterator iterator = ((Iterable) list).iterator();
         while (iterator.hasNext()) {
            PlanCategory category = (PlanCategory) iterator.next();
            items.add(category.getName());
            items.addAll((Collection) category.getPlans());
         }
      }

      return items;
   }

   private final void loadStationFromArguments() {
      this.station = StationDetailsFragmentArgs.fromBundle(this.getArguments()).getStation();
      PlansViewModel model = this.viewModel;
      Station station = this.station;
      if (station == null) {
         Intrinsics.throwNpe();
      }

      model.selectStation(station);
      this.viewModel.getStation().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setStationFromViewModel((Station) value);
         }

         public final void setStationFromViewModel(Station station) {
            if (station != null) {
               PlansFragment.setStation(PlansFragment.this, station);
               PlansFragment.this.getBinding().setStation(station);
               PlansFragment.updateFavoriteIconStatic(PlansFragment.this, station);
            }
         }
      });
      this.viewModel.getStationResult().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setStatus((ValueHolder) value);
         }

         public final void setStatus(ValueHolder<Station> holder) {
            if (holder != null) {
               PlansFragment.this.getBinding().setPlanStatus(holder);
            }
         }
      });
   }

   private final void setupClickListeners() {
      ((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.backArrowImageView)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PlansFragment.this.getNavController().navigateUp();
         }
      });
      ((CircleImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.profileCircleImageView)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PlansFragment.this.getNavController().navigate((NavDirections) PlansFragmentDirections.actionToProfileFragment());
         }
      });
      ((Button) this.findCachedView(com.pelrevio.pelrevio.R.id.freeRideButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PlansFragment.onFreeRideClick(PlansFragment.this);
         }
      });
      ((ImageView) this.findCachedView(com.pelrevio.pelrevio.R.id.favoriteImageView)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PlansFragment.getViewModel(PlansFragment.this).updateStationUnavailable();
         }
      });
   }

   // Unlocks directly once an address and a credit card exist; otherwise asks for the missing one.
   private final void routeFreeRide() {
      if (this.addresses != null) {
         List<Address> addressList = this.addresses;
         if (addressList == null) {
            Intrinsics.throwNpe();
         }

         if (!((Collection) addressList).isEmpty()) {
            if (this.userCreditCards != null) {
               List<UserCreditCard> cardList = this.userCreditCards;
               if (cardList == null) {
                  Intrinsics.throwNpe();
               }

               if (!((Collection) cardList).isEmpty()) {
                  this.openUnlockActivity();
                  return;
               }
            }

            Pair[] pairs = new Pair[2];
            pairs[0] = TuplesKt.to(decryptString(314, '\u0000', 7).intern(), this.station);
            String addressKey = decryptString(321, '\u0000', 7).intern();
            List<Address> firstAddressList = this.addresses;
            if (firstAddressList == null) {
               Intrinsics.throwNpe();
            }

            pairs[1] = TuplesKt.to(addressKey, firstAddressList.get(0));
            this.navigateToAddCreditCard(BundleKt.bundleOf(pairs));
            return;
         }
      }

      this.navigateToAddAddressBundle(BundleKt.bundleOf(TuplesKt.to(decryptString(314, '\u0000', 7).intern(), this.station)));
   }

   private final void observeSelectedPlan() {
      this.viewModel.getUserPlansStatus().observe(this, new FreeRideVisibilityObserver(this));
   }

   private final void openUnlockActivity() {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         Intent intent = new Intent((Context) activity, UnlockActivity.class);
         String key = decryptString(314, '\u0000', 7).intern();
         Station station = this.station;
         if (station == null) {
            Intrinsics.throwNpe();
         }

         intent.putExtra(key, (Parcelable) station);
         activity.startActivity(intent);
      }
   }

   /** Key of the station extra that openUnlockActivity puts into UnlockActivity's intent. */
   static final String stationExtraKey() {
      return decryptString(314, '\u0000', 7).intern();
   }

   private final void observeUserData() {
      this.viewModel.getProfile().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setProfile((ValueHolder) value);
         }

         public final void setProfile(ValueHolder<Profile> holder) {
            String photoUrl = null;
            if (holder != null) {
               Profile profile = holder.getValue();
               if (profile != null) {
                  Profile.ProfileDetails details = profile.getDetails();
                  if (details != null) {
                     photoUrl = details.getImageUrl();
                  }
               }
            }

            CircleImageView view = (CircleImageView) PlansFragment.this.findCachedView(com.pelrevio.pelrevio.R.id.profileCircleImageView);
            ImageLoader.loadImage((ImageView) view, photoUrl);
         }
      });
      this.viewModel.getAddresses().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setAddressHolder((ValueHolder) value);
         }

         public final void setAddressHolder(ValueHolder<? extends List<Address>> holder) {
            PlansFragment.this.getBinding().setPlanStatus(holder);
            if (holder != null && holder.getValue() != null) {
               PlansFragment.setAddresses(PlansFragment.this, holder.getValue());
            }
         }
      });
      this.viewModel.getUserCreditCards().observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.setCardHolder((ValueHolder) value);
         }

         public final void setCardHolder(ValueHolder<? extends List<UserCreditCard>> holder) {
            PlansFragment.this.getBinding().setPlanStatus(holder);
            if (holder != null && holder.getValue() != null) {
               PlansFragment.setUserCreditCards(PlansFragment.this, holder.getValue());
            }
         }
      });
   }

   public final NavController getNavController() {
      return NavHostFragment.findNavController(this);
   }

   // Decodes a string from the static character table.
   private static String decryptString(int offset, char mask, int length) {
      char[] chars = new char[length];
      for (int index = 0; index < length; index++) {
         chars[index] = (char) (int) ((long) decodeChars[offset + index] ^ (long) index * decodeKey ^ (long) mask);
      }
      return new String(chars);
   }

   static void initDecodeKeys() {
      decodeChars = new char[]{};
      decodeKey = -364236716157129976L;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public final void setBinding(FragmentPlansBinding value) {
      this.binding.setValue((LifecycleOwner) this, delegates[0], value);
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }
   }

   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final FragmentPlansBinding getBinding() {
      return (FragmentPlansBinding) this.binding.getValue((LifecycleOwner) this, delegates[0]);
   }
}
