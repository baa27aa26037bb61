// Stand-in for javabuilder.jar's CTF archive source.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where the files of a component are read from. */
public interface MWCtfSource
{
    /** Opens the component's file of this name. */
    InputStream open(String name) throws IOException;
}
