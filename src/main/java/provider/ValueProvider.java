/*
 * A one-method interface: get() takes no arguments and returns an untyped Object.
 */
package provider;

public interface ValueProvider {
    Object get();
}
