// Stand-in for javabuilder.jar's MWException.
package com.mathworks.toolbox.javabuilder;

/** An error raised by the MATLAB Runtime or by MATLAB code. */
public class MWException extends Exception
{
    /** Makes an error with this message. */
    public MWException(String message)
    {
        super(message);
    }
}
