/*
 * Declares an empty final class with no fields or methods.
 */
package com.belreria.eas;

public final class EasApp_ComponentTreeDeps
{
}
