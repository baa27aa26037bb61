// Stand-in for javabuilder.jar's MWCtfExtractLocation.
package com.mathworks.toolbox.javabuilder;

/** The folder that a component's files are extracted to. */
public class MWCtfExtractLocation
{
    /** The cache folder under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/mcrCache");

    private final String fPath;

    /** Extracts to this folder. */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /** @return The folder. */
    public String getPath()
    {
        return fPath;
    }
}
