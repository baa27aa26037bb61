// Stand-in for javabuilder.jar's RemoteProxy.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Exports a component instance as an RMI remote interface. */
public class RemoteProxy
{
    /** Keeps exported proxies alive: RMI itself holds them only weakly. */
    private static final Set<Remote> sExported = ConcurrentHashMap.newKeySet();

    /** Exports a proxy calling impl's methods of the same form; outputs need no marshalling. */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface,
                                                   boolean marshalOutputs)
        throws RemoteException
    {
        T proxy = remoteInterface.cast(Proxy.newProxyInstance(
            remoteInterface.getClassLoader(), new Class<?>[] { remoteInterface },
            (self, method, args) -> {
                try {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                        .invoke(impl, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            }));
        sExported.add(proxy);
        return remoteInterface.cast(UnicastRemoteObject.exportObject(proxy, 0));
    }
}
