/*
 * Builds InvoiceDetailViewModel objects for Dagger from a MarijayaRepository provider, whose get
 * fetches a repository and hands it to newInstance.
 */
package com.elnevik.marijayasales.ui.invoice;

import com.elnevik.core.data.MarijayaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailViewModel_Factory implements Factory<InvoiceDetailViewModel> {
  private final Provider<MarijayaRepository> repositoryProvider;

  public InvoiceDetailViewModel_Factory(Provider<MarijayaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvoiceDetailViewModel get() {
    // Each call builds a new view model; whether the repository is shared between them depends on
    // the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static InvoiceDetailViewModel_Factory create(
      Provider<MarijayaRepository> repositoryProvider) {
    return new InvoiceDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can construct the view model without a
   * factory instance.
   */
  public static InvoiceDetailViewModel newInstance(MarijayaRepository repository) {
    return new InvoiceDetailViewModel(repository);
  }
}
