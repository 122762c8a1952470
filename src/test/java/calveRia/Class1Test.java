/*
 * Tests of Class1's calveRia calls, whose outputs come back as strings. Most tests use archive to
 * write their own calveRia.m into a JUnit temporary folder, then pass that folder's path to a
 * Class1 constructor, so each test picks the function's body. The tests cover main, the
 * constructor overloads, the three calling forms and the argument counts they refuse, disposal of
 * one or of all instances, and calls made over RMI through RemoteProxy.
 */
package calveRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Class1Test
{
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    /**
     * Writes calveRia.m as a one-output function wrapped around body and returns the folder; for
     * example "out = 42;" gives function out = calveRia(), then out = 42;, then end. A later call
     * overwrites the same file.
     */
    private String archive(String body) throws Exception
    {
        Files.writeString(fFolder.getRoot().toPath().resolve("calveRia.m"), "function out = calveRia()\n" + body + "\nend\n");
        return fFolder.getRoot().getPath();
    }

    @Test
    public void mainRunsTheShippedFunctionAndRefusesArguments()
    {
        // Kept so the finally block restores stderr even when an assertion fails; otherwise later
        // tests would print into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try
        {
            Class1.main(new String[0]);
            assertEquals("", printed.toString());
            Class1.main(new String[] {"x"});
            // With an argument, the failure must show up on stderr naming MWException, and main
            // must return rather than throw, or the test fails here.
            assertTrue(printed.toString().contains("MWException"));
        }
        finally
        {
            System.setErr(err);
        }
    }

    @Test
    public void constructorsFindTheArchive() throws Exception
    {
        // Both constructors that take no folder path must find calveRia on their own; the expected
        // string is its first output.
        assertEquals("[](0x0)", new Class1().calveRia(1)[0]);
        assertEquals("[](0x0)", new Class1(new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null)).calveRia(1)[0]);
        // A fresh subfolder with no calveRia.m in it, so building a Class1 from it must throw
        // MWException.
        String empty = fFolder.newFolder().getPath();
        assertEquals("42", new Class1(archive("out = 42;")).calveRia(1)[0]);
        assertThrows(MWException.class, () -> new Class1(empty));
    }

    @Test
    public void callsReturnTheOutputAndRefuseWhatTheSignatureDoesNot() throws Exception
    {
        Class1 instance = new Class1(archive("out = 'six by seven';"));
        assertEquals("six by seven", instance.calveRia(1)[0]);
        // The array form and the list form write outputs into holders sized by the caller, here
        // one slot each, with no inputs.
        Object[] lhs = new Object[1];
        instance.calveRia(lhs, new Object[0]);
        List<Object> list = Arrays.asList(new Object[1]);
        instance.calveRia(list, List.of());
        assertEquals(List.of("six by seven", "six by seven"), List.of(lhs[0], list.get(0)));
        // Two outputs, or one input, go past calveRia's one output and no inputs, so both calls
        // must fail.
        assertThrows(MWException.class, () -> instance.calveRia(2));
        assertThrows(MWException.class, () -> instance.calveRia(1, "x"));
        // An error raised in the function body must surface as an MWException whose message
        // carries the error text.
        Class1 failing = new Class1(archive("error('no value here');"));
        assertTrue(assertThrows(MWException.class, () -> failing.calveRia(1)).getMessage().contains("no value here"));
    }

    @Test
    public void disposedInstancesRefuseCalls() throws Exception
    {
        Class1 first = new Class1(archive("out = 42;"));
        first.dispose();
        assertThrows(MWException.class, () -> first.calveRia(1));
        // Two live instances from the same folder; disposeAllInstances must reach both, not only
        // the latest.
        Class1 second = new Class1(fFolder.getRoot().getPath());
        Class1 third = new Class1(fFolder.getRoot().getPath());
        Class1.disposeAllInstances();
        assertThrows(MWException.class, () -> second.calveRia(1));
        assertThrows(MWException.class, () -> third.calveRia(1));
    }

    @Test
    public void remoteProxyServesCalveRiaOverRmi() throws Exception
    {
        // toStub gives the exported RMI stub, so these calls go through RMI, and failures arrive
        // as RemoteException rather than MWException.
        Class1Remote remote = (Class1Remote) RemoteObject.toStub(
            RemoteProxy.newProxyFor(new Class1(archive("out = 42;")), Class1Remote.class, false));
        assertEquals("42", remote.calveRia(1)[0]);
        assertThrows(RemoteException.class, () -> remote.calveRia(2));
        // Disposing through the stub disposes the Class1 behind it, so the next call fails.
        remote.dispose();
        assertThrows(RemoteException.class, () -> remote.calveRia(1));
    }
}
