// Stand-in for the MATLAB Runtime's MWCtfExtractLocation (javabuilder.jar).
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("user.home"), ".mcrCache8.5").getPath());

    private final File fFolder;

    public MWCtfExtractLocation(String path)
    {
        fFolder = new File(path);
    }

    public File getFolder()
    {
        return fFolder;
    }
}
