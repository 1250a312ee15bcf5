package com.pelrevio.pelrevio;

import android.app.Activity;
import android.app.Service;

import com.pelrevio.pelrevio.data.repository.PushTokenManager;

import dagger.android.u2cb;

public final class AppFieldInjector {
   public static void setActivityInjector(PelrevioApp app, u2cb<Activity> injector) {
      app.activityInjector = injector;
   }

   public static void setServiceInjector(PelrevioApp app, u2cb<Service> injector) {
      app.serviceInjector = injector;
   }

   public static void setDataStore(PelrevioApp app, PushTokenManager manager) {
      app.dataStore = manager;
   }
}
