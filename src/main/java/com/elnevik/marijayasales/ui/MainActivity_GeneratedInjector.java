/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package com.elnevik.marijayasales.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
