// Stand-in for javabuilder.jar's Poolable.
package com.mathworks.toolbox.javabuilder.pooling;

/** A component interface that can be called over RMI. */
public interface Poolable extends java.rmi.Remote
{
}
