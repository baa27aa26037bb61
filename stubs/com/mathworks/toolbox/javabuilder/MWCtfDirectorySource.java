// Stand-in for javabuilder.jar's MWCtfDirectorySource.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The component's files are in a folder. */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    /** Reads the files in this folder. */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    @Override
    public InputStream open(String name) throws IOException
    {
        return new FileInputStream(new File(fPath, name));
    }
}
