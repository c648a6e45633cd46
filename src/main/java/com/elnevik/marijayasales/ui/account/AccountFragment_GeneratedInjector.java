/*
 * Declares one method that injects dependencies into a given AccountFragment.
 */
package com.elnevik.marijayasales.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
