/*
 * Dagger factory for SampleDatabase. get() takes a Context from the injected provider and passes
 * it to AppModule.provideDatabase, and a null result is rejected with NullPointerException.
 * create() returns a new factory that holds only that provider.
 */
package com.elnevik.core.di;

import android.content.Context;

import com.elnevik.core.data.local.room.SampleDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped on its own; the component wraps it in a double check, so the database is opened once.
 */
public final class AppModule_ProvideDatabaseFactory implements Factory<SampleDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SampleDatabase get() {
    // The context is resolved on every get(), not when the factory is constructed.
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static SampleDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
