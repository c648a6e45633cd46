/*
 * Dagger factory that returns AppModule's ApiService, with a null result rejected by
 * checkNotNullFromProvides. get() and the static provideApiService both reach the same module
 * method.
 */
package com.elnevik.core.di;

import com.elnevik.core.data.remote.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return provideApiService();
  }

  /**
   * The holder class creates the one factory instance only when create() first touches it.
   */
  public static AppModule_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    // The factory holds no state; the singleton ApiService is kept by the component.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideApiServiceFactory INSTANCE = new AppModule_ProvideApiServiceFactory();
  }
}
