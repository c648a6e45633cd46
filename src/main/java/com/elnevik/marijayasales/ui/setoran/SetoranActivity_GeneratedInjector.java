/*
 * Declares one method that injects dependencies into a given SetoranActivity.
 */
package com.elnevik.marijayasales.ui.setoran;

public interface SetoranActivity_GeneratedInjector {
  void injectSetoranActivity(SetoranActivity setoranActivity);
}
