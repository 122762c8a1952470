// Stand-in for the MATLAB Runtime's MWCtfDirectorySource (javabuilder.jar).
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource extends MWCtfSource
{
    private final File fFolder;

    public MWCtfDirectorySource(String path)
    {
        fFolder = new File(path);
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        File file = new File(fFolder, componentName + ".m");
        return file.isFile() ? new FileInputStream(file) : null;
    }
}
