// Stand-in for the MATLAB Runtime's base type of the archive sources (javabuilder.jar); open gives the M-file or null.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public abstract class MWCtfSource
{
    public abstract InputStream open(String componentName) throws IOException;
}
