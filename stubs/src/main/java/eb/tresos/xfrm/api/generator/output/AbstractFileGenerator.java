/* Stand-in for the XFRM framework API: the base of a generated file's template. */
package eb.tresos.xfrm.api.generator.output;

import dreisoft.tresos.generator.ng.api.ant.JavaGenContext;

import java.util.Locale;

public abstract class AbstractFileGenerator {
    public abstract String generate(Object argument);

    /** E2EXf_Cfg.h gives E2EXF_CFG_H. */
    protected String getIncludeGuardName(JavaGenContext ctx) {
        return ctx.getOutputFileName().toUpperCase(Locale.ROOT).replace('.', '_');
    }

    /** Booleans become STD_ON or STD_OFF, numbers get the suffix U, anything else stands as it is. */
    protected String defineMacro(String name, Object value, String comment, String nl) {
        String text = String.valueOf(value);
        if (value instanceof Boolean) {
            text = (Boolean) value ? "STD_ON" : "STD_OFF";
        } else if (value instanceof Number) {
            text = value + "U";
        }
        return "/** \\brief " + comment + " */" + nl + "#define " + name + " " + text;
    }
}
