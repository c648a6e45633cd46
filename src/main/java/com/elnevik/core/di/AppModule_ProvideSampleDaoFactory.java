/*
 * Hands Dagger a SampleDao by taking a SampleDatabase from the injected provider and passing it to
 * AppModule.INSTANCE.provideSampleDao. Every get call asks the provider again, so whether the
 * database is shared depends on that provider's scope.
 */
package com.elnevik.core.di;

import com.elnevik.core.data.local.room.SampleDao;
import com.elnevik.core.data.local.room.SampleDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSampleDaoFactory implements Factory<SampleDao> {
  private final Provider<SampleDatabase> databaseProvider;

  public AppModule_ProvideSampleDaoFactory(Provider<SampleDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SampleDao get() {
    return provideSampleDao(databaseProvider.get());
  }

  public static AppModule_ProvideSampleDaoFactory create(
      Provider<SampleDatabase> databaseProvider) {
    return new AppModule_ProvideSampleDaoFactory(databaseProvider);
  }

  public static SampleDao provideSampleDao(SampleDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so no null DAO is handed
    // out.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSampleDao(database));
  }
}
