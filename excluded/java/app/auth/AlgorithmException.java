/*
 * Checked exception that carries only a message, passed on to Exception.
 */
package app.auth;

public final class AlgorithmException extends Exception {
  public AlgorithmException(String string) {
    super(string);
  }
}
