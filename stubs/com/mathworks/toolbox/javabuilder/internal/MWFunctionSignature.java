// Stand-in for javabuilder.jar's MWFunctionSignature.
package com.mathworks.toolbox.javabuilder.internal;

/** Names a MATLAB function of a component. */
public class MWFunctionSignature
{
    final String fName;

    /** Signature of the function of this name. */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
                               int maxInputs, boolean hasVarargin)
    {
        fName = name;
    }
}
