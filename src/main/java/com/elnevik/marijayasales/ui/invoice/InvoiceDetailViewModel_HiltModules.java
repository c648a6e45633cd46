/*
 * Adds InvoiceDetailViewModel to Hilt's ViewModel lookup through two Dagger modules: BindsModule
 * maps the fully qualified class name to the view model, and KeyModule adds that name to a key
 * set.
 */
package com.elnevik.marijayasales.ui.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceDetailViewModel_HiltModules {
  private InvoiceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnevik.marijayasales.ui.invoice.InvoiceDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.elnevik.marijayasales.ui.invoice.InvoiceDetailViewModel";
    }
  }
}
