/*
 * SingletonC implements this single method, injecting into a MyApplication instance.
 */
package com.elnevik.marijayasales;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
