/*
 * Observer that casts each delivered value to a ValueHolder and passes it to a handler with an
 * empty body, so bike system updates cause no effect.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class BikeSystemNoOpObserver<T> implements Observer {
   /**
    * One shared instance is enough because the class holds no fields and does nothing with
    * updates.
    */
   public static final BikeSystemNoOpObserver INSTANCE = new BikeSystemNoOpObserver<>();

   @Override
   public void onChanged(Object var1) {
      // A value that is not a ValueHolder makes this cast throw ClassCastException before the
      // handler is reached.
      this.handleBikeSystem((ValueHolder)var1);
   }

   // Updates are ignored.
   public final void handleBikeSystem(ValueHolder<BikeSystem> var1) {
   }
}
