/*
 * Declares the one method that injects dependencies into a given BaseFragment.
 */
package com.belreria.eas.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
