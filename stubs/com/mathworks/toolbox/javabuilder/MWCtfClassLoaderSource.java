// Stand-in for the MATLAB Runtime's MWCtfClassLoaderSource (javabuilder.jar).
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }

    @Override
    public InputStream open(String componentName)
    {
        // This stub reads the component's .m file from the class's resources, where the MATLAB
        // Runtime reads a compiled .ctf archive.
        return fClass.getResourceAsStream(componentName + ".m");
    }
}
