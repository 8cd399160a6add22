/*
 * Generates the text of a C header for the E2EXf module. Apart from a fixed comment banner and
 * empty section markers, its body holds one include directive for each partition infix from the
 * model's partition handler. generate binds a JavaGenContext to its own StringBuffer, reads the
 * Model variable from it, and appends fixed fragments and computed values in a fixed order. The
 * fragments are instance fields built from NL at construction, and create sets the static nl first
 * so the caller picks the line separator.
 */
package eb.tresos.e2exf.generated.jet;

import dreisoft.tresos.generator.ng.api.ant.JavaGenContext;

import eb.tresos.e2exf.generator.intermediate.GeneratorPartitionHandler;
import eb.tresos.e2exf.generator.intermediate.Model;
import eb.tresos.xfrm.api.generator.output.AbstractFileGenerator;

import java.io.IOException;

public class E2EXf_Api_h extends AbstractFileGenerator {

  protected static String nl;

  @Override
  public String generate(final Object argument) {
    final StringBuffer stringBuffer = new StringBuffer();
    JavaGenContext ctx = null;
    try {
      // The context is tied to stringBuffer; if it cannot be obtained, the IOException is printed
      // and an empty string is returned instead of a partial header.
      ctx = JavaGenContext.get( argument, stringBuffer );
    } catch ( final IOException e ) {
      e.printStackTrace();
      return emptyText;
    }

    // The same guard name is written three times: after the #ifndef that ends fileHeader, after
    // #define, and inside the closing #endif comment.
    final String includeGuardMacro = getIncludeGuardName( ctx );
    final Model model = ctx.gen.getVariable( Model.ARG_NAME, Model.class, null );
    final GeneratorPartitionHandler parts = model.getGeneratorPartitionHandler();

    stringBuffer.append( emptyText );
    stringBuffer.append( fileHeader );
    stringBuffer.append( includeGuardMacro );
    stringBuffer.append( defineGuard );
    stringBuffer.append( includeGuardMacro );
    stringBuffer.append( includesSection );

    // Infix Core0 yields #include <E2EXfCore0_PartitionApi.h>; with no infixes no include line is
    // written and the blank sections follow directly.
    for ( final String infix : parts.getPartitionInfixes() ) {
      stringBuffer.append( partitionIncludeStart );
      stringBuffer.append( infix );
      stringBuffer.append( partitionIncludeEnd );
    }

    stringBuffer.append( sectionsAfterIncludes );

    stringBuffer.append( newline1 );
    stringBuffer.append( endifPrefix );
    stringBuffer.append( includeGuardMacro );
    stringBuffer.append( endifSuffix );
    stringBuffer.append( newline2 );
    stringBuffer.append( endOfFileMarker );
    stringBuffer.append( newline3 );

    return stringBuffer.toString();
  }
  /**
   * Creates a generator instance that uses the given line separator.
   */
  public static synchronized E2EXf_Api_h create(String lineSeparator)
  {
      // nl is static and is read by the NL field initializer during construction, so this method
      // is synchronized and resets nl to null afterwards, leaving instances built with plain new
      // on the line.separator property.
      nl = lineSeparator;
      E2EXf_Api_h result = new E2EXf_Api_h();
      nl = null;
      return result;
  }

  /**
   * Must stay declared above every field that concatenates NL, because instance initializers run
   * in textual order and an earlier field would see NL as null and embed the text null.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String emptyText = "";
  protected final String fileHeader = "/**"
   + NL + " * \\file"
   + NL + " *"
   + NL + " * \\brief AUTOSAR E2EXf"
   + NL + " *"
   + NL + " * This file contains the implementation of the AUTOSAR"
   + NL + " * module E2EXf."
   + NL + " *"
   + NL + " * \\version 1.0.37"
   + NL + " *"
   + NL + " * \\author Sample Vendor Ltd, 00000 Sampletown, Examplestan"
   + NL + " *"
   + NL + " * Copyright 2005 - 2022 Sample Vendor Ltd"
   + NL + " * All rights exclusively reserved for Sample Vendor Ltd,"
   + NL + " * unless expressly agreed to otherwise."
   + NL + " */"
   + NL + "#ifndef ";
  protected final String defineGuard = ""
   + NL + "#define ";
  protected final String includesSection = ""
   + NL
   + NL + "/*==================[includes]==============================================*/"
   + NL;
  protected final String partitionIncludeStart = ""
   + NL + "#include <E2EXf";
  /**
   * Closes the directive opened by partitionIncludeStart; the infix goes between the two with no
   * separator.
   */
  protected final String partitionIncludeEnd = "_PartitionApi.h>       /* Generated partition API */";
  protected final String sectionsAfterIncludes = ""
   + NL
   + NL + "/*==================[macros]================================================*/"
   + NL + ""
   + NL + ""
   + NL + "/*==================[type definitions]======================================*/"
   + NL + ""
   + NL + "/*==================[external function declarations]========================*/"
   + NL + ""
   + NL + "/*==================[internal function declarations]========================*/"
   + NL + ""
   + NL + "/*==================[external constants]====================================*/"
   + NL + ""
   + NL + "/*==================[internal constants]====================================*/"
   + NL + ""
   + NL + "/*==================[external data]=========================================*/"
   + NL + ""
   + NL + "/*==================[internal data]=========================================*/"
   + NL + ""
   + NL + "/*==================[external function definitions]=========================*/"
   + NL + ""
   + NL + "/*==================[internal function definitions]=========================*/"
   + NL;
  protected final String newline1 = NL;
  protected final String endifPrefix = "#endif /* ifndef ";
  protected final String endifSuffix = "  */";
  protected final String newline2 = NL;
  protected final String endOfFileMarker = "/*==================[end of file]===========================================*/";
  protected final String newline3 = NL;

}
