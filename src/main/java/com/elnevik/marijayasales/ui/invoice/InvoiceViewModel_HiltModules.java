/*
 * Registers InvoiceViewModel with Hilt's ViewModel lookup: BindsModule maps its fully qualified
 * class name to the view model, and KeyModule adds the same name to a key set.
 */
package com.elnevik.marijayasales.ui.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnevik.marijayasales.ui.invoice.InvoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule, otherwise the key set and the map
     * disagree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.elnevik.marijayasales.ui.invoice.InvoiceViewModel";
    }
  }
}
