package eb.tresos.e2exf;

import dreisoft.tresos.host.StandInHost;

import eb.tresos.xfrm.api.generator.Context;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/** The context that the stand-in host reads from the sample configuration, with some keys changed. */
public final class SampleConfiguration {
    private SampleConfiguration() {
    }

    /** @param changes "key=value" entries that replace or add keys of the sample. */
    public static Context context(String... changes) throws IOException {
        final Properties config = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/sample.properties"))) {
            config.load(reader);
        }
        for (String change : changes) {
            config.setProperty(change.substring(0, change.indexOf('=')), change.substring(change.indexOf('=') + 1));
        }
        return StandInHost.createContext(config);
    }
}
