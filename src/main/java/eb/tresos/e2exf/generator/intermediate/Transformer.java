/*
 * Builds a validated, immutable view of one end-to-end protocol transformer, on the sender or
 * receiver side, from an implementation mapping, for use in e2exf generation. The public factory
 * resolves the BSW module entry, then the transformation technology. It then checks that
 * technology's description, buffer, chain membership, serializer, upper header bits and header
 * length. Last it resolves the signal choice and its ISignal properties before calling the
 * constructor. Any failed step yields an empty Optional, and most also report through the
 * context's fatal channel. The constructor reads profile configuration values, and for receivers
 * also state machine values and window sizes; instances order by short name.
 */
package eb.tresos.e2exf.generator.intermediate;

import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.EndToEndProfileBehaviorEnum;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.TransformerClassEnum;

import eb.tresos.e2exf.generator.input.properties.E2EProperty;
import eb.tresos.e2exf.generator.input.properties.ProfileProperties;
import eb.tresos.e2exf.generator.input.properties.Properties;
import eb.tresos.e2exf.generator.intermediate.profileconfig.ConfigInitElements;
import eb.tresos.e2exf.generator.intermediate.profileconfig.WindowSizeCollector;
import eb.tresos.e2exf.generator.intermediate.profileconfig.checks.MaxDeltaCounterChecker;
import eb.tresos.e2exf.generator.intermediate.profileconfig.checks.MaxDeltaCounterInitChecker;
import eb.tresos.xfrm.api.generated.operationstatus.GeneratorOperationStatus;
import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.FlagSet;
import eb.tresos.xfrm.api.generator.input.entity.DatabaseReference;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmSignalCache;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmSignalChoiceCache;
import eb.tresos.xfrm.api.generator.intermediate.EndToEndTransformationComSpecPropsRetriever;
import eb.tresos.xfrm.api.generator.intermediate.SafeTransformation;
import eb.tresos.xfrm.api.generator.intermediate.TransformationTechnologyProtocol;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Helper class to represent a transformer (inverse or not) with all information relevant for e2exf generation. */
public final class Transformer implements Comparable<Transformer> {

    /**
     * Creates new Transformer object instance. The transformer is represented by the BSW module entry referenced by
     * the inverse transformer reference (receiver) or the transformer reference (sender) of the specified
     * XfrmImplementationMappingCache.
     *
     * @param context
     *            XFRM generator context
     * @param isReceiverTransformer
     *            true if the specified XfrmImplementationMappingCache represents the receiver.
     * @param mapping
     *            XfrmImplementationMappingCache instance to use for the new created Transformer instance
     * @param propertyCache
     *            Properties instance to obtain the properties of the transformer
     * @param e2eTransComSpecPropsRetriever
     *            EndToEndTransformationComSpecPropsRetriever instance
     * @return an Optional containing a Transformer instance. Empty optional in case of error.
     */
    public static Optional<Transformer> newInstance(Context context, boolean isReceiverTransformer, XfrmImplementationMappingCache mapping,
                                                    Properties propertyCache, EndToEndTransformationComSpecPropsRetriever e2eTransComSpecPropsRetriever) {
        // A receiver is built from the inverse transformer's BSW entry reference and a sender from
        // the transformer reference; if the chosen reference is absent, the result is empty
        // without any report.
        final Optional<DatabaseReference<IBswModuleEntry>> bswRef = (isReceiverTransformer ? mapping.getXfrmInvTransformerBswModuleEntryRef()
                : mapping.getXfrmTransformerBswModuleEntryRef());
        // Stays empty unless the reference resolves and every later check in the overloads
        // succeeds.
        Optional<Transformer> output = Optional.empty();
        if (bswRef.isPresent()) {
            // A reference can be present yet fail to resolve to its target, which is the only
            // reported failure at this level.
            final Optional<IBswModuleEntry> bswm = bswRef.get().getTarget();
            if (bswm.isPresent()) {
                output = newInstance(context, isReceiverTransformer, mapping, bswm.get(), propertyCache, e2eTransComSpecPropsRetriever);
            } else {
                // Reports the unresolved reference name together with the mapping name; output
                // remains empty.
                context.fatal.notify(GeneratorOperationStatus.FAILED_TO_GET_BSW_ENTRY(bswRef.get().getName(), mapping.getName()));
            }
        }
        return output;
    }

    /*
     * Creates new Transformer object instance. The transformer is represented by the specified IBswModuleEntry. The transformer properties are
     * obtained from the transformation technology referenced by the mapping.
     */
    private static Optional<Transformer> newInstance(Context context, boolean isReceiverTransformer, XfrmImplementationMappingCache mapping,IBswModuleEntry bsw,
                                                     Properties propertyCache,
                                                     EndToEndTransformationComSpecPropsRetriever e2eTransComSpecPropsRetriever) {
        //@formatter:off
        final Optional<ITransformationTechnology> trans = mapping.getXfrmTransformationTechnologyRef() 
                                                                 .flatMap(DatabaseReference::getTarget);
        //@formatter:off
        return trans.flatMap(transformer ->
                             newInstance(context,
                                         isReceiverTransformer,
                                         mapping,
                                         bsw,
                                         transformer,
                                         propertyCache,
                                         e2eTransComSpecPropsRetriever));
        //@formatter:on
    }

    /*
     * Check some relevant parameters of the transformer.
     */
    private static Optional<Transformer> newInstance(Context context, boolean isReceiverTransformer, XfrmImplementationMappingCache mapping,
                                                     IBswModuleEntry bsw, ITransformationTechnology transformer, Properties propertyCache,
                                                     EndToEndTransformationComSpecPropsRetriever e2eTransComSpecPropsRetriever) {

        // The cast requires the technology's description to be an end-to-end description; any
        // other description type ends in a ClassCastException.
        final IEndToEndTransformationDescription description = (IEndToEndTransformationDescription) transformer.getTransformationDescription();
        final IBufferProperties buffer = transformer.getBufferProperties();
        Optional<Transformer> output = Optional.empty();
        // A missing description or buffer returns empty without a report, since neither the header
        // checks nor the constructor can run without them.
        if (description != null && buffer != null) {
            final IDataTransformation xfChain = SafeTransformation.getXfChain(mapping,context);
            // The technology must be one of the members of the mapping's transformer chain;
            // otherwise a fatal status names the mapping, the chain and the technology.
            if (xfChain.getTransformerChains().contains(transformer)) {
                // The protocol of the chain's one serializer decides the expected upper header
                // bits and header length in both checks below.
                final ITransformationTechnology serializer = getSerializingTransformerFromTheChain(context, xfChain, mapping.getName());
                final String serializingProtocol = serializer.getProtocol();
                
                // The upper header bits are checked before the profile is looked up, and the
                // header length after it; a failure at either step leaves output empty.
                if (isUpperHeaderBitsToShiftValid(description, serializingProtocol, context)) {
                    // Profile properties are looked up by the profile name in the end-to-end
                    // description, and that profile's name then selects the expected header
                    // length.
                    final ProfileProperties profileProps = propertyCache.getProfileProperties(description.getProfileName());
                    final Profile profile = profileProps.getProfile();
                    // The state machine properties come from the shared property cache, so every
                    // transformer built from the same cache reads the same collection.
                    final Collection<E2EProperty> smProps = propertyCache.getSmProperties();
                    // If the mapping has no signal or the signal has no signal choice, the chain
                    // of flatMaps yields empty without a report.
                    if (isHeaderLengthValid(buffer, profile.getName(), serializingProtocol, context)) {
                       //@formatter:off
                       output = mapping.getXfrmSignal()
                                       .flatMap(XfrmSignalCache::getXfrmSignalChoice)
                                       .flatMap(signalChoiceCache -> newInstance(context, 
                                                                                 isReceiverTransformer, 
                                                                                 mapping, 
                                                                                 signalChoiceCache, 
                                                                                 bsw,
                                                                                 description,
                                                                                 buffer,
                                                                                 profileProps, 
                                                                                 smProps,
                                                                                 e2eTransComSpecPropsRetriever)); 
                        //@formatter:on
                    }
                }
            } else {
                context.fatal.notify(eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.MISSING_TRANSFORMATION_TECHNOLOGY_IN_TRANSFORMER_CHAIN(
                        mapping.getName(), xfChain.getShortName(), transformer.getShortName()));
            }
        }
        // Empty in every failure path above, otherwise the result of the innermost factory.
        return output;

    }

    /**
     * Accepts only multiples of eight; then SOMEIP demands exactly 64 and COM_BASED exactly 0,
     * while any other protocol accepts every multiple of eight. For example 12 fails the first
     * test and is reported here, and 32 under SOMEIP passes it but fails the expected 64.
     */
    private static boolean isUpperHeaderBitsToShiftValid(IEndToEndTransformationDescription e2eDescription, String serializingProtocol, Context context) {
        boolean isValid = isMultipleOfEight(e2eDescription.getUpperHeaderBitsToShift());
        if (isValid) {
            long expectedValue;
            if (TransformationTechnologyProtocol.SOMEIP.toString().equals(serializingProtocol)) {
                expectedValue = 64L;
                isValid = assertValueOfUpperHeaderBitsToShift(expectedValue, e2eDescription, serializingProtocol, context);
            } else if (TransformationTechnologyProtocol.COM_BASED.toString().equals(serializingProtocol)) {
                expectedValue = 0L;
                isValid = assertValueOfUpperHeaderBitsToShift(expectedValue, e2eDescription, serializingProtocol, context);
            }
        } else {
            context.fatal.notify(eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.UPPER_HEADER_BITS_TO_SHIFT_MULTIPLE_OF_EIGHT(
                    e2eDescription.getTransformationTechnology().getShortName(), e2eDescription.getUpperHeaderBitsToShift()));
        }
        return isValid;
    }

    /**
     * Reports the configured value, the expected value, the technology name and the protocol when
     * they differ, and returns the comparison so the caller can stop regardless of what assertTrue
     * does.
     */
    private static boolean assertValueOfUpperHeaderBitsToShift(long expectedValue, IEndToEndTransformationDescription e2eDescription, String serializingProtocol,
                                                               Context context) {
        boolean isValid = expectedValue == e2eDescription.getUpperHeaderBitsToShift();
        context.fatal.assertTrue(isValid, eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.INVALID_UPPER_HEADER_BITS_TO_SHIFT(
                e2eDescription.getUpperHeaderBitsToShift(), expectedValue,
                e2eDescription.getTransformationTechnology().getShortName(), serializingProtocol));
        return isValid;
    }

    /**
     * Same two-stage rule as for the upper header bits: the header length must be a multiple of
     * eight, then equal the value expected for the serializer protocol and profile, if there is
     * one.
     */
    private static boolean isHeaderLengthValid(IBufferProperties properties, String profileName, String serializingProtocol, Context context) {
        final String parentTransformationTechnology = properties.getTransformationTechnology().getShortName();
        final long configuredHeaderLength = properties.getHeaderLength();
        boolean isValid = isMultipleOfEight(configuredHeaderLength);
        if (isValid) {
            // Empty for protocols other than COM_BASED and SOMEIP and for SOMEIP profiles not in
            // the table, in which case any multiple of eight is accepted.
            final Optional<Pair<Long, String>> expectedHeaderLengthAndConstraint = getExpectedHeaderLengthAndConstraintID(serializingProtocol, profileName);
            if (expectedHeaderLengthAndConstraint.isPresent()) {
                final long expectedHeaderLength = expectedHeaderLengthAndConstraint.get().getFirst();
                final String constraintID = expectedHeaderLengthAndConstraint.get().getLast();
                // For example, SOMEIP with PROFILE_05 expects 24, so a configured 24 passes, while
                // a configured 16 is reported together with the constraint ID from the table.
                isValid = configuredHeaderLength == expectedHeaderLength;
                context.fatal.assertTrue(isValid, eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.INVALID_HEADER_LENGTH(
                        parentTransformationTechnology, configuredHeaderLength,
                        expectedHeaderLength, serializingProtocol, profileName, constraintID));
            }

        } else {
            context.fatal.notify(eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.HEADER_LENGTH_MULTIPLE_OF_EIGHT(
                    parentTransformationTechnology, configuredHeaderLength));
        }
        return isValid;
    }

    /**
     * The long remainder is also 0 for negative multiples such as -8, so only the divisibility is
     * tested, not the sign.
     */
    private static boolean isMultipleOfEight(long input) {
        return (input % 8L) == 0L;
    }

    /**
     * Lookup table: COM_BASED expects 0 for every profile; SOMEIP expects 16 for PROFILE_01, 02,
     * 11, PRN and JLR, 96 for 04, 24 for 05, 40 for 06 and 160 for 07. Names are matched against
     * each ProfileName constant's toString, and any other combination yields empty.
     */
    private static final Optional<Pair<Long, String>> getExpectedHeaderLengthAndConstraintID(String serializingProtocol, String profileName) {
        Optional<Pair<Long, String>> output = Optional.empty();
        if (TransformationTechnologyProtocol.COM_BASED.toString().equals(serializingProtocol)) {
            output = Optional.of(new Pair<>(0L, "constr_3152"));
        } else if (TransformationTechnologyProtocol.SOMEIP.toString().equals(serializingProtocol)) {
            final String someipXfConstraintID = "constr_3151";
            if (ProfileName.PROFILE_01.toString().equals(profileName) || ProfileName.PROFILE_02.toString().equals(profileName)
                    || ProfileName.PROFILE_11.toString().equals(profileName) || ProfileName.PROFILE_PRN.toString().equals(profileName)
                    || ProfileName.PROFILE_JLR.toString().equals(profileName)) {
                output = Optional.of(new Pair<>(16L, someipXfConstraintID));
            } else if (ProfileName.PROFILE_04.toString().equals(profileName)) {
                output = Optional.of(new Pair<>(96L, someipXfConstraintID));
            } else if (ProfileName.PROFILE_05.toString().equals(profileName)) {
                output = Optional.of(new Pair<>(24L, someipXfConstraintID));
            } else if (ProfileName.PROFILE_06.toString().equals(profileName)) {
                output = Optional.of(new Pair<>(40L, someipXfConstraintID));
            } else if (ProfileName.PROFILE_07.toString().equals(profileName)) {
                output = Optional.of(new Pair<>(160L, someipXfConstraintID));
            }
        }
        return output;
    }

    /**
     * Keeps only chain members whose transformer class equals SERIALIZER, collected into a
     * HashSet, so one object listed twice counts once.
     */
    private static ITransformationTechnology getSerializingTransformerFromTheChain(Context context, IDataTransformation xfChain, String xfrmMappingShortName) {
        final TransformerClassEnum requiredTransformerClass = TransformerClassEnum.SERIALIZER;
        final Predicate<ITransformationTechnology> filterCondition = transformer -> requiredTransformerClass.equals(transformer.getTransformerClass());
        // Exactly one serializer is expected in the transformer chain
        final Set<ITransformationTechnology> serializers = xfChain.getTransformerChains().stream()
                .filter(filterCondition).collect(Collectors.toCollection(HashSet::new));
        // The chain must hold exactly one serializer; the assertion reports the mapping, the
        // chain, the class string and the count found.
        boolean isNumberOfSerializersValid = serializers.size() == 1;
        context.fatal.assertTrue(isNumberOfSerializersValid,
                eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus.INVALID_NUMBER_OF_SERIALIZERS_IN_TRANSFORMER_CHAIN(xfrmMappingShortName,
                xfChain.getShortName(), requiredTransformerClass.getStringValue(), serializers.size()));
        // With one serializer this returns it; with several, the HashSet's iteration order decides
        // which one is returned.
        return serializers.iterator().next();
    }

    /*
     * Creates a new Transformer instance from the specified arguments
     */
    private static Optional<Transformer> newInstance(Context context, boolean isReceiverTransformer, XfrmImplementationMappingCache mapping,
                                                     XfrmSignalChoiceCache signalChoice, IBswModuleEntry bsw, IEndToEndTransformationDescription description,
                                                     IBufferProperties buffer, ProfileProperties profileProps, Collection<E2EProperty> smProps,
                                                     EndToEndTransformationComSpecPropsRetriever e2eTransComSpecPropsRetriever) {
        // The ComSpec properties for this mapping and signal choice are passed on even when the
        // collection is empty.
        final Collection<IEndToEndTransformationComSpecProps> comSpecProps =
                e2eTransComSpecPropsRetriever.getIEndToEndTransformationComSpecProps(mapping, signalChoice);
        // Without ISignal properties no Transformer is created, and the method returns empty
        // without a report.
        final Optional<IEndToEndTransformationISignalProps> signalProps = signalChoice.getTransformationISignalProps();
        return signalProps.map(presentSignalProps -> new Transformer(context, isReceiverTransformer, bsw, description, buffer,
                presentSignalProps, comSpecProps, profileProps, smProps));
    }

    /** List of flags for the Transformer instance. */
    private final FlagSet<TransformerFlags> m_flags;

    /** Profile instance which corresponds to the Transformer instance. */
    private final Profile m_profile;

    /** Short name of the corresponding IBswModuleEntry. */
    private final String m_name;

    /** Profile behavior of the transformation description. */
    private final EndToEndProfileBehaviorEnum m_profileBehavior;

    /** Aggregation of possibly all elements for the profile configuration and their values to be configured. */
    private final ConfigInitElements m_profileConfigElements;

    /**
     * Aggregation of possibly all elements for the state machine configuration and their values to be configured.
     */
    private final ConfigInitElements m_smConfigElements;

    /** Container for @{link Profile.Param#E2ESM_MAX_WINDOW_SIZE} parameter values. */
    private final TreeSet<Long> stateMachineWindowSizes = new TreeSet<>();
    {
        // Seeding the sorted set with the default guarantees that last() always has a value, for
        // senders and for receivers that collect no window size.
        stateMachineWindowSizes.add(Model.DEFAULT_E2ESM_MAX_WINDOW_SIZE);
    }

    /** From the bufferProperties. */
    private final long m_bufferHeaderLength;

    /** From the transformationDescription */
    private final long m_upperHeaderBitsToShift;

    /** From the end-to-end transformation ComSpec properties. */
    private final boolean m_disableEndToEndCheck;

    /**
     * Steps run in order: the disable flag first, since it selects the ComSpec properties; then
     * the profile configuration with its checkers; then, for receivers only, the state machine
     * configuration.
     */
    private Transformer(Context context, boolean isReceiverTransformer, IBswModuleEntry bsw, IEndToEndTransformationDescription description, IBufferProperties buffer,
            IEndToEndTransformationISignalProps signalProps, Collection<IEndToEndTransformationComSpecProps> e2eTransComSpecProps, ProfileProperties profileProps,
            Collection<E2EProperty> smProps) {

        // Computed over all ComSpec properties before any filtering, because it decides whether
        // filterEndToEndComSpecProps returns anything at all.
        m_disableEndToEndCheck = SafeTransformation.isDisableEndToEndCheck(e2eTransComSpecProps);
        final Optional<IEndToEndTransformationComSpecProps> comspecProps = filterEndToEndComSpecProps(m_disableEndToEndCheck, e2eTransComSpecProps);
        m_name = bsw.getShortName();
        // The flags depend only on the sender or receiver role and the buffer properties.
        m_flags = TransformerFlags.from(isReceiverTransformer, buffer);
        m_profile = profileProps.getProfile();

        // Both checkers are bound to this profile and context, and run as post-add actions on the
        // values read into the profile configuration.
        final MaxDeltaCounterChecker maxDeltaCounterChecker = new MaxDeltaCounterChecker(profileProps.getProfile(), context);
        final MaxDeltaCounterInitChecker maxDeltaCounterInitChecker = new MaxDeltaCounterInitChecker(profileProps.getProfile(), context);

        m_profileConfigElements = new ConfigInitElements();
        // Registered before readElementValues so that every element added during the read passes
        // through both checkers.
        m_profileConfigElements.addPostAddElementAction(maxDeltaCounterChecker);
        m_profileConfigElements.addPostAddElementAction(maxDeltaCounterInitChecker);
        // Values come from the profile properties, the end-to-end description, the ISignal
        // properties and the filtered ComSpec properties, which are empty when the end-to-end
        // check is disabled.
        m_profileConfigElements.readElementValues(profileProps.getProperties(), description, signalProps, comspecProps);

        m_profileBehavior = description.getProfileBehavior();

        // Only receivers get a state machine configuration; the collector adds window sizes found
        // during this read into stateMachineWindowSizes.
        if (isReceiverTransformer) {
            final WindowSizeCollector collector = new WindowSizeCollector(stateMachineWindowSizes);
            m_smConfigElements = new ConfigInitElements();
            m_smConfigElements.addPostAddElementAction(collector);
            m_smConfigElements.readElementValues(smProps, description, signalProps, comspecProps);
        } else {
            // Senders keep null here, so callers of getSmConfigInitElements must handle null for
            // non-receivers.
            m_smConfigElements = null;
        }
        m_bufferHeaderLength = buffer.getHeaderLength();
        m_upperHeaderBitsToShift = description.getUpperHeaderBitsToShift();

    }

    /**
     * Compare this object with the specified object, implies that the Transformer is naturally ordered. The ordering is
     * defined by the natural order of the transformer names.
     *
     * @param other
     *            the Transformer to be compared.
     *
     * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the
     *         specified object.
     */
    @Override
    public int compareTo(Transformer other) {
        // Any transformer ranks above null.
        if (null == other) {
            return 1;
        }
        // Case-sensitive lexicographic order of the BSW short names; two transformers with the
        // same name compare as 0, so a sorted set keeps only one of them.
        return this.getName().compareTo(other.getName());
    }

    /**
     * @return the first ComSpec properties with a valid disableEndToEndCheck that is not set, or an empty Optional if the
     *         end-to-end check is disabled.
     */
    private static Optional<IEndToEndTransformationComSpecProps> filterEndToEndComSpecProps(boolean disableEndToEndCheck,
                                                                                             Collection<IEndToEndTransformationComSpecProps> props) {
        // Empty whenever the check is disabled, so no ComSpec values reach the configuration
        // reads.
        Optional<IEndToEndTransformationComSpecProps> output = Optional.empty();
        if (!disableEndToEndCheck) {
            // Skips entries whose disable flag is not valid or is set, and takes the first
            // remaining one in the collection's iteration order; empty if none qualifies.
            output = props.stream().filter(x -> x.isDisableEndToEndCheckValid()).filter(x -> !x.getDisableEndToEndCheck()).findFirst();
        }
        return output;
    }

    /** @return From the BufferProperties. */
    public final long getBufferHeaderLength() {
        // Copied from the buffer properties at construction; it passed the multiple-of-eight check
        // and, where a table entry exists, the expected-length check.
        return m_bufferHeaderLength;
    }

    /** @return the flags of this Transformer */
    public final FlagSet<TransformerFlags> getFlags() {
        // Fixed at construction from the role and the buffer properties.
        return m_flags;
    }

    /**
     * Return name of transformer.
     *
     * @return short name of the corresponding IBswModuleEntry.
     */
    public String getName() {
        // Also the sort key used by compareTo.
        return m_name;
    }

    /** @return Underlying Profile instance. */
    public Profile getProfile() {
        // The same profile that the profile configuration checkers were bound to.
        return m_profile;
    }

    /**
     * Maps the profile behavior to a string flag: "TRUE" only for R4_2, and "FALSE" for any other
     * value, including null.
     */
    public final String getProfileBehaviorStringRepresentation() {
        if (m_profileBehavior == EndToEndProfileBehaviorEnum.R4_2) {
            return "TRUE";
        }
        return "FALSE";
    }

    /** @return From the transformationDescription. */
    public final long getUpperHeaderBitsToShift() {
        // Copied from the description; 64 for SOMEIP and 0 for COM_BASED serializers, otherwise
        // any multiple of eight.
        return m_upperHeaderBitsToShift;
    }

    /**
     * True when SafeTransformation judged the end-to-end check disabled from the ComSpec
     * properties; in that case no ComSpec values were read into the configurations.
     */
    public final boolean getDisableEndToEndCheck() {
        return m_disableEndToEndCheck;
    }

    /**
     * @return aggregation of elements for the profile configuration and their values if they needs to be configured.
     */
    public ConfigInitElements getProfileConfigInitElements() {
        // Holds the values that passed through the max delta counter checkers while being read.
        return m_profileConfigElements;
    }

    /**
     * @return aggregation of elements for the E2e state machine configuration and their values if they needs to be configured.
     */
    public ConfigInitElements getSmConfigInitElements() {
        // Null for sender transformers, since only receivers read state machine values.
        return m_smConfigElements;
    }

    /**
     * @return maximum window size (valid only for Receiver Transformers)
     */
    public Long getStateMachineWindowSize() {
        // Largest value in the set, counting the seeded default; for example, with collected sizes
        // 3 and 5 and a smaller default, it returns 5, while a sender returns the default.
        return stateMachineWindowSizes.last();
    }
}
