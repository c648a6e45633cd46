/*
 * Declares one method that injects dependencies into a given InvoiceDetailActivity.
 */
package com.elnevik.marijayasales.ui.invoice;

public interface InvoiceDetailActivity_GeneratedInjector {
  void injectInvoiceDetailActivity(InvoiceDetailActivity invoiceDetailActivity);
}
