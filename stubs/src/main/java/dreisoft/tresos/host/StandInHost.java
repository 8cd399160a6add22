/*
 * Stand-in for the host configuration tool: reads a plain .properties configuration in place of the tool's
 * configuration database, builds the XFRM context, starts the E2EXf generator and prints every reported status.
 */
package dreisoft.tresos.host;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.EndToEndProfileBehaviorEnum;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.TransformerClassEnum;

import eb.tresos.e2exf.generator.E2EXfGenerator;
import eb.tresos.xfrm.api.generator.Context;
import eb.tresos.xfrm.api.generator.input.entity.DatabaseReference;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmImplementationMappingCache;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmSignalCache;
import eb.tresos.xfrm.api.generator.input.entity.xfrm.XfrmSignalChoiceCache;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

public final class StandInHost {
    private final Properties config;
    private final Map<String, Element> bswModuleEntries = new HashMap<>();
    private final Map<String, Element> technologies = new HashMap<>();

    private StandInHost(Properties config) {
        this.config = config;
        for (String name : list("bswModuleEntries")) {
            bswModuleEntries.put(name, new Element(name, "bsw." + name + ".", null));
        }
        for (String name : namesBelow("technology.")) {
            technologies.put(name, new Element(name, "technology." + name + ".", null));
        }
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: StandInHost <configuration.properties> <output folder>");
            System.exit(2);
        }
        int exitCode = 0;
        Context context = null;
        try (Reader reader = Files.newBufferedReader(Paths.get(args[0]))) {
            Properties config = new Properties();
            config.load(reader);
            context = createContext(config);
            new E2EXfGenerator().generate(context, new File(args[1]));
        } catch (Exception e) {
            e.printStackTrace();
            exitCode = 1;
        }
        if (context != null) {
            for (APIOperationStatus status : context.fatal.getStatuses()) {
                System.out.println(severity(status.getSeverity()) + " " + status.getCode() + ": " + status.getMessage());
                exitCode = 1;
            }
        }
        System.exit(exitCode);
    }

    /** Reads the module parameters, partitions and XfrmImplementationMappings of a configuration. */
    public static Context createContext(Properties config) {
        StandInHost host = new StandInHost(config);
        Map<String, String> parameters = new HashMap<>();
        for (String name : host.namesBelow("module.")) {
            parameters.put(name, config.getProperty("module." + name).trim());
        }
        List<XfrmImplementationMappingCache> mappings = new ArrayList<>();
        for (String name : host.namesBelow("mapping.")) {
            mappings.add(host.mapping(name));
        }
        return new Context(mappings, parameters, host.list("partitions"));
    }

    private XfrmImplementationMappingCache mapping(String name) {
        Element mapping = new Element(name, "mapping." + name + ".", null);
        XfrmSignalCache signal = null;
        if (mapping.has("signal")) {
            Element comSpecProps = new Element(name, mapping.prefix + "comSpec.", null);
            signal = new XfrmSignalCache(new XfrmSignalChoiceCache(new Element(mapping.value("signal"), "", null),
                    comSpecProps.hasAny() ? Collections.singletonList(comSpecProps) : Collections.emptyList()));
        }
        String dataTransformation = mapping.required("dataTransformation");
        return new XfrmImplementationMappingCache(name, reference(mapping.value("transformer"), bswModuleEntries),
                reference(mapping.value("invTransformer"), bswModuleEntries), reference(mapping.value("technology"), technologies),
                new Element(dataTransformation, "dataTransformation." + dataTransformation + ".", null), signal);
    }

    private static <T> DatabaseReference<T> reference(String name, Map<String, ? extends T> targets) {
        return name == null ? null : new DatabaseReference<>(name, targets.get(name));
    }

    private List<String> list(String key) {
        String value = config.getProperty(key, "");
        return Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private List<String> namesBelow(String prefix) {
        return config.stringPropertyNames().stream().filter(key -> key.startsWith(prefix))
                .map(key -> key.substring(prefix.length()).split("\\.")[0])
                .distinct().sorted().collect(Collectors.toList());
    }

    private static String severity(int severity) {
        return severity >= 4 ? "ERROR" : severity >= 2 ? "WARNING" : "INFO";
    }

    /**
     * A configuration element read from the keys below one prefix. It answers as each model element type; a
     * technology's buffer properties and E2E description are the keys below its "buffer." and "e2e.".
     */
    private final class Element implements IBswModuleEntry, ITransformationTechnology, IBufferProperties, IDataTransformation,
            IEndToEndTransformationDescription, IEndToEndTransformationComSpecProps, IEndToEndTransformationISignalProps {
        private final String name;
        private final String prefix;
        private final Element technology;

        Element(String name, String prefix, Element technology) {
            this.name = name;
            this.prefix = prefix;
            this.technology = technology;
        }

        String value(String key) {
            String value = config.getProperty(prefix + key);
            return value == null ? null : value.trim();
        }

        boolean has(String key) {
            return value(key) != null;
        }

        boolean hasAny() {
            return config.stringPropertyNames().stream().anyMatch(key -> key.startsWith(prefix));
        }

        String required(String key) {
            if (!has(key)) {
                throw new IllegalArgumentException("Missing configuration key " + prefix + key);
            }
            return value(key);
        }

        long number(String key) {
            return Long.parseLong(required(key));
        }

        private Element part(String key) {
            Element part = new Element(name, prefix + key + ".", this);
            return part.hasAny() ? part : null;
        }

        @Override
        public String getShortName() {
            return name;
        }

        @Override
        public String getProtocol() {
            return value("protocol");
        }

        @Override
        public TransformerClassEnum getTransformerClass() {
            return has("transformerClass") ? TransformerClassEnum.valueOf(value("transformerClass")) : null;
        }

        @Override
        public IBufferProperties getBufferProperties() {
            return part("buffer");
        }

        @Override
        public Object getTransformationDescription() {
            return part("e2e");
        }

        @Override
        public long getHeaderLength() {
            return number("headerLength");
        }

        @Override
        public boolean isInPlace() {
            return Boolean.parseBoolean(value("inPlace"));
        }

        @Override
        public ITransformationTechnology getTransformationTechnology() {
            return technology;
        }

        @Override
        public List<ITransformationTechnology> getTransformerChains() {
            List<ITransformationTechnology> chain = new ArrayList<>();
            for (String member : required("chain").split(",")) {
                Element memberTechnology = technologies.get(member.trim());
                if (memberTechnology == null) {
                    throw new IllegalArgumentException("Unknown transformation technology " + member.trim() + " in " + prefix + "chain");
                }
                chain.add(memberTechnology);
            }
            return chain;
        }

        @Override
        public String getProfileName() {
            return value("profileName");
        }

        @Override
        public EndToEndProfileBehaviorEnum getProfileBehavior() {
            return has("profileBehavior") ? EndToEndProfileBehaviorEnum.valueOf(value("profileBehavior")) : null;
        }

        @Override
        public long getUpperHeaderBitsToShift() {
            return number("upperHeaderBitsToShift");
        }

        @Override
        public boolean isMaxDeltaCounterValid() {
            return has("maxDeltaCounter");
        }

        @Override
        public long getMaxDeltaCounter() {
            return number("maxDeltaCounter");
        }

        @Override
        public boolean isWindowSizeValidValid() {
            return has("windowSizeValid");
        }

        @Override
        public long getWindowSizeValid() {
            return number("windowSizeValid");
        }

        @Override
        public boolean isWindowSizeInitValid() {
            return has("windowSizeInit");
        }

        @Override
        public long getWindowSizeInit() {
            return number("windowSizeInit");
        }

        @Override
        public boolean isWindowSizeInvalidValid() {
            return has("windowSizeInvalid");
        }

        @Override
        public long getWindowSizeInvalid() {
            return number("windowSizeInvalid");
        }

        @Override
        public boolean isDisableEndToEndCheckValid() {
            return has("disableEndToEndCheck");
        }

        @Override
        public boolean getDisableEndToEndCheck() {
            return Boolean.parseBoolean(value("disableEndToEndCheck"));
        }
    }
}
