/*
 * Turns a generator Context into the two E2EXf C headers. generate first checks XFRM compatibility
 * and, when that fails, reports it and returns. Otherwise it builds the Model, which reports
 * configuration problems to context.fatal, and writes both headers only if that list is still
 * empty. write hands the Model to a template under Model.ARG_NAME and stores the text as UTF-8.
 */
package eb.tresos.e2exf.generator;

import dreisoft.tresos.generator.ng.api.ant.JavaGenContext;

import eb.tresos.e2exf.generated.jet.E2EXf_Api_h;
import eb.tresos.e2exf.generated.jet.E2EXf_Cfg_h;
import eb.tresos.e2exf.generator.intermediate.Model;
import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.output.AbstractFileGenerator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Entry point of the E2EXf generator: checks the XFRM version, builds the Model and, when nothing fatal was
 * reported, writes E2EXf_Api.h and E2EXf_Cfg.h.
 */
public class E2EXfGenerator {

    public void generate(Context context, File outputFolder) throws IOException {
        final Compatibility compatibility = new Compatibility(context);
        if (!compatibility.checkXfrmCompatibility()) {
            compatibility.reportIncompatibleVersionsError(context);
            return;
        }
        final Model model = new Model(context);
        // Any status, whatever its severity, suppresses both files, so a configuration problem
        // writes no header at all.
        if (context.fatal.getStatuses().isEmpty()) {
            final String nl = System.lineSeparator();
            write(E2EXf_Api_h.create(nl), "E2EXf_Api.h", model, outputFolder);
            write(E2EXf_Cfg_h.create(nl), "E2EXf_Cfg.h", model, outputFolder);
        }
    }

    private static void write(AbstractFileGenerator template, String fileName, Model model, File outputFolder) throws IOException {
        final JavaGenContext argument = new JavaGenContext(fileName, Collections.singletonMap(Model.ARG_NAME, model));
        // Creates the folder and any missing parents on each call; an existing folder is no error.
        Files.createDirectories(outputFolder.toPath());
        // Files.write with no options creates the file or truncates an existing one.
        Files.write(new File(outputFolder, fileName).toPath(), template.generate(argument).getBytes(StandardCharsets.UTF_8));
    }
}
