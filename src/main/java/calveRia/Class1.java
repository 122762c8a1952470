package calveRia;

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

/**
 * Each instance owns one runtime and stays listed in sInstances until dispose() or
 * disposeAllInstances() removes it.
 */
public class Class1 extends MWComponentInstance<Class1>
{
    /**
     * Tracks all instances of this class to ensure their dispose method is
     * called on shutdown.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>calveRia</code>
     * function.
     */
    private static final MWFunctionSignature sCalveRiaSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "calveRia",
                                /* max inputs = */ 0,
                                /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     * @throws MWException An error has occurred during the function call.
     */
    private Class1 (final MWMCR mcr) throws MWException
    {
        // If the runtime cannot be attached and this throws, the instance is never added to
        // sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            // sInstances is a plain HashSet shared across threads, so every add and remove happens
            // under the class lock.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>Class1</code> class.
     * @throws MWException An error has occurred during the function call.
     */
    public Class1() throws MWException {
        this(CalveRiaMCRFactory.newInstance());
    }
    
    /**
     * The same directory serves as both the extraction location and the archive source.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
                                        new MWCtfExtractLocation(path),
                                        new MWCtfDirectorySource(path));
    }
    
    /**
     * @param path path to CTF archive
     * @throws MWException An error has occurred during the function call
     */
    public Class1(String path) throws MWException {
        this(CalveRiaMCRFactory.newInstance(
                getPathToComponentOptions(path)));
    }
    
    /**
     * @param componentOptions Options specifying how the component is to be invoked.
     * @throws MWException An error has occurred during the function call.
     */
    public Class1(MWComponentOptions componentOptions) throws MWException {
        this(CalveRiaMCRFactory.newInstance(componentOptions));
    }
    
    /** Frees native resources associated with this object */
    @Override
    public void dispose() {
        // The finally block takes the instance out of sInstances even when the runtime's dispose
        // throws, so it is not disposed again later.
        try {
            super.dispose();
        } finally {
            synchronized(Class1.class) {
                sInstances.remove(this);
            }
        }
    }
  
    /**
     * Invokes the first MATLAB function declared in this MATLAB file, using the
     * default output stream to represent any output to the MATLAB Command
     * Window. Any output arguments are ignored.
     * 
     * @param args The command-line arguments for the MATLAB file
     * @see MWMCR#runMain(MWFunctionSignature, String[])
     */
    public static void main (String[] args)
    {
        // Errors from creating or running the runtime are printed rather than propagated.
        try {
            MWMCR mcr = CalveRiaMCRFactory.newInstance();
            mcr.runMain( sCalveRiaSignature, args);
            mcr.dispose();            
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Disposes all instances of this class. Once this method is called the class
     * is no longer useable (that is all instances of Javabuilder object that
     * contain this class).
     */
    public static void disposeAllInstances() {
        synchronized(Class1.class) {
            // Iterates over a snapshot because each dispose() removes itself from sInstances,
            // which would break iteration of the live set; the lock is reentrant, so dispose()
            // taking it again on this thread does not block.
            for (Disposable object : new HashSet<Disposable>(sInstances)) {
                object.dispose();
            }
            sInstances.clear();
        }
    }
    /**
     * Provides the standard interface for calling the <code>calveRia</code>
     * MATLAB function with 0 input arguments. 
     * 
     * The MATLAB function file declares 1 return value. 
     * 
     * @param lhs Output arguments.
     * @param rhs  Input arguments
     * @throws MWException An error has occurred during the function call.
     */
    public void calveRia(java.util.List lhs, java.util.List rhs)
                                                        throws MWException {

        // The signature accepts no inputs and at most one output, which is placed into lhs.
        fMCR.invoke(lhs, rhs, sCalveRiaSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>calveRia</code>
     * MATLAB function with 0 input arguments. 
     * 
     * The MATLAB function file declares 1 return value. 
     * 
     * @param lhs Array of output arguments
     * @param rhs  Array of input arguments
     * @throws MWException An error has occurred during the function call.
     */
    public void calveRia(Object lhs[], Object rhs[])
                                                        throws MWException {
        // Arrays.asList returns fixed-size views backed by the arrays, so any element set through
        // the output list is written into lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sCalveRiaSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>calveRia</code>
     * MATLAB function with 0 input arguments. 
     * 
     * The MATLAB function file declares 1 return value. 
     * 
     * @param nVarargOut number of arguments you want to return in varargout array
     * @param rhs  Arguments
     * @throws MWException An error has occurred during the function call.
     * @return Array of length nargout containing the function outputs
     */
    public Object[] calveRia(int nVarargOut, Object... rhs) throws MWException {
        // The output array has nVarargOut slots and is passed as a backed list view so results
        // fill it in place; for example, calveRia(1) returns a one-element array.
        Object out[] = new Object[nVarargOut];
        fMCR.invoke(Arrays.asList(out), MWMCR.getRhsCompat(rhs, sCalveRiaSignature), sCalveRiaSignature);
        return out;
    }
}
