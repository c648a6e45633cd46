/*
 * Registers MainViewModel with Hilt's ViewModel lookup: BindsModule maps its fully qualified class
 * name to the instance, and KeyModule adds that same name to a key set.
 */
package com.elnevik.marijayasales.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, or the map and the key set name different
     * entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.elnevik.marijayasales.ui.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.elnevik.marijayasales.ui.MainViewModel";
    }
  }
}
