package com.pelrevio.pelrevio.data.repository;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelrevio.pelrevio.data.network.requests.DeviceToken;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.response.AuthToken;
import com.pelrevio.pelrevio.utilities.PreferenceStore;
import e.u1d62;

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
      FirebaseInstanceId instanceId = FirebaseInstanceId.ˊ();
      instanceId.ˎ().ˊ((com.google.android.gms.b.u2ce)(new com.google.android.gms.b.u2ce() {
         public void onTokenReceived(com.google.firebase.iid.if_ result) {
            PushTokenManager.this.sendTokenToServer(result.ˎ());
         }

         @Override
         public void ˎ(Object result) {
            this.onTokenReceived((com.google.firebase.iid.if_)result);
         }
      }));
   }

   public final void sendTokenToServer(String token) {
      if(token != null) {
         DeviceToken request = new DeviceToken(token, 1);
         f.u2cb<AuthToken> apiCall = this.api.postDeviceCampaign(request);
         apiCall.ॱ(new f.u141d<AuthToken>() {
            @Override
            public void ˎ(f.u2cb<AuthToken> call, f.u2be<AuthToken> response) {
               PreferenceStore store = PushTokenManager.this.session;
               AuthToken body = response.ˊ();
               Long storedId;
               if(body == null) {
                  storedId = null;
               } else {
                  storedId = body.getId();
               }

               // Keep the id returned by the server so it can be synced later
               store.setLong(storedId);
            }

            @Override
            public void ˊ(f.u2cb<AuthToken> call, Throwable error) {
            }
         });
      }

   }

   public static final PreferenceStore access$getSession$p(PushTokenManager $this) {
      return $this.session;
   }

   public final void syncSessionUser() {
      Long storedId = this.session.getLong2();
      if(storedId != null) {
         f.u2cb<u1d62> apiCall = this.api.getDeviceCampaign(storedId.longValue());
         apiCall.ॱ(new f.u141d<u1d62>() {
            @Override
            public void ˎ(f.u2cb<u1d62> call, f.u2be<u1d62> response) {
            }

            @Override
            public void ˊ(f.u2cb<u1d62> call, Throwable error) {
            }
         });
      }

   }

   static {
      sentinel = new PushTokenManager.Sentinel((b.a.e.aux)null);
   }

   public static final class Sentinel {
      private Sentinel() {
      }

      public Sentinel(b.a.e.aux $constructor_marker) {
         this();
      }
   }
}
