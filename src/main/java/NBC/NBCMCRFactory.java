package NBC;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * A factory class for creating instance of the {@link MWMCR} class for the
 * <code>NBC</code> component.
 * 
 */
public class NBCMCRFactory
{
    /** Component's internal identifier */
    private static final String sComponentId =
        "NBC_2CD98276385EFC47B70108301EFEA3C0";
    
    /** Component's specification version */
    private static final int sSpecVersion[] = { 9, 2, 0 };

    /** Component name */
    private static final String sComponentName = "NBC";

    /** Component's default options for extracting and loading the ctf */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE,
                               /* source of the ctf archive = */
                               new MWCtfClassLoaderSource(NBCMCRFactory.class));

    /** Cannot instantiate an instance of this class other than through the provided method. */
    private NBCMCRFactory()
    {
    }   

    /**
     * Creates a new {@link MWMCR} instance and populates it with the specified
     * options.
     * 
     * @param options Component options
     * @return New {@link MWMCR} instance
     * @throws MWException An error occurred while creating the new instance.
     */
    public static MWMCR newInstance(MWComponentOptions options)
        throws MWException
    {
        // A null options argument throws NullPointerException here. When no CTF source is given,
        // the default class-loader source is set on a new options object built from the argument.
        // The caller's object is not changed.
        if (null == options.getCtfSource()) {
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name, identifier and spec version here are the constants declared in this
        // class.
        return MWMCR.newInstance(options, 
                                 NBCMCRFactory.class, 
                                 sComponentName,
                                 sComponentId, 
                                 sSpecVersion);
    }

    /**
     * Creates a new {@link MWMCR} instance. The component's CTF archive is
     * extracted to the CTF archive cache.
     * 
     * @return New {@link MWMCR} instance
     * @throws MWException An error occurred while creating the new instance.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The shared default options already carry a CTF source, so the branch above is skipped.
        // The static object is then passed along without being modified.
        return newInstance(sDefaultComponentOptions);
    }
}
