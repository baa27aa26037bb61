// Stand-in for javabuilder.jar's MWComponentOptions.
package com.mathworks.toolbox.javabuilder;

/** Where a component's files are read from and extracted to. */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /** Options with this extract location and source. */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    /** A copy of these options. */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** @return Folder the files are extracted to. */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /** @return Where the files are read from. */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** Sets where the files are read from. */
    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
