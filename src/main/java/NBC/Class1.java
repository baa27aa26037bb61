package NBC;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Class1 extends MWComponentInstance<Class1>
{
    /**
     * Tracks all instances of this class so that disposeAllInstances can
     * call their dispose method.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>NBC</code> MATLAB
     * function.
     */
    private static final MWFunctionSignature sNBCSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "NBC",
                                /* max inputs = */ 2,
                                /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     * 
     * @throws MWException An error has occurred during the function call.
     */
    private Class1 (final MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            // An instance is registered only after super(mcr) returns. If the constructor fails,
            // it is never added to sInstances.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>Class1</code> class.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Class1() throws MWException
    {
        this(NBCMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path is both where the CTF archive is read from and where it is extracted to.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    /**
     * @param path Path used both as the CTF extraction location and as the
     *             directory the CTF archive is loaded from.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Class1(String path) throws MWException
    {
        this(NBCMCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    /**
     * Constructs a new instance of the <code>Class1</code> class.
     * 
     * @param componentOptions Options specifying how the CTF archive of the
     *                         component is to be located and extracted
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Class1(MWComponentOptions componentOptions) throws MWException
    {
        this(NBCMCRFactory.newInstance(componentOptions));
        
    }

    /** Frees native resources associated with this object */
    @Override
    public void dispose()
    {
        try {
            // The try/finally removes this instance from sInstances even when super.dispose()
            // throws, so the set never keeps an instance whose dispose has already run.
            super.dispose();
        } finally {
            // This takes the same Class1.class lock as the constructor and disposeAllInstances.
            // Java locks are reentrant, so calling dispose from inside disposeAllInstances does
            // not deadlock.
            synchronized(Class1.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Invokes the first MATLAB function matching these arguments.
     * 
     * @param lhs Array in which to place outputs.
     * @param rhs Array of inputs.
     * @throws MWException An error has occurred during the function call.
     */
    public void NBC(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sNBCSignature);
    }

    /**
     * Invokes the first MATLAB function matching these arguments.
     * 
     * @param lhs Array in which to place outputs.
     * @param rhs Array of inputs.
     * @throws MWException An error has occurred during the function call.
     */
    public void NBC(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives a list backed by the array, so outputs the runtime places in the lhs
        // list show up in the caller's array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sNBCSignature);
    }

    /**
     * Usage:

     * <pre>output = obj.NBC(nargout, input0, input1)</pre>
     * 
     * @param nargout Number of outputs from this function. Number of inputs is
     *                automatically measured based on the length of size of
     *                <code>varargin</code>.
     * @param varargin Array of inputs.
     * @return Array of outputs.
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] NBC(int nargout, Object... varargin) throws MWException
    {
        // The output array has exactly nargout slots: 0 gives an empty result, and a negative
        // value throws NegativeArraySizeException before any call.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sNBCSignature),
                    sNBCSignature);
        return lhs;
    }

    /**
     * Provides a main function for this class.
     * 
     * @param args Input arguments from the command line.
     */
    public static void main (String[] args)
    {
        try {
            MWMCR mcr = NBCMCRFactory.newInstance();
            mcr.runMain(sNBCSignature, args);
            mcr.dispose();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Call <code>dispose</code> method on all instances of this component.
     */
    public static void disposeAllInstances()
    {
        synchronized(Class1.class) {
            // The loop walks an array copy of the set because each dispose() call removes its own
            // entry. Iterating the HashSet directly while it changes would throw
            // ConcurrentModificationException.
            for (Disposable instance : sInstances.toArray(new Disposable[0])) {
                instance.dispose();
            }
            sInstances.clear();
        }
    }
}
