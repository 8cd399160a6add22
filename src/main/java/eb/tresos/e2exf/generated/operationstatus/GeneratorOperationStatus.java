/*
 * Defines the generator's status codes and builds typed status objects for them. The static block
 * first registers the resource bundle, then registers each code with `OperationStatusRegistry`
 * under a name, a string code and a severity, and stores the returned value in a final field.
 * Statuses can be built in two ways. The nested factory looks the severity up in the registry by
 * code. The named static methods pass a fixed severity and a fixed-order parameter array. Each
 * method's fixed severity must equal the one registered for its code, or the two ways would
 * disagree.
 */
package eb.tresos.e2exf.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.IOperationStatusFactory;
import dreisoft.tresos.lib2.util.ResourceHandler;
import dreisoft.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.util.Date;

public class GeneratorOperationStatus extends APIOperationStatus {
    /**
     * Each string code is this prefix plus a running suffix, so the third code is "E2EXFGEN_3";
     * keep suffixes unique when adding codes.
     */
    public static final String CODEPREFIX = "E2EXFGEN";

    /**
     * Each code field is final and is assigned only from the result of `register` in the static
     * block, so it is set once, when the class initializes.
     */
    public static final String CODE_E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM;
    public static final String CODE_MISSING_OR_INVALID_TRANSFORMATION_TECHNOLOGY;
    public static final String CODE_INVALID_NUMBER_OF_SERIALIZERS_IN_TRANSFORMER_CHAIN;
    public static final String CODE_MISSING_TRANSFORMATION_TECHNOLOGY_IN_TRANSFORMER_CHAIN;
    public static final String CODE_INVALID_UPPER_HEADER_BITS_TO_SHIFT;
    public static final String CODE_INVALID_HEADER_LENGTH;
    public static final String CODE_INVALID_MAX_DELTA_COUNTER;
    public static final String CODE_HEADER_LENGTH_MULTIPLE_OF_EIGHT;
    public static final String CODE_UPPER_HEADER_BITS_TO_SHIFT_MULTIPLE_OF_EIGHT;

    static {
        // The bundle is registered before any code, and under the same name that
        // `getResourceBundleName` returns; the two names must stay identical.
        ResourceHandler.registerResourceBundle("E2EXfGeneratorOperationStatus",
                "eb.tresos.e2exf.generated.resources.GeneratorOperationStatus",
                GeneratorOperationStatus.class.getClassLoader());

        // `register` takes the status class, the symbolic name, the string code and the severity;
        // only this code and the next one use severity 2.
        CODE_E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM = OperationStatusRegistry.<GeneratorOperationStatus> register(
                GeneratorOperationStatus.class, "E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM", CODEPREFIX + "_1",
                2);
        CODE_MISSING_OR_INVALID_TRANSFORMATION_TECHNOLOGY = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class,
                        "MISSING_OR_INVALID_TRANSFORMATION_TECHNOLOGY", CODEPREFIX + "_2",
                        2);
        // From here on every code is registered with severity 4, which the matching static methods
        // below repeat.
        CODE_INVALID_NUMBER_OF_SERIALIZERS_IN_TRANSFORMER_CHAIN = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class,
                        "INVALID_NUMBER_OF_SERIALIZERS_IN_TRANSFORMER_CHAIN", CODEPREFIX + "_3",
                        4);
        CODE_MISSING_TRANSFORMATION_TECHNOLOGY_IN_TRANSFORMER_CHAIN = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class,
                        "MISSING_TRANSFORMATION_TECHNOLOGY_IN_TRANSFORMER_CHAIN", CODEPREFIX + "_4",
                        4);
        CODE_INVALID_UPPER_HEADER_BITS_TO_SHIFT = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class,
                        "INVALID_UPPER_HEADER_BITS_TO_SHIFT", CODEPREFIX + "_5", 4);
        CODE_INVALID_HEADER_LENGTH = OperationStatusRegistry.<GeneratorOperationStatus> register(
                GeneratorOperationStatus.class, "INVALID_HEADER_LENGTH", CODEPREFIX + "_6", 4);
        CODE_INVALID_MAX_DELTA_COUNTER = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class, "INVALID_MAX_DELTA_COUNTER",
                        CODEPREFIX + "_7", 4);
        CODE_HEADER_LENGTH_MULTIPLE_OF_EIGHT = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class, "HEADER_LENGTH_MULTIPLE_OF_EIGHT",
                        CODEPREFIX + "_8", 4);
        CODE_UPPER_HEADER_BITS_TO_SHIFT_MULTIPLE_OF_EIGHT = OperationStatusRegistry
                .<GeneratorOperationStatus> register(GeneratorOperationStatus.class, "UPPER_HEADER_BITS_TO_SHIFT_MULTIPLE_OF_EIGHT",
                        CODEPREFIX + "_9", 4);
    }

    /**
     * Creates statuses from a code alone: the severity is read from the registry rather than
     * passed in, and the status is always marked as not a user status.
     */
    public static class GeneratorOperationStatusFactory implements IOperationStatusFactory<GeneratorOperationStatus> {
        @Override
        public GeneratorOperationStatus newStatus(String code, Object[] params) {
            // The code must have been registered for this class in the static block, because its
            // severity is looked up by code.
            return new GeneratorOperationStatus(code, OperationStatusRegistry.getSeverity(
                    GeneratorOperationStatus.class, code), params, false);
        }

        @Override
        public GeneratorOperationStatus newStatus(String code, Object[] params, Date timestamp) {
            // Same as the two-argument form, but passes the given timestamp on to the base class.
            return new GeneratorOperationStatus(code, OperationStatusRegistry.getSeverity(
                    GeneratorOperationStatus.class, code), params, false, timestamp);
        }

        @Override
        public Class<GeneratorOperationStatus> getOperationStatusClass() {
            return GeneratorOperationStatus.class;
        }
    }

    /**
     * Protected, so outside callers go through the factory or the named static methods, which fix
     * code, severity and parameter order together.
     */
    protected GeneratorOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
        super(code, severity, parameters, userStatus);
    }

    public GeneratorOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
        super(code, severity, parameters, userStatus, timestamp);
    }

    @Override
    public String getResourceBundleName() {
        return "E2EXfGeneratorOperationStatus";
    }

    /**
     * The primitives are boxed into `Long` because the parameter array holds objects; the order is
     * the configured value, then the allowed maximum.
     */
    public static final GeneratorOperationStatus E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM(long configuredValue, long maximumAllowed) {
        return new GeneratorOperationStatus(CODE_E2ESM_MAX_WINDOW_SIZE_ABOVE_MAXIMUM, 2, new Object[] {
                new Long(configuredValue), new Long(maximumAllowed) }, false);
    }

    /**
     * The eight strings go into the array in the order given: the element, then should/is pairs
     * for version, protocol and transformer class, then the mapping.
     */
    public static final GeneratorOperationStatus MISSING_OR_INVALID_TRANSFORMATION_TECHNOLOGY(String element,
            String verShould, String verIs, String protoShould, String protoIs, String transClassShould,
            String transClassIs, String mapping) {
        return new GeneratorOperationStatus(CODE_MISSING_OR_INVALID_TRANSFORMATION_TECHNOLOGY, 2,
                new Object[] { element, verShould, verIs, protoShould, protoIs, transClassShould, transClassIs, mapping },
                false);
    }

    /**
     * The serializer count is boxed into `Integer`; its index 3 follows the three names in the
     * array.
     */
    public static final GeneratorOperationStatus INVALID_NUMBER_OF_SERIALIZERS_IN_TRANSFORMER_CHAIN(
            String xfrmImplementationMapping, String dataTransformation, String requiredTransformerClass, int numberOfSerializers) {
        return new GeneratorOperationStatus(CODE_INVALID_NUMBER_OF_SERIALIZERS_IN_TRANSFORMER_CHAIN, 4,
                new Object[] { xfrmImplementationMapping, dataTransformation, requiredTransformerClass,
                        new Integer(numberOfSerializers) }, false);
    }

    /**
     * Only strings go into this array, in the order mapping, data transformation, technology.
     */
    public static final GeneratorOperationStatus MISSING_TRANSFORMATION_TECHNOLOGY_IN_TRANSFORMER_CHAIN(
            String xfrmImplementationMapping, String dataTransformation, String transformationTechnology) {
        return new GeneratorOperationStatus(CODE_MISSING_TRANSFORMATION_TECHNOLOGY_IN_TRANSFORMER_CHAIN, 4,
                new Object[] { xfrmImplementationMapping, dataTransformation, transformationTechnology }, false);
    }

    /**
     * The configured and expected values come first, as boxed `Long`s, followed by the technology
     * and the protocol.
     */
    public static final GeneratorOperationStatus INVALID_UPPER_HEADER_BITS_TO_SHIFT(long configuredValue,
            long expectedValue, String transformationTechnology, String protocol) {
        return new GeneratorOperationStatus(CODE_INVALID_UPPER_HEADER_BITS_TO_SHIFT, 4, new Object[] {
                new Long(configuredValue), new Long(expectedValue), transformationTechnology, protocol }, false);
    }

    /**
     * The array has six entries, with the transformer at index 0 and the two boxed lengths at
     * indices 1 and 2.
     */
    public static final GeneratorOperationStatus INVALID_HEADER_LENGTH(String affectedTransformer,
            long configuredHeaderLength, long expectedValue, String protocol, String profileName, String constraintID) {
        return new GeneratorOperationStatus(CODE_INVALID_HEADER_LENGTH, 4, new Object[] { affectedTransformer,
                new Long(configuredHeaderLength), new Long(expectedValue), protocol, profileName, constraintID }, false);
    }

    /**
     * The configured value and its allowed minimum and maximum are boxed in that order, followed
     * by the profile name and the constraint ID.
     */
    public static final GeneratorOperationStatus INVALID_MAX_DELTA_COUNTER(long configuredMaxDeltaCounter,
            long minAllowedValue, long maxAllowedValue, String profileName, String constraintID) {
        return new GeneratorOperationStatus(CODE_INVALID_MAX_DELTA_COUNTER, 4,
                new Object[] { new Long(configuredMaxDeltaCounter), new Long(minAllowedValue), new Long(maxAllowedValue),
                        profileName, constraintID }, false);
    }

    /**
     * The array holds only the transformer and its boxed configured length.
     */
    public static final GeneratorOperationStatus HEADER_LENGTH_MULTIPLE_OF_EIGHT(String affectedTransformer,
            long configuredHeaderLength) {
        return new GeneratorOperationStatus(CODE_HEADER_LENGTH_MULTIPLE_OF_EIGHT, 4, new Object[] {
                affectedTransformer, new Long(configuredHeaderLength) }, false);
    }

    /**
     * Matches `HEADER_LENGTH_MULTIPLE_OF_EIGHT` in shape, but carries the configured shift value
     * instead of the header length.
     */
    public static final GeneratorOperationStatus UPPER_HEADER_BITS_TO_SHIFT_MULTIPLE_OF_EIGHT(String affectedTransformer,
            long configuredUpperHeaderBitsToShift) {
        return new GeneratorOperationStatus(CODE_UPPER_HEADER_BITS_TO_SHIFT_MULTIPLE_OF_EIGHT, 4, new Object[] {
                affectedTransformer, new Long(configuredUpperHeaderBitsToShift) }, false);
    }

}
