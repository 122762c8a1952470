// Stand-in for the MATLAB Runtime (javabuilder.jar): it runs the component's M-file in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class MWMCR implements Disposable
{
    private final File fFolder;
    private boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /** Copies the component's M-file into a folder of its own under the extract location. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String name,
                                    String id, int[] version) throws MWException
    {
        try (InputStream in = options.getCtfSource().open(name))
        {
            if (in == null)
            {
                throw new MWException("No M-file " + name + ".m for component " + name);
            }
            File base = options.getExtractLocation().getFolder();
            base.mkdirs();
            File folder = Files.createTempDirectory(base.toPath(), name).toFile();
            File copy = new File(folder, name + ".m");
            Files.copy(in, copy.toPath());
            folder.deleteOnExit();
            copy.deleteOnExit();
            return new MWMCR(folder);
        }
        catch (IOException e)
        {
            throw new MWException(e.toString());
        }
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String[] shown = run(signature, lhs.size(), rhs).split("\0", -1);
        System.out.print(shown[0]);
        for (int i = 0; i < lhs.size(); i++)
        {
            // Each output is stored as the text disp printed, with trailing whitespace removed,
            // whereas the MATLAB Runtime fills lhs with MWArray values.
            lhs.set(i, shown[i + 1].stripTrailing());
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(signature, 0, Arrays.asList(args)));
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public synchronized void dispose()
    {
        // Here dispose only marks the instance so that run refuses later calls, whereas the MATLAB
        // Runtime releases the instance's runtime.
        fDisposed = true;
    }

    /** Runs the function with nargout outputs, each shown by disp after a NUL; no signature here takes inputs. */
    private synchronized String run(MWFunctionSignature signature, int nargout, List<?> rhs) throws MWException
    {
        if (fDisposed)
        {
            throw new MWException("This instance has been disposed");
        }
        if ((rhs.size() > signature.fMaxInputs && !signature.fHasVarargin)
            || (nargout > signature.fMaxOutputs && !signature.fHasVarargout))
        {
            throw new MWException(signature.fName + " takes at most " + signature.fMaxInputs + " inputs and "
                                  + signature.fMaxOutputs + " outputs");
        }
        String outputs = "";
        String shows = "";
        for (int i = 1; i <= nargout; i++)
        {
            outputs += (i == 1 ? "[o1" : ",o" + i) + (i == nargout ? "] = " : "");
            shows += "printf('%c', 0); disp(o" + i + ");";
        }
        try
        {
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--no-history", "--eval",
                                                outputs + signature.fName + "();" + shows)
                .directory(fFolder).redirectErrorStream(true).start();
            String text = new String(octave.getInputStream().readAllBytes());
            if (octave.waitFor() != 0)
            {
                throw new MWException(text.strip());
            }
            return text;
        }
        catch (IOException | InterruptedException e)
        {
            throw new MWException(e.toString());
        }
    }
}
