/*
 * Builds LocalDataSource objects for Dagger from a UserPreferences provider and a SampleDao
 * provider. create only stores the two providers. get asks each for a value, preferences first,
 * and passes them to newInstance, which calls the constructor.
 */
package com.elnevik.core.data.local;

import com.elnevik.core.data.local.preferences.UserPreferences;
import com.elnevik.core.data.local.room.SampleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<UserPreferences> prefProvider;

  private final Provider<SampleDao> roomProvider;

  public LocalDataSource_Factory(Provider<UserPreferences> prefProvider,
      Provider<SampleDao> roomProvider) {
    this.prefProvider = prefProvider;
    this.roomProvider = roomProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(prefProvider.get(), roomProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<UserPreferences> prefProvider,
      Provider<SampleDao> roomProvider) {
    return new LocalDataSource_Factory(prefProvider, roomProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, skipping the providers.
   */
  public static LocalDataSource newInstance(UserPreferences pref, SampleDao room) {
    return new LocalDataSource(pref, room);
  }
}
