/*
 * Builds SetoranViewModel objects for Dagger, fetching a MarijayaRepository from its provider on
 * each get and passing it to newInstance.
 */
package com.elnevik.marijayasales.ui.setoran;

import com.elnevik.core.data.MarijayaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetoranViewModel_Factory implements Factory<SetoranViewModel> {
  private final Provider<MarijayaRepository> repositoryProvider;

  public SetoranViewModel_Factory(Provider<MarijayaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetoranViewModel get() {
    // A new view model results from every call; repository sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SetoranViewModel_Factory create(Provider<MarijayaRepository> repositoryProvider) {
    return new SetoranViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so code holding a repository can build the view model without a factory.
   */
  public static SetoranViewModel newInstance(MarijayaRepository repository) {
    return new SetoranViewModel(repository);
  }
}
