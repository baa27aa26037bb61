package NBC;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Interface of the <code>NBC</code> component for access via RMI. Its methods
 * throw RemoteException when a remote call fails.
 */

public interface Class1Remote extends Poolable
{
    /**
     * 
     * @param nargout Number of outputs from this function. Number of inputs is
     *                automatically measured based on the length of size of
     *                <code>varargin</code>.
     * @param varargin Array of inputs
     * @return Array of outputs
     * @throws RemoteException if this call failed remotely.
     */
    public Object[] NBC(int nargout, Object... varargin)
        throws RemoteException;

    /**
     * Notifies a remote object that it may free any resources and exit.
     * @throws RemoteException if this call failed remotely.
     */
    public void dispose() throws RemoteException;
}
