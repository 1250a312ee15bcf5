/*
 * Registers this device's Firebase instance-id token with the backend, then later queries the
 * backend using the id it sent back. fetchPushToken asks Firebase for the token asynchronously. On
 * success it hands the token to sendTokenToServer, which posts it and saves the id from the
 * response through the shared PreferenceStore. syncSessionUser reads that saved id back, so it
 * does nothing until a registration response carrying an id has arrived. Both network calls are
 * enqueued, so their results come back on callbacks after the methods have returned.
 */
package com.pelrevio.pelrevio.data.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.pelrevio.pelrevio.data.network.requests.DeviceToken;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.response.AuthToken;
import com.pelrevio.pelrevio.utilities.PreferenceStore;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PushTokenManager {
   private final ApiService api;
   private final PreferenceStore session;
   public static final PushTokenManager.Sentinel sentinel;

   @Inject
   public PushTokenManager(ApiService api, PreferenceStore session) {
      this.api = api;
      this.session = session;
   }

   public final void fetchPushToken() {
      FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
      // Only a success listener is attached, so sendTokenToServer runs only when Firebase returns
      // a result.
      instanceId.getInstanceId().addOnSuccessListener((OnSuccessListener)(new OnSuccessListener() {
         public void onTokenReceived(InstanceIdResult result) {
            PushTokenManager.this.sendTokenToServer(result.getToken());
         }

         @Override
         public void onSuccess(Object result) {
            this.onTokenReceived((InstanceIdResult)result);
         }
      }));
   }

   public final void sendTokenToServer(String token) {
      // A null token sends nothing and leaves the stored device id unchanged.
      if(token != null) {
         DeviceToken request = new DeviceToken(token, 1);
         Call<AuthToken> apiCall = this.api.postDeviceCampaign(request);
         apiCall.enqueue(new Callback<AuthToken>() {
            @Override
            public void onResponse(Call<AuthToken> call, Response<AuthToken> response) {
               PreferenceStore store = PushTokenManager.this.session;
               AuthToken body = response.body();
               Long storedId;
               // A response without a body, such as an error status, stores null and overwrites
               // any earlier id.
               if(body == null) {
                  storedId = null;
               } else {
                  storedId = body.getId();
               }

               // Keep the id returned by the server so it can be synced later
               store.setDeviceId(storedId);
            }

            @Override
            public void onFailure(Call<AuthToken> call, Throwable error) {
            }
         });
      }

   }

   public static final PreferenceStore access$getSession$p(PushTokenManager $this) {
      return $this.session;
   }

   public final void syncSessionUser() {
      Long storedId = this.session.getDeviceId();
      // Skips the request when no id has been stored yet or the last registration returned none.
      if(storedId != null) {
         Call<ResponseBody> apiCall = this.api.getDeviceCampaign(storedId.longValue());
         apiCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
            }
         });
      }

   }

   static {
      sentinel = new PushTokenManager.Sentinel((Object)null);
   }

   public static final class Sentinel {
      private Sentinel() {
      }

      public Sentinel(Object $constructor_marker) {
         this();
      }
   }
}
