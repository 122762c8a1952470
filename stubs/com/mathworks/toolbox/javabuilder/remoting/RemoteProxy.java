// Stand-in for the MATLAB Runtime's RemoteProxy (javabuilder.jar).
package com.mathworks.toolbox.javabuilder.remoting;

import com.mathworks.toolbox.javabuilder.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy
{
    /** Exports an object implementing remoteInterface that hands each call on to impl's method of that name and parameter types. */
    public static <T extends Remote> T newProxyFor(Disposable impl, Class<T> remoteInterface, boolean marshalOutputs)
        throws RemoteException
    {
        // Ignores marshalOutputs, which in the Runtime turns outputs into native Java types.
        T proxy = remoteInterface.cast(Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] {remoteInterface}, (self, method, args) -> {
                try
                {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(impl, args);
                }
                catch (InvocationTargetException e)
                {
                    throw new RemoteException(e.getCause().getMessage());
                }
            }));
        UnicastRemoteObject.exportObject(proxy, 0);
        return proxy;
    }
}
