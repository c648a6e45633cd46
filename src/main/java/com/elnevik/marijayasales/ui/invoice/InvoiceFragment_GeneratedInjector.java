/*
 * Declares one method that injects dependencies into a given InvoiceFragment.
 */
package com.elnevik.marijayasales.ui.invoice;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}
