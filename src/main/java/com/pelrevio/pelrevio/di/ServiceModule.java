/*
 * Declares an abstract, parameterless method that returns a MessagingService.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.service.MessagingService;

public abstract class ServiceModule {

    public abstract MessagingService bindMessagingService();
}
