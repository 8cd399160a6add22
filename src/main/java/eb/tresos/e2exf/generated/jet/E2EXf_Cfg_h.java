/*
 * Generates the text of a C configuration header for the E2EXf module: an include guard, an
 * include of Std_Types.h, and five macro definitions followed by empty section markers. Four macro
 * values come from the Model held in the generation context, and E2EXF_IN_USE is fixed. generate
 * binds a JavaGenContext to its own StringBuffer, reads the Model, and appends fixed fragments and
 * defineMacro results in a fixed order. The fragments are instance fields built from NL at
 * construction, and create sets the static nl first so the caller picks the line separator.
 */
package eb.tresos.e2exf.generated.jet;

import dreisoft.tresos.generator.ng.api.ant.JavaGenContext;

import eb.tresos.e2exf.generator.intermediate.Model;
import eb.tresos.xfrm.api.generator.output.AbstractFileGenerator;

import java.io.IOException;

public class E2EXf_Cfg_h extends AbstractFileGenerator {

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

    // One guard name is used after #ifndef (the end of fileHeader), after #define, and in the
    // closing #endif comment, so all three stay consistent.
    final String includeGuardMacro = getIncludeGuardName( ctx );
    final Model model = ctx.gen.getVariable( Model.ARG_NAME, Model.class, null );

    stringBuffer.append( emptyText );
    stringBuffer.append( fileHeader );
    stringBuffer.append( includeGuardMacro );
    stringBuffer.append( defineGuard );
    stringBuffer.append( includeGuardMacro );
    stringBuffer.append( includesAndMacrosHeader );
    // One NL field goes before the first macro, and a pair of NL fields goes between each two
    // consecutive macros.
    stringBuffer.append( newline1 );
    // Each defineMacro call gets the macro name, its value, a description, and this instance's NL,
    // so the same separator is available to it as to the fixed fragments.
    stringBuffer.append( defineMacro( "E2EXF_VERSION_INFO_API", model.isVersionInfoApiEnabled(), "This macro specifies if the E2EXf_GetVersionInfo API is enabled by XfrmVersionInfoApi.", NL ) );
    stringBuffer.append( newline2 );
    stringBuffer.append( newline3 );
    // The configured buffer-length setting is turned into a C type name by asCType, and that name
    // becomes the macro's value.
    stringBuffer.append( defineMacro( "E2EXF_XFRMBUFFERLENGTH_TYPE", model.getBufferLengthType().asCType(), "Type of buffer length (uint32 or uint16) according to configuration parameter XfrmBufferLengthType.", NL ) );
    stringBuffer.append( newline4 );
    stringBuffer.append( newline5 );
    // The value is the literal true whatever the model holds.
    stringBuffer.append( defineMacro( "E2EXF_IN_USE", true, "This macro specifies if E2EXf module is in use.", NL ) );
    stringBuffer.append( newline6 );
    stringBuffer.append( newline7 );
    // Boolean.toString gives true or false, and upper-casing changes it, so an init value of false
    // produces the macro value FALSE.
    stringBuffer.append( defineMacro( "E2EXF_WAIT_FOR_FIRST_DATA_INIT_VALUE", Boolean.toString( model.initValueForWaitForFirstData() ).toUpperCase(), "This macro specifies the initial value of WaitForFirstData profile parameter according to configuration parameter E2EWaitForFirstData.", NL ) );
    stringBuffer.append( newline8 );
    stringBuffer.append( newline9 );
    // The value is passed on as the model reports it; the description says it is the largest
    // windowSize among the configured profile values.
    stringBuffer.append( defineMacro( "E2ESM_MAX_WINDOW_SIZE", model.getE2EStateMachineMaxWindowSize(), "This macro specifies the maximum value of all configured windowSize profile parameter values.", NL ) );
    stringBuffer.append( typeDefsSection );
    stringBuffer.append( newline10 );
    // Closes the guard opened in fileHeader and repeats the guard name inside a comment for
    // readability.
    stringBuffer.append( endifPrefix );
    stringBuffer.append( includeGuardMacro );
    stringBuffer.append( endifSuffix );
    stringBuffer.append( newline11 );
    stringBuffer.append( endOfFileMarker );
    stringBuffer.append( newline12 );

    return stringBuffer.toString();
  }
  /**
   * Creates a generator instance that uses the given line separator.
   */
  public static synchronized E2EXf_Cfg_h create(String lineSeparator)
  {
      // nl is static and is read by the NL initializer while the constructor runs, so the method
      // is synchronized and clears nl afterwards, leaving plain new instances on the
      // line.separator property.
      nl = lineSeparator;
      E2EXf_Cfg_h result = new E2EXf_Cfg_h();
      nl = null;
      return result;
  }

  /**
   * Must stay above every field that concatenates NL, since initializers run in textual order and
   * an earlier field would see null and embed the text null.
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
  protected final String includesAndMacrosHeader = ""
   + NL
   + NL + "/*==================[includes]==============================================*/"
   + NL + ""
   + NL + "#include <Std_Types.h>"
   + NL + ""
   + NL + "/*==================[macros]================================================*/"
   + NL;
  protected final String newline1 = NL;
  protected final String newline2 = NL;
  protected final String newline3 = NL;
  protected final String newline4 = NL;
  protected final String newline5 = NL;
  protected final String newline6 = NL;
  protected final String newline7 = NL;
  protected final String newline8 = NL;
  protected final String newline9 = NL;
  protected final String typeDefsSection = ""
   + NL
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
  protected final String newline10 = NL;
  protected final String endifPrefix = "#endif /* ifndef ";
  protected final String endifSuffix = "  */";
  protected final String newline11 = NL;
  protected final String endOfFileMarker = "/*==================[end of file]===========================================*/";
  protected final String newline12 = NL;

}
