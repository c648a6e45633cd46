package com.elnevik.core.di;

import com.elnevik.core.data.local.room.SampleDao;
import com.elnevik.core.data.local.room.SampleDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQuestionDaoFactory implements Factory<SampleDao> {
  private final Provider<SampleDatabase> databaseProvider;

  public AppModule_ProvideQuestionDaoFactory(Provider<SampleDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SampleDao get() {
    // No instance is kept here; each get() resolves the database and calls the module again.
    return provideQuestionDao(databaseProvider.get());
  }

  public static AppModule_ProvideQuestionDaoFactory create(
      Provider<SampleDatabase> databaseProvider) {
    return new AppModule_ProvideQuestionDaoFactory(databaseProvider);
  }

  public static SampleDao provideQuestionDao(SampleDatabase database) {
    // A null result from the module throws NullPointerException here, because a provided SampleDao
    // may never be null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQuestionDao(database));
  }
}
