/*
 * Looks up strings, qualified names and the local-class test by int index.
 */
package app.metadata;

public interface NameResolver {
    String getString(int i);

    String getQualifiedName(int i);

    boolean isLocalClassName(int i);
}
