/*
 * Builds MarijayaRepository objects for Dagger from a remote and a local data source provider.
 * create only stores the two providers. Each get asks both of them for a value and hands the pair
 * to newInstance, which calls the constructor directly.
 */
package com.elnevik.core.data;

import com.elnevik.core.data.local.LocalDataSource;
import com.elnevik.core.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarijayaRepository_Factory implements Factory<MarijayaRepository> {
  private final Provider<RemoteDataSource> remoteDataProvider;

  private final Provider<LocalDataSource> localDataProvider;

  public MarijayaRepository_Factory(Provider<RemoteDataSource> remoteDataProvider,
      Provider<LocalDataSource> localDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public MarijayaRepository get() {
    // Both providers are asked on every call, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(remoteDataProvider.get(), localDataProvider.get());
  }

  public static MarijayaRepository_Factory create(
      Provider<RemoteDataSource> remoteDataProvider,
      Provider<LocalDataSource> localDataProvider) {
    return new MarijayaRepository_Factory(remoteDataProvider, localDataProvider);
  }

  public static MarijayaRepository newInstance(RemoteDataSource remoteData,
      LocalDataSource localData) {
    return new MarijayaRepository(remoteData, localData);
  }
}
