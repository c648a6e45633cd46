/*
 * Supplies the InvoiceDetailViewModel key string as a Dagger Factory, with get and provide both
 * reading KeyModule and create returning one shared instance.
 */
package com.elnevik.marijayasales.ui.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(InvoiceDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the instance until create first runs; class initialization builds
   * it once.
   */
  private static final class InstanceHolder {
    private static final InvoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
