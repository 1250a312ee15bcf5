/*
 * Lets outside code set MessagingService's two public injected fields directly, one static method
 * per field. Neither checks its argument, so a null passed in is reported only later by the null
 * checks inside MessagingService.
 */
package com.pelrevio.pelrevio.service;

import com.pelrevio.pelrevio.data.repository.PushTokenManager;
import com.pelrevio.pelrevio.data.repository.TripRepository;

public final class MessagingServiceInjector {
    public static void injectTokenRegistry(MessagingService messagingService, PushTokenManager pushTokenManager) {
        messagingService.tokenRegistry = pushTokenManager;
    }

    public static void injectAnalyticsTracker(MessagingService messagingService, TripRepository tripRepository) {
        messagingService.analyticsTracker = tripRepository;
    }
}
