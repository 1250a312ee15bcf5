/*
 * Abstract base for a list-item binding that holds a single BikeSystem variable, with a getter
 * here and the setter left to the generated subclass.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.BikeSystem;

public abstract class FragmentBikeSystemListItemBinding extends ViewDataBinding {
    protected BikeSystem bikeSystem;

    public BikeSystem getBikeSystem() {
        return this.bikeSystem;
    }

    public abstract void setBikeSystem(BikeSystem bikeSystem);

    protected FragmentBikeSystemListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
