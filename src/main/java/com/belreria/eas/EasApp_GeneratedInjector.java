/*
 * Declares a single method that receives an EasApp instance for injection.
 */
package com.belreria.eas;

public interface EasApp_GeneratedInjector
{
    void injectEasApp(final EasApp easApp);
}
