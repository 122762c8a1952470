// Stand-in for the MATLAB Runtime's Poolable (javabuilder.jar).
package com.mathworks.toolbox.javabuilder.pooling;

public interface Poolable extends java.rmi.Remote
{
}
