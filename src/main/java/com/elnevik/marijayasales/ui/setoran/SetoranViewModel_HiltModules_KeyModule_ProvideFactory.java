/*
 * Supplies the SetoranViewModel key string as a Dagger Factory, with get and provide both reading
 * KeyModule and create returning one shared instance.
 */
package com.elnevik.marijayasales.ui.setoran;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetoranViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetoranViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(SetoranViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder defers building the single factory until create first runs; class initialization builds
   * it once.
   */
  private static final class InstanceHolder {
    private static final SetoranViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetoranViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
