/*
 * Tests the NBC classifier component through JUnit: direct calls, a copy of its MATLAB file loaded
 * from a folder, the command-line entry point, failure on empty training data, disposal, and an
 * RMI proxy. Each classifying test uses the same small data set and expects the same labels.
 */
package NBC;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class Class1Test
{
    /**
     * Rows with small leading values end in 3, and rows with large ones end in 7, so CLASSES
     * expects 3 for {1,1} and {2,2} and 7 for {9,9}.
     */
    private static final double[][] TRAINING = { { 1, 2, 3 }, { 2, 1, 3 }, { 8, 9, 7 }, { 9, 8, 7 } };
    private static final double[][] TEST = { { 1, 1 }, { 9, 9 }, { 2, 2 } };
    private static final double[][] CLASSES = { { 3 }, { 7 }, { 3 } };

    @Test
    public void classifies() throws Exception
    {
        Class1 nbc = new Class1();
        assertArrayEquals(CLASSES, (double[][]) nbc.NBC(1, TRAINING, TEST)[0]);
        nbc.dispose();
    }

    @Test
    public void loadsFromFolder() throws Exception
    {
        Path dir = Files.createTempDirectory(null);
        Files.copy(Class1.class.getResourceAsStream("NBC.m"), dir.resolve("NBC.m"));
        Class1 nbc = new Class1(dir.toString());
        assertArrayEquals(CLASSES, (double[][]) nbc.NBC(1, TRAINING, TEST)[0]);
        nbc.dispose();
    }

    @Test
    public void classifiesFromCommandLine() throws Exception
    {
        // The temp files hold the same data as TRAINING and TEST as comma-separated lines, and
        // main gets their paths.
        Path training = Files.writeString(Files.createTempFile(null, null), "1,2,3\n2,1,3\n8,9,7\n9,8,7\n");
        Path test = Files.writeString(Files.createTempFile(null, null), "1,1\n9,9\n2,2\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out));
        try {
            Class1.main(new String[] { training.toString(), test.toString() });
        } finally {
            // Restoring stdout in finally keeps later output visible even when main throws.
            System.setOut(stdout);
        }
        assertArrayEquals(new String[] { "3", "7", "3" }, out.toString().trim().split("\\s+"));
    }

    @Test(expected = MWException.class)
    public void emptyTrainingDataFails() throws Exception
    {
        new Class1().NBC(1, new double[0][], TEST);
    }

    @Test
    public void disposesAllInstances() throws Exception
    {
        Class1[] instances = { new Class1(), new Class1() };
        Class1.disposeAllInstances();
        for (Class1 nbc : instances) {
            try {
                nbc.NBC(1, TRAINING, TEST);
                // This line is reached only if a disposed instance still answers, and that fails
                // the test.
                fail();
            } catch (MWException expected) {
            }
        }
    }

    @Test(expected = MWException.class)
    public void classifiesOverRmi() throws Exception
    {
        Class1 nbc = new Class1();
        Class1Remote remote = RemoteProxy.newProxyFor(nbc, Class1Remote.class, false);
        assertArrayEquals(CLASSES, (double[][]) remote.NBC(1, TRAINING, TEST)[0]);
        remote.dispose();
        // The test passes only if this direct call throws, which shows that disposing through the
        // proxy reached the same instance; a failed assertion above would raise AssertionError
        // instead.
        nbc.NBC(1, TRAINING, TEST);
    }
}
