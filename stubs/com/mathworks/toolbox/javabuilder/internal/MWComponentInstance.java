// Stand-in for javabuilder.jar's MWComponentInstance.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** An instance of a component, running on its own MWMCR. */
public class MWComponentInstance<T> implements Disposable
{
    /** The runtime that runs this instance's MATLAB code. */
    protected final MWMCR fMCR;

    /** An instance running on this runtime. */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
