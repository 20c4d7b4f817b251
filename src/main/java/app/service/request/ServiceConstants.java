/*
 * Adds a DEFAULT_FLAGS constant of 0 to ServiceBase.
 */
package app.service.request;

public class ServiceConstants extends ServiceBase {

  public static final int DEFAULT_FLAGS = 0;

}
