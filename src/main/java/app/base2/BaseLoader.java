/*
 * Abstract subclass of AbstractLoader that declares no members of its own, so subclasses get the
 * loader behaviour unchanged.
 */
package app.base2;

import app.loader.AbstractLoader;

public abstract class BaseLoader
        extends AbstractLoader {}
