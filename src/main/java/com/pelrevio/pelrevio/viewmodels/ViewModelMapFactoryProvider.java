/*
 * Supplies ViewModelMapFactory objects for the dagger Factory interface. It stores a provider of
 * the class-to-provider map and, on each get or instance newInstance call, resolves that map and
 * passes it to a new ViewModelMapFactory.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapFactoryProvider implements Factory {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelMapFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public Object get() {
    return newInstance(viewModelMapProvider);
  }

  public static ViewModelMapFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelMapFactoryProvider(viewModelMapProvider);
  }

  public ViewModelMapFactory newInstance() {
    return newInstance(viewModelMapProvider);
  }

  public static ViewModelMapFactory newInstance(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    // This method constructs a new ViewModelMapFactory on every call, so any reuse of a single
    // instance must come from whoever calls it.
    return new ViewModelMapFactory(viewModelMapProvider.get());
  }
}
