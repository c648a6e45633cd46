/*
 * Declares one method that injects dependencies into a given LoginActivity.
 */
package com.elnevik.marijayasales.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
