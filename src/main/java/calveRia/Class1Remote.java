package calveRia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote form of Class1 for pooled use; each call declares RemoteException so transport failures
 * reach the caller alongside the function's own errors.
 */
public interface Class1Remote extends Poolable
{
   /**
     * Provides the interface for calling the <code>calveRia</code> 
     * MATLAB function.
     * 
     * @param nargout Number of outputs expected. Output objects will be returned
     * in the first nargout elements of the varargout array.
     * @param rhs Array of input arguments.
     * @return Array of outputs of length nargout.
     * @throws RemoteException An error has occurred during RMI.
     */
    public Object[] calveRia(int nargout, Object... rhs)
                                                        throws RemoteException;

    /* Free native resources */
    public void dispose() throws RemoteException;
}
