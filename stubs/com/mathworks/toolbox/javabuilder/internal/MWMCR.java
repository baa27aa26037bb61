// Stand-in for javabuilder.jar's MWMCR, the MATLAB Runtime: it runs a component's
// MATLAB code in GNU Octave (octave-cli), one process a call.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Runs the MATLAB functions of one component. */
public class MWMCR
{
    /** Folder holding the component's MATLAB files; null once disposed. */
    private String fDir;

    private MWMCR(String dir)
    {
        fDir = dir;
    }

    /** Extracts name.m from the options' source into the folder extract location/id. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String name, String id, int[] version)
        throws MWException
    {
        File dir = new File(options.getExtractLocation().getPath(), id);
        try (InputStream in = options.getCtfSource().open(name + ".m")) {
            dir.mkdirs();
            Files.copy(in, new File(dir, name + ".m").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
        return new MWMCR(dir.getPath());
    }

    /** @return The inputs as a list. */
    public static List<Object> getRhsCompat(Object[] varargin, MWFunctionSignature signature)
    {
        return Arrays.asList(varargin);
    }

    /** Calls a function; each output is set in lhs as a double[][]. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String outputs = "";
        String show = "";
        for (int i = 0; i < lhs.size(); i++) {
            outputs += "o" + i + ",";
            show += ";printf('%.17g ',size(o" + i + "),o" + i + ".')";
        }
        Scanner out = new Scanner(octave((outputs.isEmpty() ? "" : "[" + outputs + "]=")
                                         + call(signature, rhs) + show));
        // In this stub each output is a plain double[][], which lets callers cast it directly; the
        // MATLAB Runtime gives MWArray objects instead.
        for (int i = 0; i < lhs.size(); i++) {
            double[][] value = new double[out.nextInt()][out.nextInt()];
            for (double[] row : value) {
                for (int j = 0; j < row.length; j++) {
                    row[j] = Double.parseDouble(out.next());
                }
            }
            lhs.set(i, value);
        }
    }

    /** Calls a function on these strings and prints what Octave displays of it. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(octave("disp(" + call(signature, Arrays.asList(args)) + ")"));
    }

    /** Frees this runtime: later calls throw MWException. */
    public void dispose()
    {
        fDir = null;
    }

    private static String call(MWFunctionSignature signature, List<?> rhs)
    {
        String args = "";
        for (Object arg : rhs) {
            args += (args.isEmpty() ? "" : ",") + toMatlab(arg);
        }
        return signature.fName + "(" + args + ")";
    }

    /** A String, Number, array or array of arrays written as a MATLAB value. */
    private static String toMatlab(Object value)
    {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (!value.getClass().isArray()) {
            return String.valueOf(value);
        }
        StringBuilder matrix = new StringBuilder("[");
        for (int i = 0; i < Array.getLength(value); i++) {
            Object element = Array.get(value, i);
            matrix.append(toMatlab(element)).append(element.getClass().isArray() ? ";" : ",");
        }
        return matrix.append("]").toString();
    }

    /** Runs statements in octave-cli and returns what they print. */
    private String octave(String statements) throws MWException
    {
        if (fDir == null) {
            throw new MWException("The MATLAB Runtime instance has been disposed");
        }
        try {
            Process process = new ProcessBuilder("octave-cli", "-qf")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(("addpath(" + toMatlab(fDir) + ");try;" + statements
                          + ";catch e;disp(e.message);exit(1);end\n").getBytes(StandardCharsets.UTF_8));
            }
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new MWException(out.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
