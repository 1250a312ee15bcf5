/*
 * Sets up the application process at start: onCreate runs a fixed sequence that registers crash
 * reporting, runs injection, activates Facebook app events, fetches a push token, initialises
 * Joda-Time and writes resource strings into SettingsHolder. The activity and service injectors
 * handed to Dagger are read from public fields whose getters throw while a field is null. Every
 * method also advances two shared static counters whose parity picks a branch, and decodeString
 * builds the messages passed to the Kotlin null checks.
 */
package com.pelrevio.pelrevio;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.appevents.AppEventsLogger;
import com.pelrevio.pelrevio.data.repository.PushTokenManager;
import com.pelrevio.pelrevio.di.AppInjector;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import net.danlew.android.joda.JodaTimeAndroid;

import pbsc.cyclefinder.pelrevio.R;

public final class PelrevioApp extends Application implements HasActivityInjector, HasServiceInjector {
   // Counters whose parity selects between branches; some branches deliberately fault.
   private static int branchCounter = 0;
   /**
    * Each update takes a non-negative sum modulo 128, so both counters stay in 0..127; for example
    * branchCounter 0 plus 19 gives branchState 19, which is odd.
    */
   private static int branchState = 1;
   // Values mixed into every decoded character.
   private static char xorChar = '\0';
   private static int xorInt = 0;
   /**
    * Only the low 16 bits of this value reach the output, because decodeString casts each XOR
    * result to char.
    */
   private static long xorLong = -5025896020164653829L;
   /**
    * Stays null until assigned, for example by AppFieldInjector.setActivityInjector;
    * getActivityInjectorField throws while it is null.
    */
   @Inject
   public DispatchingAndroidInjector<Activity> activityInjector;
   @Inject
   public DispatchingAndroidInjector<Service> serviceInjector;
   /**
    * Read only by loadData, which throws if the field is still null when onCreate reaches that
    * step.
    */
   @Inject
   public PushTokenManager dataStore;

   /**
    * Hands Dagger the service injector through getServiceInjectorField, so a missing injection
    * surfaces as a thrown exception rather than a null return.
    */
   @Override
   public AndroidInjector<Service> serviceInjector() {
      int step = branchCounter + 19;
      branchState = step % 128;
      if (step % 2 == 0) {}
      AndroidInjector<Service> injector = getServiceInjectorField();
      int next = branchState + 55;
      branchCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return injector;
   }

   /**
    * Same contract as serviceInjector, for activities, through getActivityInjectorField.
    */
   @Override
   public AndroidInjector<Activity> activityInjector() {
      int step = branchCounter + 71;
      branchState = step % 128;
      AndroidInjector<Activity> injector;
      if (step % 2 != 0) {
         injector = getActivityInjectorField();
      } else {
         DispatchingAndroidInjector<Activity> activity = getActivityInjectorField();
         injector = activity;
         int fault = 22 / 0;
      }
      int next = branchCounter + 115;
      branchState = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
      return injector;
   }

   /**
    * Crash reporting is registered first so failures in the later steps are reported, and
    * injectMembers runs before loadData because loadData needs the dataStore field to be non-null.
    */
   @Override
   public void onCreate() {
      int step = branchState + 113;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         super.onCreate();
         this.initCrashlytics();
         this.checkState();
         this.injectMembers();
         this.initFacebook();
         this.loadData();
         this.initSdk();
         this.configureLibraries();
         int length = ((Object[]) null).length;
      } else {
         super.onCreate();
         this.initCrashlytics();
         this.checkState();
         this.injectMembers();
         this.initFacebook();
         this.loadData();
         this.initSdk();
         this.configureLibraries();
      }
   }

   /**
    * Stores the unknown_error string in SettingsHolder as the tertiary value and, only when the
    * isEcobici boolean resource is true, stores one decoded string as both the secondary and the
    * primary value.
    */
   private final void configureLibraries() {
      int step = branchCounter + 63;
      branchState = step % 128;
      if (step % 2 == 0) {}
      Context applicationContext = this.getApplicationContext();
      // The decoded message is built on every call, before the check runs, and is used only if the
      // context is null, in which case the check throws.
      Intrinsics.checkExpressionValueIsNotNull(applicationContext, decodeString(new char[]{}, new char[]{},
            getResources().getString(R.string.female).substring(4, 8).codePointAt(2) - 110,
            new char[]{}, (char) (getPackageName().length() + 12414)).intern());
      Resources resources = applicationContext.getResources();
      String errorMessage = resources.getString(R.string.unknown_error);
      Intrinsics.checkExpressionValueIsNotNull(errorMessage, decodeString(new char[]{}, new char[]{},
            367671233 + getPackageName().length(),
            new char[]{}, (char) (getApplicationInfo().targetSdkVersion + 35244)).intern());
      SettingsHolder.setTertiaryValue(errorMessage);
      if (resources.getBoolean(R.bool.isEcobici)) {
         int next = branchCounter + 37;
         branchState = next % 128;
         if (next % 2 != 0) {
            if (!resources.getBoolean(R.bool.isBeta)) {}
         } else {
            resources.getBoolean(R.bool.isBeta);
            int fault = 10 / 0;
         }
         SettingsHolder.setSecondaryValue(decodeString(new char[]{}, new char[]{},
               getPackageName().length() - 24, new char[]{},
               (char) (58736 + getResources().getString(R.string.register).substring(4, 7).length()))
               .intern());
         // Primary reads back the secondary value just set, so both end up holding the same
         // string.
         SettingsHolder.setPrimaryValue(SettingsHolder.getSecondaryValue());
      }
   }

   private final void initSdk() {
      int step = branchState + 85;
      branchCounter = step % 128;
      if (step % 2 != 0) {}
      JodaTimeAndroid.init((Context) this);
      int next = branchState + 121;
      branchCounter = next % 128;
      if (next % 2 != 0) {}
   }

   private final void checkState() {
      int step = branchState + 93;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }
   }

   /**
    * Delegates to AppInjector.INSTANCE.init with this application; onCreate calls it before
    * loadData, which needs dataStore to be set.
    */
   private final void injectMembers() {
      int step = branchCounter + 3;
      branchState = step % 128;
      if (step % 2 == 0) {}
      AppInjector.INSTANCE.init(this);
      int next = branchCounter + 103;
      branchState = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Builds a CrashlyticsCore with reporting enabled, wraps it in a Crashlytics kit and registers
    * that kit with Fabric for this context.
    */
   private final void initCrashlytics() {
      CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
      Crashlytics crashlytics = new Crashlytics.Builder().core(core).build();
      Fabric.with((Context) this, (Kit) crashlytics);
      int step = branchState + 67;
      branchCounter = step % 128;
      if (step % 2 != 0) {}
   }

   private final void initFacebook() {
      int step = branchState + 33;
      branchCounter = step % 128;
      if (step % 2 == 0) {
         AppEventsLogger.activateApp((Application) this);
      } else {
         AppEventsLogger.activateApp((Application) this);
         ((Object) null).hashCode();
      }
   }

   /**
    * Fetches the push token; when dataStore is null the Kotlin runtime throws
    * UninitializedPropertyAccessException, so fetchPushToken is reached only with a non-null
    * manager.
    */
   private final void loadData() {
      PushTokenManager manager = this.dataStore;
      if (manager == null) {
         int step = branchState + 49;
         branchCounter = step % 128;
         if (step % 2 != 0) {}
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{}, new char[]{},
               getResources().getString(R.string.phone_input_error).substring(0, 3).length() - 3,
               new char[]{},
               (char) (getResources().getString(R.string.plan_info).substring(0, 7).length() + 13740))
               .intern());
         int next = branchCounter + 43;
         branchState = next % 128;
         if (next % 2 == 0) {}
      }
      manager.fetchPushToken();
   }

   /**
    * Returns the activity injector field or, when it is null, throws
    * UninitializedPropertyAccessException with a decoded message; the lines after that throw then
    * never run.
    */
   public DispatchingAndroidInjector<Activity> getActivityInjectorField() {
      int step = branchCounter + 117;
      branchState = step % 128;
      DispatchingAndroidInjector<Activity> injector;
      if (step % 2 != 0) {
         injector = this.activityInjector;
         if (injector != null) {
            return injector;
         }
      } else {
         injector = this.activityInjector;
         ((Object) null).hashCode();
         if (injector != null) {
            return injector;
         }
      }
      Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{}, new char[]{},
            getPackageName().codePointAt(16) - 46, new char[]{},
            (char) (getResources().getString(R.string.brand_scooters).substring(8, 18).codePointAt(6) + 35617))
            .intern());
      int next = branchCounter + 59;
      branchState = next % 128;
      if (next % 2 == 0) {}
      return injector;
   }

   /**
    * Same pattern for the service injector: a null field ends in
    * UninitializedPropertyAccessException, a set field is returned unchanged.
    */
   public DispatchingAndroidInjector<Service> getServiceInjectorField() {
      int step = branchState + 113;
      branchCounter = step % 128;
      if (step % 2 != 0) {}
      DispatchingAndroidInjector<Service> injector = this.serviceInjector;
      if (injector == null) {
         int next = branchCounter + 19;
         branchState = next % 128;
         if (next % 2 == 0) {}
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{}, new char[]{},
               getResources().getString(R.string.missing_fields).substring(0, 1).codePointAt(0) - 65,
               new char[]{},
               (char) (getApplicationInfo().targetSdkVersion + 2651)).intern());
      }
      return injector;
   }

   /**
    * Builds a string of encoded.length chars; key needs at least one element and seed at least
    * three before any decoding, and key at least four once encoded is non-empty, or the array
    * accesses throw ArrayIndexOutOfBoundsException.
    */
   private static String decodeString(char[] seed, char[] encoded, int offset, char[] key, char mask) {
      int step = branchState + 5;
      branchCounter = step % 128;
      // Works on clones, so the caller's key and seed arrays are left unchanged across calls.
      char[] keyCopy = key.clone();
      char[] seedCopy = seed.clone();
      keyCopy[0] ^= mask;
      // The int offset is cast to char, so it wraps modulo 65536, and the sum wraps the same way.
      seedCopy[2] += (char) offset;
      int length = encoded.length;
      char[] decoded = new char[length];
      int start = branchState + 11;
      branchCounter = start % 128;
      int index = 0;
      while (index < length) {
         int round = branchState + 29;
         branchCounter = round % 128;
         if (round % 2 != 0) {}
         // Runs once per index, with the key copy, seed copy and index, before that index's
         // character is computed.
         com.d.a.u2ce.ॱ(keyCopy, seedCopy, index);
         // Each output char XORs the input with key slot (index + 3) % 4 and the three static
         // values: index 0 uses slot 3, index 1 slot 0, index 5 slot 0 again.
         decoded[index] = (char) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
         index++;
      }
      // An empty encoded array skips the loop and yields an empty string.
      String result = new String(decoded);
      int next = branchCounter + 61;
      branchState = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
      return result;
   }
}
