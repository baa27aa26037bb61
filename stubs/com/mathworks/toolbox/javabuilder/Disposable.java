// Stand-in for javabuilder.jar's Disposable.
package com.mathworks.toolbox.javabuilder;

/** An object that holds resources to be freed. */
public interface Disposable
{
    /** Frees the resources of this object. */
    void dispose();
}
