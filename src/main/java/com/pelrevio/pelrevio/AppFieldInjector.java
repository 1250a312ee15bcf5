/*
 * Static setters that write the three injectable fields of a PelrevioApp directly, one field per
 * method, so its activity injector, service injector and push-token manager can be assigned from
 * outside the class.
 */
package com.pelrevio.pelrevio;

import android.app.Activity;
import android.app.Service;

import com.pelrevio.pelrevio.data.repository.PushTokenManager;

import dagger.android.DispatchingAndroidInjector;

public final class AppFieldInjector {
   public static void setActivityInjector(PelrevioApp app, DispatchingAndroidInjector<Activity> injector) {
      app.activityInjector = injector;
   }

   public static void setServiceInjector(PelrevioApp app, DispatchingAndroidInjector<Service> injector) {
      app.serviceInjector = injector;
   }

   public static void setDataStore(PelrevioApp app, PushTokenManager manager) {
      app.dataStore = manager;
   }
}
