/*
 * Receives Firebase Cloud Messaging callbacks for the app. A refreshed token goes to the injected
 * PushTokenManager. An incoming message is handled in two passes: first its data map, then its
 * notification payload. The data pass either shows a notification built from two map values or,
 * when it does not, turns the whole map into JSON and hands it to one of two TripRepository cache
 * methods, chosen by a third map value. Dagger fills both fields in onCreate, which must happen
 * before any callback reads them; every map key and text passed to the platform is built at run
 * time by decode.
 */
package com.pelrevio.pelrevio.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelrevio.pelrevio.data.repository.PushTokenManager;
import com.pelrevio.pelrevio.data.repository.TripRepository;
import com.pelrevio.pelrevio.ui.activities.MainActivity;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import pbsc.cyclefinder.pelrevio.R;

public final class MessagingService extends FirebaseMessagingService {

    // Counters that drive the opaque branch conditions below.
    private static int junkState = 0;
    private static int junkSeed = 1;
    // Encoded character table and key read by decode().
    private static char[] encodedChars = {};
    private static long decodeKey = -8094655210170085786L;
    /**
     * Set through AndroidInjection in onCreate or through MessagingServiceInjector; it stays null
     * until then, and onNewToken checks for that.
     */
    @Inject
    public PushTokenManager tokenRegistry;
    /**
     * Used only by handleDataMessage, to cache the message map as JSON; despite its name it holds
     * a TripRepository.
     */
    @Inject
    public TripRepository analyticsTracker;

    @Override
    public void onCreate() {
        int i2 = junkSeed + 105;
        junkState = i2 % 128;
        // Injection comes before super.onCreate so that both fields are set before the service can
        // deliver any token or message callback.
        AndroidInjection.inject(this);
        super.onCreate();
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = junkSeed + 107;
        junkState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 32 / 0;
        }
    }

    @Override
    public void onNewToken(String str) {
        int i2 = junkState + 5;
        junkSeed = i2 % 128;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so sendTokenToServer
        // is reached only with a non-null manager and the counter update after the throw never
        // runs.
        PushTokenManager pushTokenManager = this.tokenRegistry;
        if (pushTokenManager == null) {
            // Each term built as substring(0, n).length() equals n whenever the resource string is
            // long enough (shorter strings throw), so the mask here is always 9 + 16660 = 16669;
            // only the targetSdkVersion term depends on the build.
            Intrinsics.throwUninitializedPropertyAccessException(decode(getApplicationInfo().targetSdkVersion - 28, (char) (getResources().getString(R.string.subscript).substring(0, 9).length() + 16660), getResources().getString(R.string.password_hint).substring(0, 23).length() - 7).intern());
            int i3 = junkSeed + 33;
            junkState = i3 % 128;
        }
        pushTokenManager.sendTokenToServer(str);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data is handled before the notification payload, so a message carrying both can show two
        // notifications; both use id 0, so the second replaces the first.
        super.onMessageReceived(remoteMessage);
        if (remoteMessage != null) {
            int i4 = junkSeed + 17;
            junkState = i4 % 128;
            Map<String, String> data = remoteMessage.getData();
            if (data != null) {
                handleDataMessage(data);
                int i5 = junkState + 73;
                junkSeed = i5 % 128;
            }
        }
        if (remoteMessage != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null) {
                int codePointAt = getPackageName().codePointAt(3);
                // The value was just checked for null, so this Kotlin check always passes.
                Intrinsics.checkExpressionValueIsNotNull(notification, decode(codePointAt - 83, (char) (getPackageName().codePointAt(9) - 101), getResources().getString(R.string.next).substring(4, 5).length() + 1).intern());
                showNotificationFromMessage(notification);
                int i6 = junkSeed + 91;
                junkState = i6 % 128;
            }
        }
    }

    private final void showNotificationFromMessage(RemoteMessage.Notification notification) {
        int i2 = junkSeed + 11;
        junkState = i2 % 128;
        showNotification(notification.getTitle(), notification.getBody());
        int i4 = junkState + 77;
        junkSeed = i4 % 128;
    }


    /**
     * Display takes priority. Routing to the repository happens only when the first looked-up
     * value is missing or empty, or when the second is null or empty.
     */
    private final void handleDataMessage(Map<String, String> map) {
        boolean notificationShown = false;
        CharSequence charSequence = map.get(decode(getResources().getString(R.string.powered_by_pelrevio).substring(0, 19).length() - 1, (char) (getResources().getString(R.string.unlock_code).substring(0, 19).codePointAt(11) - 101), getApplicationInfo().targetSdkVersion - 23).intern());
        if (charSequence != null && charSequence.length() != 0) {
            CharSequence charSequence2 = map.get(decode(getApplicationInfo().targetSdkVersion - 5, (char) (getPackageName().length() + 19220), getPackageName().codePointAt(18) - 97).intern());
            if (charSequence2 != null) {
                int i2 = junkState + 103;
                junkSeed = i2 % 128;
                if (charSequence2.length() != 0) {
                    int i3 = junkState + 75;
                    junkSeed = i3 % 128;
                    // The title and body come from two further keys and may be null;
                    // showNotification passes them on unchanged.
                    showNotification(map.get(decode(getPackageName().codePointAt(14) - 83, (char) (getApplicationInfo().targetSdkVersion - 28), getApplicationInfo().targetSdkVersion - 23).intern()), map.get(decode(getResources().getString(R.string.personal_register).substring(4, 8).length() + 19, (char) (getResources().getString(R.string.value).substring(0, 5).length() + 19239), getResources().getString(R.string.time_of_use_details).substring(4, 9).length() - 1).intern()));
                    notificationShown = true;
                }
            }
        }
        if (!notificationShown) {
            // This value picks the cache method; a null or unmatched value leaves the message
            // unhandled.
            String str = map.get(decode(getApplicationInfo().targetSdkVersion - 1, (char) (getApplicationInfo().targetSdkVersion - 28), getResources().getString(R.string.station).substring(0, 4).length() + 5).intern());
            // The JSON holds every entry of the map, including the routing value itself.
            String jSONObject = new JSONObject(map).toString();
            Intrinsics.checkExpressionValueIsNotNull(jSONObject, decode(getApplicationInfo().targetSdkVersion + 8, (char) (getApplicationInfo().targetSdkVersion + 60892), getResources().getString(R.string.terms_of_use_acceptance_text_highlight).substring(2, 4).codePointAt(0) - 87).intern());
            if (str != null) {
                // The hash only narrows the choice; equals then confirms it, because different
                // strings can share a hash.
                switch (str.hashCode()) {
                    case -1619381373:
                        if (str.equals(decode(getResources().getString(R.string.register_and_try).substring(4, 7).length() + 68, (char) (getResources().getString(R.string.joda_time_android_date_time).substring(2, 4).codePointAt(1) - 115), getResources().getString(R.string.first_ride_title).substring(0, 7).codePointAt(1) - 91).intern())) {
                            int i5 = junkSeed + 59;
                            junkState = i5 % 128;
                            TripRepository tripRepository = this.analyticsTracker;
                            if (tripRepository == null) {
                                int i6 = junkSeed + 21;
                                junkState = i6 % 128;
                                if (i6 % 2 != 0) {
                                    // The odd and even counter cases differ only in how the decode
                                    // arguments are built; both throw when the repository was
                                    // never injected.
                                    Intrinsics.throwUninitializedPropertyAccessException(decode(110 << getPackageName().length(), (char) (38598 + getApplicationInfo().targetSdkVersion), getPackageName().length() >> 81).intern());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(decode(getPackageName().length() + 57, (char) (38598 + getApplicationInfo().targetSdkVersion), getPackageName().length() - 9).intern());
                                }
                            }
                            tripRepository.cacheTripJson(jSONObject);
                        }
                        break;
                    case 1679315626:
                        if (str.equals(decode(getResources().getString(R.string.check_the_scooter_details).substring(47, 51).length() + 59, (char) (getResources().getString(R.string.quit).substring(5, 6).length() + 10622), getApplicationInfo().targetSdkVersion - 20).intern())) {
                            int i7 = junkSeed + 121;
                            junkState = i7 % 128;
                            TripRepository tripRepository = this.analyticsTracker;
                            if (i7 % 2 != 0) {
                                ((Object) null).hashCode();
                            }
                            if (tripRepository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(decode(getResources().getString(R.string.password_hint).substring(0, 23).codePointAt(8) - 20, (char) (38516 + getPackageName().codePointAt(12)), getResources().getString(R.string.zipcode_input_error).substring(0, 1).codePointAt(0) - 52).intern());
                            }
                            // Unlike the other case, this route calls cacheTripJsonSafely on the
                            // same JSON.
                            tripRepository.cacheTripJsonSafely(jSONObject);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        int i8 = junkSeed + 121;
        junkState = i8 % 128;
    }


    /**
     * Builds a notification that opens MainActivity when tapped and posts it on the channel named
     * by the default_notification_channel_id resource.
     */
    private final void showNotification(String str, String str2) {
        Intent intent = new Intent((Context) this, MainActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 + 0x8000).
        // NEW_TASK is needed when starting an activity from a service, and CLEAR_TASK replaces any
        // existing task.
        intent.addFlags(268468224);
        // 1073741824 is PendingIntent.FLAG_ONE_SHOT, so the intent can be sent once; request code
        // 0 is shared by every call.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1073741824);
        String string = getString(R.string.default_notification_channel_id);
        // 2 is RingtoneManager.TYPE_NOTIFICATION, the user's default notification sound.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder contentIntent = new NotificationCompat.Builder((Context) this, string).setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle((CharSequence) str).setContentText((CharSequence) str2).setAutoCancel(true).setSound(defaultUri).setContentIntent(activity);
        Object systemService = getSystemService(decode(getApplicationInfo().targetSdkVersion + 68, (char) (getPackageName().codePointAt(21) + 3327), getResources().getString(R.string.credit_card_data).substring(3, 7).length() + 8).intern());
        // The cast below needs a non-null service; without one, a Kotlin TypeCastException is
        // thrown instead.
        if (systemService == null) {
            throw new TypeCastException(decode(getPackageName().length() + 84, (char) (34076 + getResources().getString(R.string.identity_input_error).substring(3, 12).length()), getPackageName().length() + 44).intern());
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        // Channels exist only from API 26. Creating a channel whose id already exists changes
        // nothing, so repeating this on every call is harmless; importance 3 is
        // IMPORTANCE_DEFAULT.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(string, (CharSequence) decode(getApplicationInfo().targetSdkVersion + 148, (char) (getResources().getString(R.string.bt_cvc).substring(0, 3).codePointAt(2) + 53542), getPackageName().codePointAt(1) - 70).intern(), 3));
            int i = junkSeed + 91;
            junkState = i % 128;
        }
        // The fixed id 0 means each new notification replaces the one before it rather than
        // stacking.
        notificationManager.notify(0, contentIntent.build());
    }

    // Decodes length characters of the encoded table starting at offset.
    private static String decode(int offset, char mask, int length) {
        int i3 = junkSeed + 15;
        junkState = i3 % 128;
        // A negative length throws NegativeArraySizeException here.
        char[] cArr = new char[length];
        int i4 = junkState + 81;
        junkSeed = i4 % 128;
        int i5 = 0;
        // Each output character is the table entry at offset + i combined with i, the key and the
        // mask. The parity of the shared counter at each step picks one of two formulas and
        // whether i advances by 1 or by 63, so slots skipped by a 63-step stay as char 0.
        while (i5 < length) {
            int i7 = junkSeed + 113;
            junkState = i7 % 128;
            if (i7 % 2 != 0) {
                cArr[i5] = (char) ((int) ((encodedChars[offset + i5] | ((long) i5) | decodeKey) % ((long) mask)));
                i5 += 63;
            } else {
                cArr[i5] = (char) (((long) encodedChars[offset + i5]) ^ (((long) i5) * decodeKey) ^ ((long) mask));
                i5++;
            }
        }
        return new String(cArr);
    }
}
